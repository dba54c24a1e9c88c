/*
 * Tests the home grid and supplies the helpers other tests use to reach a screen as a user would:
 * build the main activity, click a grid cell, and read the next intent the app started. The ad
 * check reads the private static interstitial field by reflection and compares the object in it
 * before and after each tap.
 */
package honor.six.launcher.tricky.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	static MainActivity home() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Taps a home cell as a user would and returns the screen it starts. */
	static Intent tap(MainActivity home, int position) {
		GridView grid = (GridView) home.findViewById(R.id.gridView1);
		// Routes through the grid's item click listener with the child view, its position and an
		// id equal to that position.
		grid.performItemClick(grid.getChildAt(position), position, position);
		return started();
	}

	/** The next screen that the app started, or null. */
	static Intent started() {
		// Each call takes the returned intent off the shadow's queue, so two calls after one tap
		// give the intent and then null.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static Intent openCell(int position) {
		return tap(home(), position);
	}

	@Test
	public void homeShowsTheFourTitlesAndKeepsBack() {
		MainActivity home = home();
		GridView grid = (GridView) home.findViewById(R.id.gridView1);
		assertEquals(4, grid.getChildCount());
		for (int i = 0; i < 4; i++) {
			TextView label = (TextView) grid.getChildAt(i).findViewById(R.id.grid_item_label);
			assertEquals(MainActivity.Themes[i], label.getText().toString());
		}
		// Back is expected not to finish the home activity.
		home.onBackPressed();
		assertFalse(home.isFinishing());
	}

	@Test
	public void cellsStartTheirScreensAndApplyAndWallpapersShowTheAd() throws Exception {
		MainActivity home = home();
		Field ad = MainActivity.class.getDeclaredField("interstitial");
		ad.setAccessible(true);
		Class<?>[] screens = { ApplyTheme.class, Wallpaper_preview.class, wallpaper_set.class,
				Wallpaper_preview.class };
		// Expected check extra for each cell; a missing extra reads as 0 through the default.
		int[] checks = { 0, 1, 0, 2 };
		for (int i = 0; i < 4; i++) {
			Object before = ad.get(null);
			Intent started = tap(home, i);
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			assertEquals(checks[i], started.getIntExtra("check", 0));
			// Only cells 0 and 2 should put a new interstitial object in the field; cells 1 and 3
			// must leave the same one there.
			if (i == 0 || i == 2) {
				assertNotSame(before, ad.get(null));
			} else {
				assertSame(before, ad.get(null));
			}
		}
	}
}

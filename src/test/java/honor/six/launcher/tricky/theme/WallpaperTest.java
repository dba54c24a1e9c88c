/*
 * Checks the pager screens and the launcher list by the colour of the images they show, sampling
 * each bitmap's centre pixel under native graphics so drawables render to real pixels. Screens are
 * opened with the intent a home cell starts, so that cell's check extra decides which set of
 * images the preview screen pages through.
 */
package honor.six.launcher.tricky.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

	static int colour(ImageView image) {
		Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
		// Samples the centre pixel, e.g. (50, 30) in a 100 by 60 bitmap; a drawable that is not a
		// BitmapDrawable fails the cast.
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	/** The colour of each page of the pager of the screen that a home cell opens. */
	static int[] pages(int cell) {
		Activity screen = Robolectric.buildActivity(Wallpaper_preview.class, HomeTest.openCell(cell))
				.setup().get();
		ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
		int[] colours = new int[pager.getAdapter().getCount()];
		for (int i = 0; i < colours.length; i++) {
			// Jumping without animation and idling the looper makes the pager lay out page i
			// before its child is read.
			pager.setCurrentItem(i, false);
			ShadowLooper.idleMainLooper();
			colours[i] = colour((ImageView) pager.getChildAt(i));
		}
		return colours;
	}

	@Test
	public void previewsPageThroughThemePreviewsOrWallpapers() {
		int[] previews = pages(1);
		assertEquals(Color.parseColor("#5d4037"), previews[0]);
		assertEquals(Color.parseColor("#00695c"), previews[1]);
		int[] wallpapers = pages(3);
		assertEquals(Color.parseColor("#283593"), wallpapers[0]);
		assertEquals(Color.parseColor("#ad1457"), wallpapers[1]);
		// Started without a home cell's intent, the preview screen sets no adapter.
		Activity bare = Robolectric.buildActivity(Wallpaper_preview.class).setup().get();
		assertNull(((ViewPager) bare.findViewById(R.id.pager)).getAdapter());
	}

	@Test
	public void setWallpaperSetsTheOneShown() {
		wallpaper_set screen = Robolectric.buildActivity(wallpaper_set.class, HomeTest.openCell(2))
				.setup().get();
		// Moving to page 1 must make the button set the second wallpaper, which the test wallpaper
		// shadow records.
		screen.viewPager.setCurrentItem(1);
		screen.findViewById(R.id.set_wallpaper).performClick();
		assertEquals(R.drawable.wallpaper2, ShadowWallpaperManager.resource);
		assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void launcherListGivesFourRowsAndAdwShowsHelp() {
		// A bare activity hosts the grid so adapter_applyTheme is checked alone, without the apply
		// screen.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		GridView grid = new GridView(activity);
		grid.setAdapter(new adapter_applyTheme(activity));
		activity.setContentView(grid);
		ShadowLooper.idleMainLooper();
		String[] rows = { "Apex Launcher", "Nova Launcher", "Adw Launcher", "Next Launcher" };
		for (int i = 0; i < 4; i++) {
			assertEquals(rows[i], ((TextView) grid.getChildAt(i).findViewById(R.id.grid_item_label))
					.getText().toString());
		}
		// Row 2 is Adw, whose help image is checked by colour.
		ImageView adw = (ImageView) grid.getChildAt(2).findViewById(R.id.grid_item_image);
		assertEquals(Color.parseColor("#f9a825"), colour(adw));
	}
}

/*
 * Shows the two wallpaper drawables in a pager and, when the set button is tapped, hands the
 * resource id of the page on screen to the system wallpaper manager, then confirms with a toast.
 */
package honor.six.launcher.tricky.theme;

import java.io.IOException;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

/**
 * Pages through the wallpapers; the button sets the one shown as the device wallpaper.
 */
public class wallpaper_set extends Activity {
	/**
	 * The pager adapter and the click handler both index this array, so page n sets wallpapers[n].
	 */
	static final int[] wallpapers = new int[] { R.drawable.wallpaper1,
			R.drawable.wallpaper2 };
	ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallpaper_set_layout);

		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(new adapter_wallpaper_preview(this, wallpapers));

		findViewById(R.id.set_wallpaper).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					WallpaperManager.getInstance(getApplicationContext()).setResource(
							wallpapers[viewPager.getCurrentItem()]);
					Toast.makeText(wallpaper_set.this, "Wallpaper Set", Toast.LENGTH_SHORT).show();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

}

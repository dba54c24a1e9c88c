/*
 * Displays a swipeable pager of images and picks either the theme previews or the wallpaper set
 * from the check extra it was started with.
 */
package honor.six.launcher.tricky.theme;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

public class Wallpaper_preview extends Activity {
	adapter_wallpaper_preview adapter;
	ViewPager viewPager;
	int check;
	
	int[] theme_preview_images = new int[] { R.drawable.theme_preview1,
			R.drawable.theme_preview2 };
	
	
	/**
	 * The wallpapers are the same ones that wallpaper_set offers.
	 */
	int[] Wallpaper_preview_images = wallpaper_set.wallpapers;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallpaper_preview_layout);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Without extras, check keeps its default of 0.
			check = extras.getInt("check");
		}

		viewPager = (ViewPager) findViewById(R.id.pager);
		// A check of 2 selects the wallpapers and a check of 1 selects the theme previews.
		if (check ==2) {
		adapter = new adapter_wallpaper_preview(this, Wallpaper_preview_images);
		} else if (check == 1) {
			adapter = new adapter_wallpaper_preview(this, theme_preview_images);
		}
		viewPager.setAdapter(adapter);
	}

}

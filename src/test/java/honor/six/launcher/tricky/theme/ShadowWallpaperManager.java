package honor.six.launcher.tricky.theme;

import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Replaces Robolectric's own WallpaperManager shadow, which cannot load on SDK 35 (it names an
 * SDK 36 class). It keeps the resource that was last set as the wallpaper.
 */
@Implements(WallpaperManager.class)
public class ShadowWallpaperManager {
	/**
	 * Static, so a test can read it after the click without reaching the manager instance.
	 */
	static int resource;

	@Implementation
	protected void setResource(int resid) {
		resource = resid;
	}
}

// Replacement for a launcher-apply library that no registry serves: it knows the public apply
// intents of Apex, ADW and Nova, applies a theme when the launcher is installed, and opens the
// launcher's market page.
package com.pkmmte.applylauncher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class PkApplyLauncher {

	public static Launcher getApexLauncher() {
		return new Launcher("com.anddoes.launcher", new Intent("com.anddoes.launcher.SET_THEME"),
				"com.anddoes.launcher.THEME_PACKAGE_NAME");
	}

	public static Launcher getAdwLauncher() {
		return new Launcher("org.adw.launcher", new Intent("org.adw.launcher.SET_THEME"),
				"org.adw.launcher.theme.NAME");
	}

	public static Launcher getNovaLauncher() {
		Intent apply = new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME")
				.setPackage("com.teslacoilsw.launcher")
				.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO");
		return new Launcher("com.teslacoilsw.launcher", apply,
				"com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE");
	}

	/**
	 * Returns false when the launcher is not installed; else starts its apply intent naming the
	 * theme package and returns true.
	 */
	public static boolean applyLauncher(Launcher launcher, Activity activity, String themePackage) {
		try {
			activity.getPackageManager().getPackageInfo(launcher.packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		activity.startActivity(new Intent(launcher.applyIntent).putExtra(launcher.themeExtra,
				themePackage));
		return true;
	}

	public static void launchPlayStore(Launcher launcher, Context context) {
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + launcher.packageName)));
	}
}

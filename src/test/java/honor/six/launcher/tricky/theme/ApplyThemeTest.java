/*
 * Drives the theme-apply screen through Robolectric, opening it by tapping the home screen's first
 * cell, then tapping its buttons and checking the intents it starts. A launcher counts as
 * installed only once it is registered with the shadow package manager before the screen is built;
 * without that, each launcher button falls back to an install prompt. The started-activity queue
 * read through HomeTest is shared, so each tap reads the next intent the app started.
 */
package honor.six.launcher.tricky.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ApplyThemeTest {
	/**
	 * The package name every apply intent must carry as the theme to use.
	 */
	static final String THIS = "honor.six.launcher.tricky.theme";

	/** The apply screen, reached from the home screen's first cell. */
	static ApplyTheme applyScreen() {
		// Building from the intent the first home cell starts gives the screen the same extras it
		// gets when a user opens it.
		return Robolectric.buildActivity(ApplyTheme.class, HomeTest.openCell(0)).setup().get();
	}

	static Intent tap(ApplyTheme screen, int button) {
		screen.findViewById(button).performClick();
		// Returns null when the tap started nothing, which the missing-launcher test relies on.
		return HomeTest.started();
	}

	static ShadowPackageManager packages() {
		return shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
	}

	static void install(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		// Registering the package is enough for getPackageInfo to find it, which is how the apply
		// helper tells that a launcher is installed.
		packages().installPackage(info);
	}

	@Test
	public void installedApexAdwAndNovaGetTheApplyIntentNamingThisTheme() {
		install("com.anddoes.launcher");
		install("org.adw.launcher");
		install("com.teslacoilsw.launcher");
		ApplyTheme screen = applyScreen();
		assertEquals("Apply Launchers for \n \"" + screen.getString(R.string.theme_title) + "\" here",
				((TextView) screen.findViewById(R.id.text_apply_launcher)).getText().toString());
		Intent apex = tap(screen, R.id.apextheme);
		assertEquals("com.anddoes.launcher.SET_THEME", apex.getAction());
		assertEquals(THIS, apex.getStringExtra("com.anddoes.launcher.THEME_PACKAGE_NAME"));
		Intent adw = tap(screen, R.id.adwtheme);
		assertEquals("org.adw.launcher.SET_THEME", adw.getAction());
		assertEquals(THIS, adw.getStringExtra("org.adw.launcher.theme.NAME"));
		Intent nova = tap(screen, R.id.novatheme);
		assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", nova.getAction());
		assertEquals("com.teslacoilsw.launcher", nova.getPackage());
		assertEquals("GO", nova.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE"));
		assertEquals(THIS, nova.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));
	}

	@Test
	public void installedNextGetsTheThemeBroadcastThenStarts() {
		// Next is set up as an activity answering MAIN with category LAUNCHER, which the screen is
		// expected to start after the theme broadcast.
		ComponentName next = new ComponentName("com.gtp.nextlauncher.trial", "com.gtp.nextlauncher.Main");
		packages().addActivityIfNotPresent(next);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		packages().addIntentFilterForActivity(next, launcher);
		Intent started = tap(applyScreen(), R.id.nexttheme);
		// The theme goes out as a broadcast, so it is read from the application shadow's broadcast
		// list, not the started-activity queue.
		Intent theme = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals("com.gau.go.launcherex.MyThemes.mythemeaction", theme.getAction());
		assertEquals(1, theme.getIntExtra("type", 0));
		assertEquals(THIS, theme.getStringExtra("pkgname"));
		assertEquals(next, started.getComponent());
	}

	@Test
	public void missingLauncherAsksToInstallItYesOpensItsMarketPageNoCloses() {
		ApplyTheme screen = applyScreen();
		int[] buttons = { R.id.adwtheme, R.id.nexttheme };
		String[] markets = { "org.adw.launcher", "com.gtp.nextlauncher.trial" };
		// Adw and Next are not installed here, so each tap starts nothing and shows a dialog whose
		// positive button opens that launcher's market page.
		for (int i = 0; i < 2; i++) {
			assertEquals(null, tap(screen, buttons[i]));
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Alert", shadowOf(dialog).getTitle().toString());
			assertEquals("Would You Like To Install This Launcher?", shadowOf(dialog).getMessage().toString());
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			// Idling the main looper runs the dialog's click handling before the started intent is
			// read.
			ShadowLooper.idleMainLooper();
			assertEquals(Uri.parse("market://details?id=" + markets[i]), HomeTest.started().getData());
		}
		// Apex is not installed either; its dialog's negative button must dismiss it and start
		// nothing.
		tap(screen, R.id.apextheme);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertEquals(null, HomeTest.started());
	}

	@Test
	public void rateUsOpensTheAppLink() {
		ApplyTheme screen = applyScreen();
		Intent rate = tap(screen, R.id.rateus);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse(screen.getString(R.string.applink)), rate.getData());
	}

	@Test
	public void wallpapersOpensTheWallpaperScreen() {
		Intent wallpapers = tap(applyScreen(), R.id.wallpaper);
		assertEquals(wallpaper_set.class.getName(), wallpapers.getComponent().getClassName());
	}
}

/*
 * Shows the home grid of four entries and starts the matching screen for each tap, passing
 * Wallpaper_preview a check extra that chooses its images. A single static interstitial is loaded
 * on creation and reloaded after every close. It is shown after taps on the first and third
 * entries, and displayInterstitial lets other classes show it.
 */
package honor.six.launcher.tricky.theme;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zswjofv.sortddf150344.AdConfig;
import com.zswjofv.sortddf150344.Main;

public class MainActivity extends Activity {
	static final String[] Themes = new String[] { "Apply Theme",
			"Theme Preview", "Wallpapers", "Wallpaper Preview" };
	GridView gridView;
	private InterstitialAd interstitialBackPressed;
	/**
	 * Static so that displayInterstitial can reach it without an instance. Each call to
	 * loadCreateInterstitials replaces it with a new ad object.
	 */
	private static InterstitialAd interstitial;
	AlertDialog.Builder builder;
	private Main main;

	public void loadCreateInterstitials() {

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.interstitialadunitid));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				// Builds and loads a new ad after each close, so a later tap finds a fresh one.
				loadCreateInterstitials();
			}
		});


	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		loadCreateInterstitials();
		builder = new AlertDialog.Builder(this);

		// These AdConfig settings are made before Main is created and its banner is started.
		AdConfig.setAppId(283354);
		AdConfig.setApiKey("YOUR_API_KEY");
		AdConfig.setCachingEnabled(true);
		
		setContentView(R.layout.main_layout);
		main=new Main(this);
		main.start360BannerAd(this);
		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setAdapter(new adapter_main_layout(this, Themes));

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				Intent intent;
				if (position == 0) {
					intent = new Intent(MainActivity.this, ApplyTheme.class);
					startActivity(intent);
				}
				if (position == 1) {
					Intent i = new Intent(getApplicationContext(),
							Wallpaper_preview.class);
					// Wallpaper_preview reads check: 1 selects the theme preview images and 2
					// selects the wallpapers.
					i.putExtra("check", 1);
					startActivity(i);
				}

				if (position == 2) {
					Intent i = new Intent(getApplicationContext(),
							wallpaper_set.class);
					startActivity(i);
				}
				if (position == 3) {
					Intent i = new Intent(getApplicationContext(),
							Wallpaper_preview.class);
					i.putExtra("check", 2);
					startActivity(i);
				}
				if (position == 5) {
					Intent i = new Intent(getApplicationContext(),
							Wallpaper_preview.class);
					i.putExtra("check", 3);
					startActivity(i);
				}
				// Checked after the screen start is requested, and only for positions 0 (Apply
				// Theme) and 2 (Wallpapers).
				if (interstitial.isLoaded()
						&& (position == 0 || position == 2)) {
					interstitial.show();
				}
			}
		});

	}

	/**
	 * The method is left empty and does not call super, so the back key does nothing on this
	 * screen.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * Requires loadCreateInterstitials to have run at least once; until then the static field is
	 * null.
	 */
	public static void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
}

/*
 * Lets the user apply this theme to one of several third-party launchers, set a wallpaper or open
 * the app's store page, with an interstitial ad shown before most actions. onCreate loads five
 * interstitials and wires six buttons to onClick. Each click shows its paired interstitial if one
 * is loaded, and that ad's onAdClosed then runs the action; otherwise the action runs at once, so
 * it runs once either way. The apply methods pass this package name to PkApplyLauncher, or
 * broadcast it themselves in ApplyNextLauncher, and fall back to an install prompt built on the
 * shared dialog builder.
 */
package honor.six.launcher.tricky.theme;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pkmmte.applylauncher.Launcher;
import com.pkmmte.applylauncher.PkApplyLauncher;

public class ApplyTheme extends Activity implements View.OnClickListener {
	ImageButton btnnovaLauncher;
	ImageButton btnadwLauncher;
	ImageButton btnapexLauncher;
	ImageButton btnapplyWallpaper;
	ImageButton btnrateUs;
	ImageButton btnnextLauncher;
	/**
	 * One builder is reused by every install prompt, so settings made by one prompt stay on it for
	 * later prompts unless overwritten. For example, the icon set in ApplyADWLauncher stays on it.
	 */
	AlertDialog.Builder builder;
	Launcher apexLuncher;
	Launcher adwLuncher;
	/**
	 * Holds the result of the most recent PkApplyLauncher.applyLauncher call; false makes the
	 * calling method show the install prompt.
	 */
	Boolean luncher_present = false;
	Launcher novaLuncher;
	/**
	 * Each interstitial's onAdClosed listener runs one action. The first runs ApplyApexLauncher,
	 * the second ApplyADWLauncher, the third ApplyNovaLauncher, the fourth ApplyNextLauncher and
	 * the fifth starts mainIntent.
	 */
	InterstitialAd mInterstitialAd;
	InterstitialAd mInterstitialAd2;
	InterstitialAd mInterstitialAd3;
	InterstitialAd mInterstitialAd4;
	InterstitialAd mInterstitialAd5;
	/**
	 * Set by onClick just before the fifth interstitial may be shown, because that ad's close
	 * listener starts whatever intent was stored last: the wallpaper screen or the store page.
	 */
	Intent mainIntent;

	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because requesting a window feature after content is
		// set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = this.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setStatusBarColor exists only from API 21, so older devices keep the default status
            // bar colour.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
			window.setStatusBarColor(Color.parseColor("#0c6fc4"));
		}
		setContentView(R.layout.apply_theme_layout);


        TextView applyLauncherText = (TextView)findViewById(R.id.text_apply_launcher);
		// Puts the theme_title string in quotes after a line break, so a title of Blue gives Apply
		// Launchers for, a new line, then "Blue" here.
		applyLauncherText.setText("Apply Launchers for \n \"" + getString(R.string.theme_title) + "\" here");

        AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// The interstitials must exist before the buttons get their listener, since onClick reads
		// them without a null check.
		LoadInterstitial();
		LoadInterstitial2();
		LoadInterstitial3();
		LoadInterstitial4();
		LoadInterstitial5();

		builder = new AlertDialog.Builder(this);
		btnapexLauncher = (ImageButton) findViewById(R.id.apextheme);
		btnapexLauncher.setOnClickListener(this);
		btnadwLauncher = (ImageButton) findViewById(R.id.adwtheme);
		btnadwLauncher.setOnClickListener(this);
		btnnovaLauncher = (ImageButton) findViewById(R.id.novatheme);
		btnnovaLauncher.setOnClickListener(this);
		btnnextLauncher = (ImageButton) findViewById(R.id.nexttheme);
		btnnextLauncher.setOnClickListener(this);
		btnapplyWallpaper = (ImageButton) findViewById(R.id.wallpaper);
		btnapplyWallpaper.setOnClickListener(this);
		btnrateUs = (ImageButton) findViewById(R.id.rateus);
		btnrateUs.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.apextheme: {
			// When the ad is shown, ApplyApexLauncher runs later from its onAdClosed listener. The
			// other launcher cases follow the same pattern with their own interstitial.
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			} else {
				ApplyApexLauncher();
			}
			break;
		}
		case R.id.nexttheme: {
			if (mInterstitialAd4.isLoaded()) {
				mInterstitialAd4.show();
			} else {
				ApplyNextLauncher();
			}
			break;
		}
		case R.id.adwtheme: {
			if (mInterstitialAd2.isLoaded()) {
				mInterstitialAd2.show();
			} else {
				ApplyADWLauncher();
			}
			break;
		}
		case R.id.novatheme: {
			if (mInterstitialAd3.isLoaded()) {
				mInterstitialAd3.show();
			} else {
				ApplyNovaLauncher();
			}
			break;
		}
		case R.id.wallpaper:

			try {
				// The intent is built before the ad check so that the fifth interstitial's close
				// listener has it to start.
				mainIntent = new Intent(getApplicationContext(),
						wallpaper_set.class);
				if (mInterstitialAd5.isLoaded()) {
					mInterstitialAd5.show();
				} else {
					startActivity(mainIntent);
				}
			}

			catch (RuntimeException wall) {
				// Failures from startActivity, such as no activity matching the intent, are caught
				// and only printed, and the user stays on this screen.
				wall.printStackTrace();
			}
			break;

		case R.id.rateus:

			try {
				// Opens the applink string as a URI with ACTION_VIEW; whichever installed app
				// handles that URI shows it.
				mainIntent = new Intent(Intent.ACTION_VIEW).setData(Uri
						.parse(getString(R.string.applink)));
				if (mInterstitialAd5.isLoaded()) {
					mInterstitialAd5.show();
				} else {
					startActivity(mainIntent);
				}
			}

			catch (RuntimeException market) {
				market.printStackTrace();
			}
		}

	}

	public void ApplyApexLauncher() {
		apexLuncher = PkApplyLauncher.getApexLauncher();
		// The boolean result alone decides whether the install prompt below appears.
		luncher_present = PkApplyLauncher.applyLauncher(apexLuncher, this, this.getPackageName());
		
		if (luncher_present == false) {
			builder.setTitle("Alert")
            .setMessage("Would You Like To Install This Launcher?")
             .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
			// The Yes handler sends the user to the store listing of the same launcher held in
			// apexLuncher.
			PkApplyLauncher.launchPlayStore(apexLuncher,ApplyTheme.this);
			}
          }).setNegativeButton("No", null).show();

		}

	}

	public void ApplyADWLauncher() {
		adwLuncher = PkApplyLauncher.getAdwLauncher();
		luncher_present = PkApplyLauncher.applyLauncher(adwLuncher, this,this.getPackageName());
		
		if (luncher_present == false) {
			builder.setTitle("Alert")
            .setMessage("Would You Like To Install This Launcher?")
            .setIcon(R.drawable.icon)
             .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
			PkApplyLauncher.launchPlayStore(adwLuncher, ApplyTheme.this);
			}
          }).setNegativeButton("No", null).show();
			
		}
	}

	public void ApplyNovaLauncher() {
		novaLuncher = PkApplyLauncher.getNovaLauncher();
		luncher_present = PkApplyLauncher.applyLauncher(novaLuncher, this,this.getPackageName());
		
		if (luncher_present == false) {
			builder.setTitle("Alert")
            .setMessage("Would You Like To Install This Launcher?")
            .setIcon(R.drawable.icon)
             .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
			PkApplyLauncher.launchPlayStore(novaLuncher,ApplyTheme.this);
			}
          }).setNegativeButton("No", null).show();
			
		}
	}
	
	
	public void ApplyNextLauncher() {
		PackageManager pm = this.getPackageManager();
		// Returns null when the package is not installed or has no launchable activity, which
		// selects the install prompt branch.
		Intent nextApply=pm.getLaunchIntentForPackage("com.gtp.nextlauncher.trial");

		if (nextApply != null) {
			// The broadcast is sent before the launcher is opened, carrying type 1 and this app's
			// package name as extras.
			Intent go = new Intent("com.gau.go.launcherex.MyThemes.mythemeaction");
			go.putExtra("type", 1);
			go.putExtra("pkgname", this.getPackageName());
			sendBroadcast(go);
			this.startActivity(nextApply);
		}
		else{ 
			builder.setTitle("Alert")
            .setMessage("Would You Like To Install This Launcher?")
            .setIcon(R.drawable.icon)
             .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

				// The market scheme needs a store app installed. If none is present, startActivity
				// throws, and the error is only printed.
				try {
					Intent launchPlayStore = new Intent(Intent.ACTION_VIEW);
					launchPlayStore.setData(Uri.parse("market://details?id=com.gtp.nextlauncher.trial"));
					startActivity(launchPlayStore);
				}

				catch (RuntimeException market) {
					market.printStackTrace();
				}
			}
          }).setNegativeButton("No", null).show();
			
		}

	}

	private void LoadInterstitial() {
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(
				R.string.interstitialadunitid));
		// Loads the first ad right away. requestNewInterstitial reads mInterstitialAd, so it must
		// only be called after that field is assigned.
		requestNewInterstitial();
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Reloads before running the action, so the next click on the same button can show
				// a fresh ad.
				requestNewInterstitial();
				ApplyApexLauncher();

			}

		});
	}

	/**
	 * There is one such helper per interstitial; each builds a new default AdRequest and loads it
	 * into its own field.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
		
	}
	
	private void LoadInterstitial2() {
		mInterstitialAd2 = new InterstitialAd(this);
		mInterstitialAd2.setAdUnitId(getResources().getString(
				R.string.interstitialadunitid));
		requestNewInterstitial2();
		mInterstitialAd2.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial2();
				ApplyADWLauncher();

			}

		});
	}

	private void requestNewInterstitial2() {
		AdRequest adRequest2 = new AdRequest.Builder().build();
        mInterstitialAd2.loadAd(adRequest2);

	}
	
	private void LoadInterstitial3() {
		mInterstitialAd3 = new InterstitialAd(this);
		mInterstitialAd3.setAdUnitId(getResources().getString(
				R.string.interstitialadunitid));
		requestNewInterstitial3();
		mInterstitialAd3.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial3();
				ApplyNovaLauncher();

			}

		});
	}

	private void requestNewInterstitial3() {
		AdRequest adRequest3 = new AdRequest.Builder().build();
        mInterstitialAd3.loadAd(adRequest3);

	}
	
	
	private void LoadInterstitial4() {
		mInterstitialAd4 = new InterstitialAd(this);
		mInterstitialAd4.setAdUnitId(getResources().getString(
				R.string.interstitialadunitid));
		requestNewInterstitial4();
		mInterstitialAd4.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial4();
				ApplyNextLauncher();

			}

		});
	}

	private void requestNewInterstitial4() {
		AdRequest adRequest4 = new AdRequest.Builder().build();
        mInterstitialAd4.loadAd(adRequest4);

	}
     private void LoadInterstitial5() {
		mInterstitialAd5 = new InterstitialAd(this);
		mInterstitialAd5.setAdUnitId(getResources().getString(
				R.string.interstitialadunitid));
		requestNewInterstitial5();
		mInterstitialAd5.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial5();
				// Uses mainIntent as last set by onClick, so this one close listener serves both
				// the wallpaper and the store buttons.
				startActivity(mainIntent);

			}

		});
	}

	private void requestNewInterstitial5() {
		AdRequest adRequest5 = new AdRequest.Builder().build();
        mInterstitialAd5.loadAd(adRequest5);

	}
	
	
}

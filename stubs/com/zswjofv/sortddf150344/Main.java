// Stand-in for an ad network's SDK entry point (an ad service is not rebuilt here): the banner
// request shows nothing.
package com.zswjofv.sortddf150344;

import android.app.Activity;

public class Main {
	public Main(Activity activity) {
	}

	public void start360BannerAd(Activity activity) {
	}
}

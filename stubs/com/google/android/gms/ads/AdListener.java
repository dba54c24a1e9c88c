// Stand-in for the ad service's listener (an ad service is not rebuilt here): only the callback
// that this app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}

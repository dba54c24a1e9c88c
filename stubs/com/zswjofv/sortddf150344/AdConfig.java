// Stand-in for an ad network's SDK configuration (an ad service is not rebuilt here): the setters
// keep their values.
package com.zswjofv.sortddf150344;

public class AdConfig {
	static int appId;
	static String apiKey;
	static boolean cachingEnabled;

	public static void setAppId(int id) {
		appId = id;
	}

	public static void setApiKey(String key) {
		apiKey = key;
	}

	public static void setCachingEnabled(boolean enabled) {
		cachingEnabled = enabled;
	}
}

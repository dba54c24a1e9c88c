// Replacement for a launcher-apply library that no registry serves: one launcher's package and
// the intent that applies a theme to it.
package com.pkmmte.applylauncher;

import android.content.Intent;

public class Launcher {
	final String packageName;
	final Intent applyIntent;
	final String themeExtra;

	Launcher(String packageName, Intent applyIntent, String themeExtra) {
		this.packageName = packageName;
		this.applyIntent = applyIntent;
		this.themeExtra = themeExtra;
	}
}

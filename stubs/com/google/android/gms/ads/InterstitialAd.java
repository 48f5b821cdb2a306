// Stand-in for AdMob's InterstitialAd, which no registry here serves: loadAd marks it loaded and
// show displays nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/**
	 * Ignores the ID, whereas the real class needs one set before loadAd.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		// Reports loaded at once, whereas the real loadAd completes asynchronously and leaves
		// isLoaded false until the ad arrives.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
	}
}

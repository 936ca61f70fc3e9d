/* Stand-in for the AdMob SDK's InterstitialAd: loadAd makes it loaded; show logs instead of showing an ad and needs a new loadAd. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private static final String TAG = "InterstitialAd";
	private boolean mLoaded;

	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
		Log.i(TAG, "setAdUnitId " + pAdUnitId);
	}

	public void loadAd(final AdRequest pAdRequest) {
		Log.i(TAG, "loadAd");
		mLoaded = true;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		Log.i(TAG, "show");
		mLoaded = false;
	}
}

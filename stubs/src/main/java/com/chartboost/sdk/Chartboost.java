/* Stand-in for the Chartboost SDK: one shared instance that shows no ad and logs what it is asked. */
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost {
	private static final String TAG = "Chartboost";
	private static final Chartboost INSTANCE = new Chartboost();

	public static Chartboost sharedChartboost() {
		return INSTANCE;
	}

	public void onCreate(final Activity pActivity, final String pAppId, final String pAppSignature,
			final Object pDelegate) {
		Log.i(TAG, "onCreate " + pAppId);
	}

	public void onStart(final Activity pActivity) {
		Log.i(TAG, "onStart");
	}

	public void onStop(final Activity pActivity) {
		Log.i(TAG, "onStop");
	}

	public void showInterstitial() {
		Log.i(TAG, "showInterstitial");
	}

	/** No ad is shown, so there is none for back to close. */
	public boolean onBackPressed() {
		// Always false here; Chartboost's returns true when back closed its ad.
		Log.i(TAG, "onBackPressed");
		return false;
	}
}

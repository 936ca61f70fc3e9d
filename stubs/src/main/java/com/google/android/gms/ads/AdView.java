/* Stand-in for the AdMob SDK's banner AdView: a view that shows no ad and logs what it is asked. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private static final String TAG = "AdView";

	public AdView(final Context pContext) {
		super(pContext);
	}

	public void setAdUnitId(final String pAdUnitId) {
		Log.i(TAG, "setAdUnitId " + pAdUnitId);
	}

	public void setAdSize(final AdSize pAdSize) {
		Log.i(TAG, "setAdSize");
	}

	public void loadAd(final AdRequest pAdRequest) {
		Log.i(TAG, "loadAd");
	}

	public void pause() {
		Log.i(TAG, "pause");
	}

	public void resume() {
		Log.i(TAG, "resume");
	}

	public void destroy() {
		Log.i(TAG, "destroy");
	}
}

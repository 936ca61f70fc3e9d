/* Stand-in for the AdMob SDK's MobileAds: shows no ad, logs what it is asked. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
	public static void initialize(final Context pContext, final String pApplicationCode) {
		Log.i("MobileAds", "initialize " + pApplicationCode);
	}
}

/*
 * Counts ad calls in the app's log to check four things. Every entry into the police scene shows
 * exactly one interstitial from Chartboost or AdMob. Twelve entries use both networks. AdMob shows
 * only a loaded interstitial. The lifecycle and the back key each reach the banner and Chartboost
 * once.
 */
package com.draledex.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdRequest;

import org.andengine.util.math.MathUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	static int interstitialsShown() {
		return AppRun.logged("Chartboost", "showInterstitial") + AppRun.logged("InterstitialAd", "show");
	}

	@Test
	public void eachSceneEntryShowsAChartboostOrAdMobInterstitial() {
		// Seeding the shared random source makes each run's sequence of draws repeat.
		MathUtils.RANDOM.setSeed(7);
		AppRun run = AppRun.toMenu();
		// One more second, because the menu ignores taps during its first second.
		run.idle(1100);
		for (int i = 0; i < 12; i++) {
			int shown = interstitialsShown();
			// The police button's middle; each tap must add exactly one show across both networks.
			run.tap(385, 263);
			assertEquals(shown + 1, interstitialsShown());
			run.app.onBackPressed();
		}
		assertTrue(AppRun.logged("Chartboost", "showInterstitial") > 0);
		assertTrue(AppRun.logged("InterstitialAd", "show") > 0);

		int shown = AppRun.logged("InterstitialAd", "show");
		// One load, then two displays: the second finds the interstitial unloaded, so only one
		// show is logged.
		run.app.interstitial.loadAd(new AdRequest.Builder().build());
		run.app.displayInterstitial();
		run.app.displayInterstitial();
		assertEquals("AdMob shows only a loaded interstitial", shown + 1, AppRun.logged("InterstitialAd", "show"));
	}

	@Test
	public void lifecycleAndBackReachTheBannerAndChartboost() {
		AppRun run = AppRun.toMenu();
		assertEquals(1, AppRun.logged("AdView", "resume"));
		assertEquals(1, AppRun.logged("Chartboost", "onStart"));
		run.app.onBackPressed();
		assertEquals(1, AppRun.logged("Chartboost", "onBackPressed"));
		run.controller.pause().stop().destroy();
		assertEquals(1, AppRun.logged("AdView", "pause"));
		assertEquals(1, AppRun.logged("Chartboost", "onStop"));
		assertEquals(1, AppRun.logged("AdView", "destroy"));
	}
}

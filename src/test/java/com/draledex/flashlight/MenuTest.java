/*
 * Drives the main menu through its buttons. A tap in the menu's first second is ignored, each of
 * six taps opens its scene and sets its scene id, and back returns to the same menu object. The
 * back key is ignored on the splash, leaving a scene reloads both ads, and back on the menu
 * finishes the activity.
 */
package com.draledex.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.draledex.flashlight.constants.FLConstants;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void eachButtonOpensItsSceneAndBackReturns() {
		// Torch mode must be supported, or the torch button would open the energy saver instead.
		TorchTest.torchCamera();
		AppRun run = AppRun.toMenu();
		Scene menu = run.app.getEngine().getScene();
		run.tap(240, 410);
		assertSame("taps in the menu's first second do nothing", menu, run.app.getEngine().getScene());
		run.idle(1100);

		// Points in 480x800 game space, paired by index with the expected scene class and scene
		// id; the last point, nearer the top, also leads to the torch scene.
		float[][] taps = { { 240, 410 }, { 385, 569 }, { 385, 263 }, { 95, 263 }, { 95, 569 }, { 240, 200 } };
		Class<?>[] scenes = { SceneTorch.class, SceneEnergySaver.class, ScenePolice.class, SceneTree.class,
				SceneSignals.class, SceneTorch.class };
		int[] ids = { 6, 5, 2, 4, 3, 6 };
		for (int i = 0; i < taps.length; i++) {
			run.tap(taps[i][0], taps[i][1]);
			assertSame(scenes[i], run.app.getEngine().getScene().getClass());
			assertEquals(ids[i], FLConstants.CURRENT_SCENE);
			run.app.onBackPressed();
			assertSame(menu, run.app.getEngine().getScene());
		}

		// The police button is the third child of the menu's child scene: pressing shows tile 1
		// and releasing returns it to tile 0.
		AnimatedSprite police = (AnimatedSprite) menu.getChildScene().getChildByIndex(2);
		run.touch(TouchEvent.ACTION_DOWN, 385, 263);
		assertEquals(1, police.getCurrentTileIndex());
		run.touch(TouchEvent.ACTION_UP, 385, 263);
		assertEquals(0, police.getCurrentTileIndex());
	}

	@Test
	public void backIsIgnoredDuringSplashReloadsAdsFromASceneAndClosesFromTheMenu() {
		AppRun run = new AppRun();
		run.controller.setup();
		Scene splash = run.app.getEngine().getScene();
		run.app.onBackPressed();
		assertSame(splash, run.app.getEngine().getScene());
		assertFalse(run.app.isFinishing());

		run.idle(1100);
		run.open(385, 263);
		int interstitials = AppRun.logged("InterstitialAd", "loadAd");
		int banners = AppRun.logged("AdView", "loadAd");
		run.app.onBackPressed();
		assertTrue(run.app.getEngine().getScene() instanceof SceneMainMenu);
		assertEquals(interstitials + 1, AppRun.logged("InterstitialAd", "loadAd"));
		assertEquals(banners + 1, AppRun.logged("AdView", "loadAd"));
		assertFalse(run.app.isFinishing());

		run.app.onBackPressed();
		assertTrue(run.app.isFinishing());
	}
}

/*
 * Follows a launch. After setup, the splash scene holds one child and both ad SDKs have been
 * initialised once. The splash is still showing at 900 ms and has given way to the main menu by
 * 1100 ms, having emptied itself. By then every menu texture region is loaded with its expected
 * size and tile count, and the banner sits at the bottom centre of the render view.
 */
package com.draledex.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.draledex.flashlight.constants.FLConstants;
import com.draledex.flashlight.managers.FLTextureManager;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void splashThenMainMenuWithAllArtAndBanner() {
		AppRun run = new AppRun();
		run.controller.setup();
		Scene splash = run.app.getEngine().getScene();
		assertEquals(1, splash.getChildCount());
		assertEquals(1, AppRun.logged("MobileAds", "initialize"));
		assertEquals(1, AppRun.logged("Chartboost", "onCreate"));
		// 900 ms is short of the splash's second; the next 200 ms takes it to 1100 ms, past that
		// second.
		run.idle(900);
		assertSame(splash, run.app.getEngine().getScene());

		run.idle(200);
		assertTrue(run.app.getEngine().getScene() instanceof SceneMainMenu);
		assertEquals(FLConstants.SCENE_MAINMENU, FLConstants.CURRENT_SCENE);
		// Leaving the splash detaches its single child.
		assertEquals(0, splash.getChildCount());
		FLTextureManager textures = run.app.getFlTextureManager();
		assertEquals(480f, textures.mMainMenuBGTextureRegion.getWidth(), 0);
		assertEquals(474f, textures.mCircleTextureRegion.getHeight(), 0);
		assertEquals(2, textures.mTorchTextureRegion.getTileCount());
		assertEquals(180f, textures.mTorchTextureRegion.getWidth(), 0);
		assertEquals(3, textures.mPoliceAnimTextureRegion.getTileCount());
		assertEquals(5, textures.mSignalsAnimTextureRegion.getTileCount());
		assertEquals(5, textures.mTreeAnimTextureRegion.getTileCount());
		assertEquals(2, textures.mEnergySaverAnimTextureRegion.getTileCount());

		// The content frame's first child is the render view and its second is the banner, so the
		// banner draws over the game.
		ViewGroup frame = (ViewGroup) ((ViewGroup) run.app.findViewById(android.R.id.content)).getChildAt(0);
		assertSame(run.app.adView, frame.getChildAt(1));
		assertEquals(Gravity.CENTER | Gravity.BOTTOM, ((FrameLayout.LayoutParams) run.app.adView.getLayoutParams()).gravity);
	}
}

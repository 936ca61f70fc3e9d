/*
 * Signals screen: the signals animation at (58, 0) over the main menu background, started whenever
 * refreshScene runs.
 */
package com.draledex.flashlight;

import com.draledex.flashlight.utils.FLScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

public class SceneSignals extends FLScene {
	private MainAppActivity mMain;
	private Sprite bg;

	private AnimatedSprite signalsAnim;

	public SceneSignals(MainAppActivity pMain) {
		this.mMain = pMain;
		this.bg = new Sprite(0, 0, mMain.getFlTextureManager().mMainMenuBGTextureRegion, mMain.getVertexBufferObjectManager());
		this.attachChild(bg);

		// adding animation sprites
		this.signalsAnim = new AnimatedSprite(58, 0, this.mMain.getFlTextureManager().mSignalsAnimTextureRegion, mMain.getVertexBufferObjectManager());
		this.attachChild(signalsAnim);
	}

	@Override
	public void refreshScene() {
		// Each frame lasts 300 ms, slower than the 200 ms police and tree animations; an
		// interstitial is requested as well.
		this.signalsAnim.animate(300);
		mMain.loadADs();
	}
}

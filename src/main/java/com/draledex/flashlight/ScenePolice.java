/*
 * Police screen: the police animation at (0, 300) over the main menu background, started whenever
 * refreshScene runs.
 */
package com.draledex.flashlight;

import com.draledex.flashlight.utils.FLScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

public class ScenePolice extends FLScene {
	private MainAppActivity mMain;
	private Sprite bg;

	private AnimatedSprite policeAnim;

	public ScenePolice(MainAppActivity pMain) {
		this.mMain = pMain;
		this.bg = new Sprite(0, 0, mMain.getFlTextureManager().mMainMenuBGTextureRegion, mMain.getVertexBufferObjectManager());
		this.attachChild(bg);

		// adding animation sprites
		this.policeAnim = new AnimatedSprite(0, 300, this.mMain.getFlTextureManager().mPoliceAnimTextureRegion, mMain.getVertexBufferObjectManager());
		this.attachChild(policeAnim);
	}

	@Override
	public void refreshScene() {
		// Each frame lasts 200 ms and the animation loops; an interstitial is requested alongside
		// it.
		this.policeAnim.animate(200);
		mMain.loadADs();
	}
}

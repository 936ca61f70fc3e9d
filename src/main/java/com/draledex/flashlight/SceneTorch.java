/*
 * Torch screen: a background and a touchable torch sprite that flips the phone's flash through
 * MainAppActivity.toggleLight.
 */
package com.draledex.flashlight;

import com.draledex.flashlight.utils.FLScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class SceneTorch extends FLScene {
	private MainAppActivity mMain;
	private Sprite bg;

	private Sprite torchAnim;

	public SceneTorch(MainAppActivity pMain) {
		this.mMain = pMain;
		this.bg = new Sprite(0, 0, mMain.getFlTextureManager().mMainMenuBGTextureRegion, mMain.getVertexBufferObjectManager());
		this.attachChild(bg);

		// adding animation sprites
		this.torchAnim = new Sprite(0, 0, this.mMain.getFlTextureManager().mTorchAnimTextureRegion, mMain.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only lifting the finger toggles, so one tap flips the light once; other actions
				// get the default handling.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					mMain.toggleLight();
				} else {
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
				return true;
			}
		};
		
		this.registerTouchArea(torchAnim);
		this.attachChild(torchAnim);		
	}

	@Override
	public void refreshScene() {
		// Entering the scene toggles the light, so it comes on if it was off and goes off if
		// lightOn was already true. The screen is also kept awake.
		this.mMain.toggleLight();   
		this.mMain.disablePhoneSleep(mMain);
		mMain.loadADs();		
	}
}

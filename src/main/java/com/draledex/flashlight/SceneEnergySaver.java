/*
 * Energy-saver screen: a background plus two copies of the energy-saver animation region at the
 * origin. The copy added last is fixed on tile 1, so it is drawn over the other. Neither sprite is
 * animated.
 */
package com.draledex.flashlight;

import com.draledex.flashlight.utils.FLScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

public class SceneEnergySaver extends FLScene {
	private MainAppActivity mMain;
	private Sprite bg;

	private AnimatedSprite energySaverAnim, energySaverAnim1;

	public SceneEnergySaver(MainAppActivity pMain) {
		this.mMain = pMain;
		this.bg = new Sprite(0, 0, mMain.getFlTextureManager().mEnergySaverBGTextrueRegion, mMain.getVertexBufferObjectManager());
		this.attachChild(bg);

		// adding animation sprites
		this.energySaverAnim = new AnimatedSprite(0, 0, this.mMain.getFlTextureManager().mEnergySaverAnimTextureRegion, mMain.getVertexBufferObjectManager());
		this.energySaverAnim1 = new AnimatedSprite(0, 0, this.mMain.getFlTextureManager().mEnergySaverAnimTextureRegion, mMain.getVertexBufferObjectManager());
		this.attachChild(energySaverAnim);
		this.attachChild(energySaverAnim1);
		this.energySaverAnim1.setCurrentTileIndex(1);
	}

	@Override
	public void refreshScene() {
		// Entering this scene only requests an interstitial; the torch is not touched.
		mMain.loadADs();		
	}
}

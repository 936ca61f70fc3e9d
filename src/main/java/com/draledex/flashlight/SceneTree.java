/*
 * Tree screen, reached from the pumpkin button: the tree animation at (20, 143) over the main menu
 * background, started whenever refreshScene runs.
 */
package com.draledex.flashlight;

import com.draledex.flashlight.utils.FLScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

public class SceneTree extends FLScene  {
	private MainAppActivity mMain;
	private Sprite bg;
	
	private AnimatedSprite treeAnim;
	
	public SceneTree(MainAppActivity pMain) {
		this.mMain = pMain;
		this.bg = new Sprite(0, 0, mMain.getFlTextureManager().mMainMenuBGTextureRegion, mMain.getVertexBufferObjectManager());
		this.attachChild(bg);
		
		// adding animation sprites
		this.treeAnim = new AnimatedSprite(20, 143, this.mMain.getFlTextureManager().mTreeAnimTextureRegion, mMain.getVertexBufferObjectManager());
		this.attachChild(treeAnim);		
	}

	@Override
	public void refreshScene() {
		// Each frame lasts 200 ms and the animation loops; an interstitial is requested as well.
		this.treeAnim.animate(200);
		mMain.loadADs();
	}
}

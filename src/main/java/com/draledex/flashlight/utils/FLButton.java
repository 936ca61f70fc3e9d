/*
 * Two-frame sprite button that shows frame 1 while pressed and reports a tap to its listener on
 * release. A press is cancelled if the finger moves more than 7 pixels from where it went down.
 * setRBTouchListener needs a Scene as listener, since it casts it and registers the button as that
 * scene's touch area.
 */
package com.draledex.flashlight.utils;

import com.draledex.flashlight.MainAppActivity;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class FLButton extends AnimatedSprite {
	private MainAppActivity mMain;

	private int mId;
	private IOnFLButtonTouchListener mButtonListener;

	float downX, downY;
	boolean selected = false;

	public FLButton(int pId, MainAppActivity pMain,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(0, 0, pTiledTextureRegion, pVertexBufferObjectManager);

		this.mMain = pMain;
		this.mId = pId;

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		
		
		switch (pSceneTouchEvent.getAction()) {
		case TouchEvent.ACTION_DOWN: {

			downX = pSceneTouchEvent.getX();
			downY = pSceneTouchEvent.getY();
			this.setCurrentTileIndex(1);
			selected = true;
			break;
		}
		case TouchEvent.ACTION_UP: {
			this.setCurrentTileIndex(0);
			if (mButtonListener != null && selected) {
				this.mButtonListener.onRbBtnTouchEvent(mId, pSceneTouchEvent);

			}
			selected = false;
			break;
		}
		case TouchEvent.ACTION_MOVE:{
			// Straight-line distance from the down point; moving 5 right and 5 down gives about
			// 7.07, which cancels the press.
			float difference = (float) Math.sqrt(Math.pow(downX - pSceneTouchEvent.getX(), 2) + Math.pow(downY - pSceneTouchEvent.getY(), 2) );
			if(difference  > 7){
				this.setCurrentTileIndex(0);
				selected = false;
			}
		}
		}
		// Returning true only while selected consumes the event; after a release or cancel the
		// touch passes on.
		if (selected) {

			return true;
		}

		return false;

	}

	public void setRBTouchListener(IOnFLButtonTouchListener pBtnTouchListener) {
		this.mButtonListener = pBtnTouchListener;

		((Scene) pBtnTouchListener).registerTouchArea(this);

	}

}

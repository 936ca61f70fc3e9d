/* Stand-in for AndEngine's MenuScene: a press selects an item; a release unselects it and clicks it when a listener is set. */
package org.andengine.entity.scene.menu;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene {
	private IOnMenuItemClickListener mOnMenuItemClickListener;

	/**
	 * The camera is ignored here, unlike AndEngine's MenuScene, which keeps it.
	 */
	public MenuScene(final Camera pCamera) {
	}

	public void addMenuItem(final IMenuItem pMenuItem) {
		attachChild((Entity) pMenuItem);
		registerTouchArea(pMenuItem);
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
		this.mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	@Override
	protected boolean onAreaTouched(final ITouchArea pTouchArea, final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		final IMenuItem menuItem = (IMenuItem) pTouchArea;
		switch (pSceneTouchEvent.getAction()) {
		case TouchEvent.ACTION_DOWN:
			menuItem.onSelected();
			return true;
		case TouchEvent.ACTION_UP:
			menuItem.onUnselected();
			return mOnMenuItemClickListener != null && mOnMenuItemClickListener
					.onMenuItemClicked(this, menuItem, pTouchAreaLocalX, pTouchAreaLocalY);
		// A move returns false here, while in AndEngine moving over an item selects it as a press
		// does.
		default:
			return false;
		}
	}

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX,
				float pMenuItemLocalY);
	}
}

/*
 * Checks FLButton's touch handling through a scene that records the ids its listener receives.
 * Pressing shows tile 1, and releasing restores tile 0 and fires the button's id. A drag far
 * enough from the press point cancels both the pressed look and the firing.
 */
package com.draledex.flashlight.utils;

import static org.junit.Assert.assertEquals;

import com.draledex.flashlight.MainAppActivity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FLButtonTest {

	static class ButtonScene extends Scene implements IOnFLButtonTouchListener {
		final List<Integer> fired = new ArrayList<Integer>();

		@Override
		public void onRbBtnTouchEvent(int pId, TouchEvent pTouchEvent) {
			fired.add(pId);
		}
	}

	@Test
	public void pressShowsTileOneAndReleaseFiresUnlessDraggedAway() {
		MainAppActivity app = Robolectric.setupActivity(MainAppActivity.class);
		FLButton button = new FLButton(9, app,
				app.getFlTextureManager().getTiledTextureRegion("gfx/police.png", 1, 2),
				app.getVertexBufferObjectManager());
		ButtonScene scene = new ButtonScene();
		// The scene passes touches only to registered touch areas, so this call is what puts the
		// button in their path.
		button.setRBTouchListener(scene);

		scene.onSceneTouchEvent(new TouchEvent(TouchEvent.ACTION_DOWN, 50, 50));
		assertEquals(1, button.getCurrentTileIndex());
		// A 3-pixel move each way still counts as on the button, so the release fires id 9.
		scene.onSceneTouchEvent(new TouchEvent(TouchEvent.ACTION_MOVE, 53, 53));
		scene.onSceneTouchEvent(new TouchEvent(TouchEvent.ACTION_UP, 53, 53));
		assertEquals(0, button.getCurrentTileIndex());
		assertEquals(List.of(9), scene.fired);

		scene.onSceneTouchEvent(new TouchEvent(TouchEvent.ACTION_DOWN, 50, 50));
		// A 5-pixel move cancels the press at once, so the later release fires nothing.
		scene.onSceneTouchEvent(new TouchEvent(TouchEvent.ACTION_MOVE, 55, 55));
		assertEquals(0, button.getCurrentTileIndex());
		scene.onSceneTouchEvent(new TouchEvent(TouchEvent.ACTION_UP, 55, 55));
		assertEquals(List.of(9), scene.fired);
	}
}

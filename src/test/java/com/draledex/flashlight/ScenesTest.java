/*
 * Checks each scene's animation frames by idling the main looper after entering the scene from the
 * menu. Police cycles three 200 ms frames, tree five 200 ms frames, and signals five 300 ms frames
 * that restart at frame 0 on every entry.
 */
package com.draledex.flashlight;

import static org.junit.Assert.assertEquals;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScenesTest {

	/** Opens the scene behind a menu button; its animated sprite is the child after the background. */
	static AnimatedSprite open(AppRun run, float x, float y, int child) {
		run.open(x, y);
		return (AnimatedSprite) run.app.getEngine().getScene().getChildByIndex(child);
	}

	@Test
	public void energySaverShowsTileOneOverTileZero() {
		AppRun run = AppRun.toMenu();
		assertEquals(0, open(run, 385, 569, 1).getCurrentTileIndex());
		assertEquals(1, ((AnimatedSprite) run.app.getEngine().getScene().getChildByIndex(2)).getCurrentTileIndex());
	}

	@Test
	public void policeLoopsThreeFramesOf200Millis() {
		AppRun run = AppRun.toMenu();
		AnimatedSprite police = open(run, 385, 263, 1);
		assertEquals(0, police.getCurrentTileIndex());
		// Checking mid-frame keeps clear of the boundaries: 300 ms lies in frame 1 (200–400), 500
		// ms in frame 2 (400–600), and 700 ms wraps to frame 0 (600–800).
		run.idle(300);
		assertEquals(1, police.getCurrentTileIndex());
		run.idle(200);
		assertEquals(2, police.getCurrentTileIndex());
		run.idle(200);
		assertEquals(0, police.getCurrentTileIndex());
	}

	@Test
	public void signalsLoopFiveFramesOf300MillisFromFrameZeroOnEachEntry() {
		AppRun run = AppRun.toMenu();
		AnimatedSprite signals = open(run, 95, 569, 1);
		// 1350 ms lies in 1200–1500, the fifth 300 ms frame, index 4; after re-entry, 450 ms lies
		// in 300–600, index 1.
		run.idle(1350);
		assertEquals(4, signals.getCurrentTileIndex());
		run.app.onBackPressed();
		run.tap(95, 569);
		assertEquals(0, signals.getCurrentTileIndex());
		run.idle(450);
		assertEquals(1, signals.getCurrentTileIndex());
	}

	@Test
	public void treeLoopsFiveFramesOf200Millis() {
		AppRun run = AppRun.toMenu();
		AnimatedSprite tree = open(run, 95, 263, 1);
		// 900 ms lies in frame 4 (800–1000); 1100 ms wraps round to frame 0.
		run.idle(900);
		assertEquals(4, tree.getCurrentTileIndex());
		run.idle(200);
		assertEquals(0, tree.getCurrentTileIndex());
	}
}

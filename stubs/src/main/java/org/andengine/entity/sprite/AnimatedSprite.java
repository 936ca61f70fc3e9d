/* Stand-in for AndEngine's AnimatedSprite: shows one tile of its tiled region; animate loops through all tiles from tile 0 on ticked time. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private final int mTileCount;
	private int mCurrentTileIndex;
	private long mFrameDurationMillis;
	private long mAnimationMillis;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.mTileCount = pTiledTextureRegion.getTileCount();
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		this.mCurrentTileIndex = pCurrentTileIndex;
	}

	public void animate(final long pFrameDurationEach) {
		this.mFrameDurationMillis = pFrameDurationEach;
		this.mAnimationMillis = 0;
		this.mCurrentTileIndex = 0;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (mFrameDurationMillis > 0) {
			// Each tick is rounded to whole milliseconds, so ticks under half a millisecond add
			// nothing; AndEngine's AnimatedSprite counts nanoseconds.
			mAnimationMillis += Math.round(pSecondsElapsed * 1000);
			mCurrentTileIndex = (int) (mAnimationMillis / mFrameDurationMillis % mTileCount);
		}
	}
}

/* Stand-in for AndEngine's TextureRegion: a rectangle of a texture. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.bitmap.BitmapTexture;

public class TextureRegion implements ITextureRegion {
	private final float mTextureX, mTextureY, mWidth, mHeight;

	/**
	 * Drops the texture, which AndEngine's TextureRegion keeps and returns from getTexture.
	 */
	public TextureRegion(final BitmapTexture pTexture, final float pTextureX, final float pTextureY,
			final float pWidth, final float pHeight) {
		this.mTextureX = pTextureX;
		this.mTextureY = pTextureY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getTextureX() {
		return mTextureX;
	}

	public float getTextureY() {
		return mTextureY;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}
}

/* Stand-in for AndEngine's texture packer TexturePackerTextureRegion: one packed region. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackerTextureRegion extends TextureRegion {
	/**
	 * Unlike AndEngine's, this region keeps no id, source or rotation flag.
	 */
	public TexturePackerTextureRegion(final BitmapTexture pTexture, final float pTextureX, final float pTextureY,
			final float pWidth, final float pHeight) {
		super(pTexture, pTextureX, pTextureY, pWidth, pHeight);
	}
}

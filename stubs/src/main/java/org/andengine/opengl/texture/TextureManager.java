/* Stand-in for AndEngine's TextureManager: keeps the loaded textures; there is no GL to upload them to. */
package org.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.bitmap.BitmapTexture;

public class TextureManager {
	private final List<BitmapTexture> mTexturesLoaded = new ArrayList<BitmapTexture>();

	public boolean loadTexture(final BitmapTexture pTexture) {
		if (mTexturesLoaded.contains(pTexture)) {
			return false;
		}
		return mTexturesLoaded.add(pTexture);
	}
}

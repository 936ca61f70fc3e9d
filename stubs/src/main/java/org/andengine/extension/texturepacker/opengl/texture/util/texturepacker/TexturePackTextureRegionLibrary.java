/* Stand-in for AndEngine's texture packer TexturePackTextureRegionLibrary: the pack's regions by id. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;

public class TexturePackTextureRegionLibrary {
	private final HashMap<Integer, TexturePackerTextureRegion> mIDMapping = new HashMap<Integer, TexturePackerTextureRegion>();

	public void put(final int pID, final TexturePackerTextureRegion pTextureRegion) {
		mIDMapping.put(pID, pTextureRegion);
	}

	public TexturePackerTextureRegion get(final int pID) {
		return mIDMapping.get(pID);
	}

	public HashMap<Integer, TexturePackerTextureRegion> getIDMapping() {
		return mIDMapping;
	}
}

/* Stand-in for AndEngine's TextureRegionFactory: the whole texture, or equal tiles row by row. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.bitmap.BitmapTexture;

public class TextureRegionFactory {
	public static TextureRegion extractFromTexture(final BitmapTexture pTexture) {
		return new TextureRegion(pTexture, 0, 0, pTexture.getWidth(), pTexture.getHeight());
	}

	public static TiledTextureRegion extractTiledFromTexture(final BitmapTexture pTexture, final int pTileColumns,
			final int pTileRows) {
		final float tileWidth = pTexture.getWidth() / pTileColumns;
		final float tileHeight = pTexture.getHeight() / pTileRows;
		final ITextureRegion[] tiles = new ITextureRegion[pTileColumns * pTileRows];
		for (int row = 0; row < pTileRows; row++) {
			for (int column = 0; column < pTileColumns; column++) {
				tiles[row * pTileColumns + column] = new TextureRegion(pTexture, column * tileWidth,
						row * tileHeight, tileWidth, tileHeight);
			}
		}
		return new TiledTextureRegion(pTexture, tiles);
	}
}

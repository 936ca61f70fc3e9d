/*
 * Checks FLTextureManager against the app's asset images. The plain and tiled loaders return
 * regions with the expected size and tile layout, or null when the asset is missing. getTiled
 * turns a texture pack into a tiled region whose tiles follow the pack's region ids from 0 upward,
 * whatever order they were added in.
 */
package com.draledex.flashlight.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.draledex.flashlight.MainAppActivity;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FLTextureManagerTest {
	final MainAppActivity app = Robolectric.setupActivity(MainAppActivity.class);
	final FLTextureManager textures = new FLTextureManager(app);
	final TextureOptions options = TextureOptions.BILINEAR_PREMULTIPLYALPHA;

	@Test
	public void loadersWithOptionsGiveSizesAndRowsByColumnsOrNullForAMissingAsset() {
		assertEquals(474f, textures.getTextureRegion("gfx/circle_bg.png", options).getWidth(), 0);
		// Three rows by one column: the tiles stack vertically, so tile 1 starts at y 200, one
		// 200-pixel tile down.
		ITiledTextureRegion police = textures.getTiledTextureRegion("gfx/police_anim.png", options, 3, 1);
		assertEquals(3, police.getTileCount());
		assertEquals(480f, police.getWidth(), 0);
		assertEquals(200f, ((TextureRegion) police.getTextureRegion(1)).getTextureY(), 0);
		assertEquals(364f, textures.getTiledTextureRegion("gfx/signals_anim.png", options, 1, 5).getWidth(), 0);

		// A missing file gives null from both loaders rather than an exception.
		assertNull(textures.getTextureRegion("gfx/missing.png", options));
		assertNull(textures.getTiledTextureRegion("gfx/missing.png", options, 1, 2));
	}

	@Test
	public void getTiledTakesThePacksRegionsInIdOrder() throws IOException {
		BitmapTexture texture = new BitmapTexture(app.getTextureManager(), new IInputStreamOpener() {
			@Override
			public InputStream open() throws IOException {
				return app.getAssets().open("gfx/tree_anim.png");
			}
		}, options);
		TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
		// Added from id 2 down to 0, so insertion order is the reverse of id order; each region is
		// a 440x514 frame at x = id * 440.
		for (int id = 2; id >= 0; id--) {
			library.put(id, new TexturePackerTextureRegion(texture, id * 440, 0, 440, 514));
		}
		TiledTextureRegion tiled = textures.getTiled(new TexturePack(texture, library));
		assertEquals(3, tiled.getTileCount());
		for (int id = 0; id < 3; id++) {
			assertSame(library.get(id), tiled.getTextureRegion(id));
		}
	}
}

/*
 * Loads image assets from the gfx/ folder into AndEngine bitmap textures and keeps the resulting
 * single and tiled regions in public fields for the scenes. initializeSplash loads only the splash
 * image, and initializeAndLoadTextures loads the rest, both through the getTextureRegion and
 * getTiledTextureRegion helpers. Each helper opens the asset through the activity's AssetManager,
 * loads a new BitmapTexture and extracts a region covering the whole texture. On IOException it
 * prints the stack trace and returns null, so a missing file leaves its field null instead of
 * stopping the load.
 */
package com.draledex.flashlight.managers;

import com.draledex.flashlight.MainAppActivity;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class FLTextureManager {

	/**
	 * Prefix for every asset path; the paths are opened relative to the app's assets folder.
	 */
	public String ASSETS_PATH = "gfx/";

	public ITextureRegion mSplashTextureRegion, mCircleTextureRegion,
			mTorchAnimTextureRegion, mEnergySaverBGTextrueRegion,
			mMainMenuBGTextureRegion;
	public ITiledTextureRegion mEnergySaverTextureRegion,
			mPoliceTextureRegion, mTorchTextureRegion,
			mSignalsTextureRegion, mPumpkinTextureRegion,
			mSignalsAnimTextureRegion, mPoliceAnimTextureRegion,
			mEnergySaverAnimTextureRegion,treeAnimationTexture,
			mTreeAnimTextureRegion;

	
	private MainAppActivity mMain;

	public FLTextureManager(MainAppActivity pMain) {
		this.mMain = pMain;
	}
	
	public void initializeSplash() throws Exception{
		
		this.mSplashTextureRegion = this
				.getTextureRegion(ASSETS_PATH + "splash.png");
	}

	public void initializeAndLoadTextures() throws Exception {

		
		
		this.mMainMenuBGTextureRegion = this
				.getTextureRegion(ASSETS_PATH + "mm_bg.png");
		this.mEnergySaverBGTextrueRegion = this
				.getTextureRegion(ASSETS_PATH + "ES_bg.png");

		
		this.mCircleTextureRegion = this
				.getTextureRegion(ASSETS_PATH + "circle_bg.png");
		
		// Arguments are rows then columns, so each of these sheets is split into 1 row by 2
		// columns.
		this.mTorchTextureRegion = this.getTiledTextureRegion(ASSETS_PATH
				+ "torch.png", 1, 2);
		this.mEnergySaverTextureRegion = this.getTiledTextureRegion(
				ASSETS_PATH + "energy_saver.png", 1, 2);
		this.mPoliceTextureRegion = this.getTiledTextureRegion(ASSETS_PATH
				+ "police.png", 1, 2);
		this.mPumpkinTextureRegion = this.getTiledTextureRegion(ASSETS_PATH
				+ "pumpkin.png", 1, 2);
		this.mSignalsTextureRegion = this.getTiledTextureRegion(ASSETS_PATH
				+ "signals.png", 1, 2);

		this.mTorchAnimTextureRegion = this.getTextureRegion(ASSETS_PATH
				+ "torch_anim.jpg");
		// The police animation is split into 3 rows by 1 column, unlike the horizontal strips
		// around it.
		this.mPoliceAnimTextureRegion = this.getTiledTextureRegion(ASSETS_PATH
				+ "police_anim.png", 3, 1);
		this.mSignalsAnimTextureRegion = this.getTiledTextureRegion(
				ASSETS_PATH + "signals_anim.png", 1, 5);
		this.mTreeAnimTextureRegion = this.getTiledTextureRegion(ASSETS_PATH
				+ "tree_anim.png", 1, 5);
		this.mEnergySaverAnimTextureRegion = this.getTiledTextureRegion(
				ASSETS_PATH + "energy_saver_anim.png", 1, 2);
		
		
		// This reads the same file as the energy-saver animation above but splits it into five
		// columns; any exception is caught so it cannot abort the rest of the load.
		try{
			this.treeAnimationTexture = this.getTiledTextureRegion(
					ASSETS_PATH + "energy_saver_anim.png", 1, 5);
			
		}catch(Exception e){}
		
	}
 

	/**
	 * Uses bilinear filtering with premultiplied alpha; the anonymous opener captures path so the
	 * texture can read the asset whenever it needs the data.
	 */
	public ITextureRegion getTextureRegion(final String path) {
		BitmapTexture mTexture = null;
		TextureRegion mTextureRegion = null;

		try {
			mTexture = new BitmapTexture(mMain.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return FLTextureManager.this.mMain.getAssets()
									.open(path);
						}

					}, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// load() hands the texture to the engine's texture manager; the region is then cut to
			// the full texture size.
			mTexture.load();
			mTextureRegion = TextureRegionFactory.extractFromTexture(mTexture);

		} catch (IOException e) {
			e.printStackTrace();
		}

		return mTextureRegion;

	}

	/**
	 * Same as the one-argument version, but with texture options chosen by the caller.
	 */
	public ITextureRegion getTextureRegion(final String path,
			final TextureOptions textureOption) {
		BitmapTexture mTexture = null;
		TextureRegion mTextureRegion = null;

		try {
			mTexture = new BitmapTexture(mMain.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return FLTextureManager.this.mMain.getAssets()
									.open(path);
						}
					}, textureOption);
			mTexture.load();

			mTextureRegion = TextureRegionFactory.extractFromTexture(mTexture);

		} catch (IOException e) {
			e.printStackTrace();
		}

		return mTextureRegion;

	}

	/**
	 * Builds a tiled region from a TexturePack by fetching library entries by id from 0 up to the
	 * mapping size minus one, so tile order follows the ids; a pack with ids 0, 1 and 2 gives
	 * three tiles in that order.
	 */
	public TiledTextureRegion getTiled(final TexturePack mTexturePack) {
		final TexturePackTextureRegionLibrary packer = mTexturePack
				.getTexturePackTextureRegionLibrary();

		final TexturePackerTextureRegion[] tx = new TexturePackerTextureRegion[packer
				.getIDMapping().size()];
		for (int y = 0; y < packer.getIDMapping().size(); y++) {
			tx[y] = packer.get(y);
		}
		return new TiledTextureRegion(mTexturePack.getTexture(), tx);
	}

	/**
	 * Rows come before columns in the parameters, but extractTiledFromTexture takes columns first,
	 * so (path, 1, 5) yields one row of five tiles.
	 */
	public ITiledTextureRegion getTiledTextureRegion(final String path,
			final int pTileRows, final int pTileColumns) {
		BitmapTexture mTexture = null;
		TiledTextureRegion mTextureRegion = null;

		try {
			mTexture = new BitmapTexture(mMain.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return FLTextureManager.this.mMain.getAssets()
									.open(path);
						}
					}, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			mTexture.load();
			mTextureRegion = TextureRegionFactory.extractTiledFromTexture(
					mTexture, pTileColumns, pTileRows);

		} catch (IOException e) {
			e.printStackTrace();
		}

		return mTextureRegion;
	}

	/**
	 * Tiled variant with texture options chosen by the caller; same row and column order as above.
	 */
	public ITiledTextureRegion getTiledTextureRegion(final String path,
			final TextureOptions textureOption, final int pTileRows,
			final int pTileColumns) {
		BitmapTexture mTexture = null;
		TiledTextureRegion mTextureRegion = null;

		try {
			mTexture = new BitmapTexture(mMain.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return FLTextureManager.this.mMain.getAssets()
									.open(path);
						}
					}, textureOption);
			mTexture.load();
			mTextureRegion = TextureRegionFactory.extractTiledFromTexture(
					mTexture, pTileColumns, pTileRows);

		} catch (IOException e) {
			e.printStackTrace();
		}

		return mTextureRegion;
	}
	
	
	public void releaseResouces(){
		
	}

}

/*
 * Main menu: five animated buttons and a circle item in a MenuScene, set as the child scene over a
 * background. Each button shows tile 1 while pressed and tile 0 otherwise. Clicks are routed by
 * item ID to FLSceneManager. The listener is attached only one second after the menu is built, so
 * taps before then are not handled.
 */
package com.draledex.flashlight;

import com.draledex.flashlight.constants.FLConstants;
import com.draledex.flashlight.utils.FLScene;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.AnimatedSpriteMenuItem;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.sprite.Sprite;

public class SceneMainMenu extends FLScene implements MenuScene.IOnMenuItemClickListener {

	private Sprite bg;
	private MainAppActivity mMain;
	private MenuScene menuScene;

	// item IDs
	private final int I_TORCH = 1, I_ENERGY_SAVER = 2, I_POLICE = 3, I_PUMPKIN = 4, I_SIGNALS = 5;

	public SceneMainMenu(MainAppActivity pMain) {
		super();
		this.mMain = pMain;
		this.bg = new Sprite(0, 0, mMain.getFlTextureManager().mMainMenuBGTextureRegion, mMain.getVertexBufferObjectManager());
		this.attachChild(bg);

		// creating menu
		this.setChildScene(createMenuScene());		
	}

	private MenuScene createMenuScene() {
		// Uses the AndEngine camera, so item positions are in scene coordinates.
		this.menuScene = new MenuScene(mMain.getCameraAndengine());

		// circle
		SpriteMenuItem circle = new SpriteMenuItem(1, mMain.getFlTextureManager().mCircleTextureRegion, mMain.getVertexBufferObjectManager());

		//@formatter:off - setting torch image definitions
		AnimatedSpriteMenuItem btnTorch = new AnimatedSpriteMenuItem(I_TORCH, mMain.getFlTextureManager().mTorchTextureRegion, mMain.getVertexBufferObjectManager()) {
			@Override
			public void onSelected() {
				this.setCurrentTileIndex(1);
				super.onSelected();
			}

			@Override
			public void onUnselected() {
				this.setCurrentTileIndex(0);
				super.onUnselected();
			}
		};

		//@formatter:off - setting energy_saver image definitions
		AnimatedSpriteMenuItem btnEnergySaver = new AnimatedSpriteMenuItem(I_ENERGY_SAVER, mMain.getFlTextureManager().mEnergySaverTextureRegion, mMain.getVertexBufferObjectManager()) {
			@Override
			public void onSelected() {
				this.setCurrentTileIndex(1);
				super.onSelected();
			}

			@Override
			public void onUnselected() {
				this.setCurrentTileIndex(0);
				super.onUnselected();
			}
		};
		
		//@formatter:off - setting police image definitions
		AnimatedSpriteMenuItem btnPolice = new AnimatedSpriteMenuItem(I_POLICE, mMain.getFlTextureManager().mPoliceTextureRegion, mMain.getVertexBufferObjectManager()) {
			@Override
			public void onSelected() {
				this.setCurrentTileIndex(1);
				super.onSelected();
			}

			@Override
			public void onUnselected() {
				this.setCurrentTileIndex(0);
				super.onUnselected();
			}
		};

		//@formatter:off - setting pumpkin image definitions
		AnimatedSpriteMenuItem btnPumpkin = new AnimatedSpriteMenuItem(I_PUMPKIN, mMain.getFlTextureManager().mPumpkinTextureRegion, mMain.getVertexBufferObjectManager()) {
			@Override
			public void onSelected() {
				this.setCurrentTileIndex(1);
				super.onSelected();
			}

			@Override
			public void onUnselected() {
				this.setCurrentTileIndex(0);
				super.onUnselected();
			}
		};

		//@formatter:off - setting signals image definitions
		AnimatedSpriteMenuItem btnSignals = new AnimatedSpriteMenuItem(I_SIGNALS, mMain.getFlTextureManager().mSignalsTextureRegion, mMain.getVertexBufferObjectManager()) {
			@Override
			public void onSelected() {
				this.setCurrentTileIndex(1);
				super.onSelected();
			}

			@Override
			public void onUnselected() {
				this.setCurrentTileIndex(0);
				super.onUnselected();
			}
		};

		// set positions
		btnTorch.setPosition(150, 320);
		btnEnergySaver.setPosition(330, 514);
		btnPolice.setPosition(330, 208);
		btnPumpkin.setPosition(40, 208);
		btnSignals.setPosition(40, 514);
		circle.setPosition(3, 180);

		// adding items
		this.menuScene.addMenuItem(btnTorch);
		this.menuScene.addMenuItem(btnEnergySaver);
		this.menuScene.addMenuItem(btnPolice);
		this.menuScene.addMenuItem(btnPumpkin);
		this.menuScene.addMenuItem(btnSignals);
		this.menuScene.addMenuItem(circle);
		this.menuScene.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// Unregistered so it fires only once; from here on, clicks reach
				// onMenuItemClicked.
				SceneMainMenu.this.menuScene.unregisterUpdateHandler(pTimerHandler);
				SceneMainMenu.this.menuScene.setOnMenuItemClickListener(SceneMainMenu.this);				
			}
		}));
		return menuScene;
	}

	@Override
	public void refreshScene() {
		mMain.loadADs();
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		// Returns true after switching scenes for the five known IDs, and false for any other ID.
		// I_PUMPKIN opens SCENE_TREE.
		switch (pMenuItem.getID()) {
		case I_TORCH:
			this.mMain.getFlSceneManager().setScene(FLConstants.SCENE_TORCH);
			break;
		case I_ENERGY_SAVER:
			this.mMain.getFlSceneManager().setScene(FLConstants.SCENE_ENERGY_SAVER);
			break;			
		case I_POLICE:
			this.mMain.getFlSceneManager().setScene(FLConstants.SCENE_POLICE);
			break;
		case I_PUMPKIN:
			this.mMain.getFlSceneManager().setScene(FLConstants.SCENE_TREE);
			break;
		case I_SIGNALS:
			this.mMain.getFlSceneManager().setScene(FLConstants.SCENE_SIGNALS);
			break;
		default:
			return false;
		}		
		return true;
	}
}

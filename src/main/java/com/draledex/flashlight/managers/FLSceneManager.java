/*
 * Builds one instance of each feature scene up front and switches the engine between them, keeping
 * the active id in the static FLConstants.CURRENT_SCENE. setScene hands the chosen scene to the
 * engine and records its id, then calls refreshScene through getCurrentScene, so the id must be
 * written before that lookup. onBackPressed returns false only on the main menu, leaving that
 * press to the caller; from any other scene it goes back to the menu and reloads both ads.
 */
package com.draledex.flashlight.managers;

import com.draledex.flashlight.MainAppActivity;
import com.draledex.flashlight.SceneEnergySaver;
import com.draledex.flashlight.SceneMainMenu;
import com.draledex.flashlight.ScenePolice;
import com.draledex.flashlight.SceneSignals;
import com.draledex.flashlight.SceneTorch;
import com.draledex.flashlight.SceneTree;
import com.draledex.flashlight.constants.FLConstants;
import com.draledex.flashlight.utils.FLScene;
import com.google.android.gms.ads.AdRequest;

public class FLSceneManager {
	
	private MainAppActivity mMain;
	
	
	
	private SceneMainMenu mSceneMainMenu;
	private ScenePolice mScenePolice;
	private SceneSignals mSceneSignals;
	private SceneTorch mSceneTorch;
	private SceneEnergySaver mSceneEnergySaver;
	private SceneTree mSceneTree;
	
	

	
	/**
	 * Every scene is created here once, so each later switch reuses the same instance and whatever
	 * state it holds.
	 */
	public FLSceneManager(MainAppActivity pMain){
		this.mMain = pMain;
		
		
		this.mSceneMainMenu = new SceneMainMenu(mMain);
		this.mScenePolice = new ScenePolice(mMain);
		this.mSceneSignals = new SceneSignals(mMain);
		this.mSceneTorch = new SceneTorch(mMain);
		this.mSceneEnergySaver = new SceneEnergySaver(mMain);
		this.mSceneTree = new SceneTree(mMain);
			
	}
	

	
	public FLScene getCurrentScene(){
		switch (FLConstants.CURRENT_SCENE) {
		case FLConstants.SCENE_SPLASH:
			// No splash scene object is kept here, so the splash id maps to null.
			return null;
		case FLConstants.SCENE_MAINMENU:
			return this.mSceneMainMenu;
		case FLConstants.SCENE_POLICE:
			return this.mScenePolice;
		case FLConstants.SCENE_SIGNALS:
			return this.mSceneSignals;
		case FLConstants.SCENE_TREE:
			return this.mSceneTree;
			
		case FLConstants.SCENE_ENERGY_SAVER:
			return this.mSceneEnergySaver;
		case FLConstants.SCENE_TORCH:
			return this.mSceneTorch;
		
		}
		// Any id outside the listed constants also yields null.
		return null;
		
	}
	
	public void setScene(int scene){
		switch (scene) {
		case FLConstants.SCENE_MAINMENU:{
			this.mMain.getEngine().setScene(this.mSceneMainMenu);
			FLConstants.CURRENT_SCENE = FLConstants.SCENE_MAINMENU;
			break;
		}
		case FLConstants.SCENE_POLICE:{
			this.mMain.getEngine().setScene(this.mScenePolice);
			FLConstants.CURRENT_SCENE = FLConstants.SCENE_POLICE;
			break;
		}
		case FLConstants.SCENE_SIGNALS:{
			this.mMain.getEngine().setScene(this.mSceneSignals);
			FLConstants.CURRENT_SCENE = FLConstants.SCENE_SIGNALS;
			break;
		}
		
		case FLConstants.SCENE_TREE:{
			this.mMain.getEngine().setScene(this.mSceneTree);
			FLConstants.CURRENT_SCENE = FLConstants.SCENE_TREE;
			break;
		}
		
		case FLConstants.SCENE_ENERGY_SAVER:{
			this.mMain.getEngine().setScene(this.mSceneEnergySaver);
			FLConstants.CURRENT_SCENE = FLConstants.SCENE_ENERGY_SAVER;
			break;
		}
		case FLConstants.SCENE_TORCH:{
			this.mMain.getEngine().setScene(this.mSceneTorch);
			FLConstants.CURRENT_SCENE = FLConstants.SCENE_TORCH;
			break;
		}
		
		}
		// This runs after CURRENT_SCENE is updated so the new scene is refreshed; an id with no
		// case leaves the engine and CURRENT_SCENE unchanged, and if the current id is still the
		// splash id, getCurrentScene returns null at this call.
		this.getCurrentScene().refreshScene();
	}
	
	public boolean onBackPressed(){
		if(FLConstants.CURRENT_SCENE == FLConstants.SCENE_MAINMENU){
			return false;
		}else{
			switch (FLConstants.CURRENT_SCENE) {
			case FLConstants.SCENE_SPLASH:{
				
				break;
			}
			case FLConstants.SCENE_MAINMENU:{
				break;
			}
			case FLConstants.SCENE_POLICE:{
				
				this.setScene(FLConstants.SCENE_MAINMENU);
				break;
			}
			case FLConstants.SCENE_SIGNALS:{
				
				this.setScene(FLConstants.SCENE_MAINMENU);
				
				break;
			}

			case FLConstants.SCENE_TREE:{
				
				this.setScene(FLConstants.SCENE_MAINMENU);
				
				break;
			}
			
			case FLConstants.SCENE_ENERGY_SAVER:{
				
				this.setScene(FLConstants.SCENE_MAINMENU);
				break;
			}
			case FLConstants.SCENE_TORCH:{
				
				// Only the torch turns the light off before returning to the menu.
				mMain.turnLightOff();
				this.setScene(FLConstants.SCENE_MAINMENU);
				break;
			}
			
			}

			// Ad reloads run on every back press handled here, including from splash; any
			// exception they throw is swallowed, so true is still returned.
			try{
			mMain.interstitial.loadAd(new AdRequest.Builder().build());
			mMain.adView.loadAd(new AdRequest.Builder().build());
			
			}catch(Exception e){}
			
			return true;
		}
	}
	
	
}

/*
 * Runs a flashlight app on AndEngine. It shows a splash, then builds every scene through
 * FLSceneManager, and it switches the phone's camera flash into torch mode when a scene asks. The
 * hardware camera is opened in onStart and released in onStop. The lightOn flag carries the wanted
 * torch state across pause and resume, so onResume can switch the light back on. Scenes call
 * toggleLight, disablePhoneSleep and loadADs; loadADs runs a Chartboost or AdMob interstitial on
 * the UI thread. Textures load in two steps: the splash region first, then the rest after the
 * splash timer, when the scene manager is also created.
 */
package com.draledex.flashlight;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera.Parameters;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.draledex.flashlight.constants.FLConstants;
import com.draledex.flashlight.managers.FLSceneManager;
import com.draledex.flashlight.managers.FLTextureManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.math.MathUtils;

public class MainAppActivity extends BaseGameActivity implements
		SurfaceHolder.Callback {

	// AndEngine resources
	private Sprite splash;
	private Scene splashScene;
	/**
	 * AndEngine view camera that defines the scene coordinate space. It is separate from the
	 * hardware camera held in mCamera.
	 */
	private Camera camera;

	// managers
	private FLTextureManager flTextureManager;
	/**
	 * Null until loadResources runs after the splash; onBackPressed checks for that.
	 */
	private FLSceneManager flSceneManager;

	// phone resources
	private SurfaceHolder surfaceHolder;
	private SurfaceView surfaceView;
	Button btnFlash;

	/**
	 * True between startPreview and stopPreview, so neither call runs twice on the same open
	 * camera.
	 */
	private boolean previewOn;
	/**
	 * Hardware camera, opened by getCamera in onStart and released and set to null in onStop. It
	 * is also null when opening failed.
	 */
	private android.hardware.Camera mCamera;
	/**
	 * Created on first use and then reused; acquired each time torch mode is set and released when
	 * the flash mode is switched back off.
	 */
	private PowerManager.WakeLock wakeLock;
	/**
	 * Wanted torch state. Every failed switch-on clears it again, and turnLightOff clears it
	 * before touching the camera; onPause sets it back afterwards.
	 */
	private boolean lightOn;
	private static final String WAKE_LOCK_TAG = "TORCH_WAKE_LOCK";

	// ads related fields
	public AdView adView;
	public InterstitialAd interstitial;
	public Chartboost _cBoost;
	private final String AD_UNIT_ID = "YOUR_ADMOB_BANNER_UNIT_ID";

	// activity implementation
	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// Starts with the torch off; scenes switch it on through toggleLight.
		lightOn = false;
		
		/* YOU MUST CHANGE THESE VALUES */
		String appId = "YOUR_CHARTBOOST_APP_ID";
		String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
		/* ============================ */

		_cBoost = Chartboost.sharedChartboost();
		// Chartboost's lifecycle starts here and is continued in onStart, onStop and
		// onBackPressed.
		_cBoost.onCreate(this, appId, appSignature, null);
		
		

		MobileAds.initialize(getApplicationContext(),
				"YOUR_ADMOB_APP_ID");
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
	}

	/**
	 * Picks one of two interstitial sources at random and shows it on the UI thread: values below
	 * 5 go to Chartboost, the rest to the AdMob interstitial, which appears only if loaded.
	 * Exceptions from posting the runnable are swallowed.
	 */
	public void loadADs() {
		try {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (MathUtils.random(0, 10) < 5) {
						_cBoost.showInterstitial();
					} else {
						displayInterstitial();
					}
				}
			});
		} catch (Exception ex) {
		}
	}

	public void displayInterstitial() {
		// If Ads are loaded, show Interstitial else show nothing.

		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * The choice rests on lightOn, the wanted state, not on the flash mode the camera currently
	 * reports.
	 */
	public void toggleLight() {
		if (lightOn) {
			turnLightOff();
		} else {
			turnLightOn();
		}
	}

	/**
	 * Adds FLAG_KEEP_SCREEN_ON to the given activity's window, posted to the UI thread, so the
	 * display stays on while that window is shown.
	 */
	public void disablePhoneSleep(final Activity context) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Stopping Screen Sleep
				context.getWindow().addFlags(
						WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
		});
	}

	/**
	 * Any failure leaves lightOn false and switches to the energy-saver scene, which the
	 * energy-saver menu item also opens.
	 */
	private void turnLightOn() {
		// Without a camera, a toast tells the user and the energy-saver scene is shown instead.
		if (mCamera == null) {
			// Do nothing if camera does not exists
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(MainAppActivity.this, "Camera not found",
							Toast.LENGTH_LONG).show();
				}
			});
			flSceneManager.setScene(FLConstants.SCENE_ENERGY_SAVER);
			lightOn = false;
			return;
		}
		// Set before the checks, so each failure branch below must clear it again.
		lightOn = true;
		Parameters parameters = mCamera.getParameters();
		if (parameters == null) {
			lightOn = false;
			flSceneManager.setScene(FLConstants.SCENE_ENERGY_SAVER);
			return;
		}
		List<String> flashModes = parameters.getSupportedFlashModes();
		if (flashModes == null) {
			lightOn = false;
			flSceneManager.setScene(FLConstants.SCENE_ENERGY_SAVER);
			return;
		}
		// Check if camera flash exists
		String flashMode = parameters.getFlashMode();
		// When the mode already is torch, nothing is changed and no wake lock is taken, but
		// lightOn stays true.
		if (!Parameters.FLASH_MODE_TORCH.equals(flashMode)) {
			// Turn on the flash
			if (flashModes.contains(Parameters.FLASH_MODE_TORCH)) {
				parameters.setFlashMode(Parameters.FLASH_MODE_TORCH);
				mCamera.setParameters(parameters);
				// Each successful switch acquires the wake lock once; turnLightOff releases it
				// once when it changes the mode back.
				startWakeLock();
			} else {
				lightOn = false;
				flSceneManager.setScene(FLConstants.SCENE_ENERGY_SAVER);
				return;
			}
		}
	}

	/**
	 * Clears lightOn first, so every early return below still leaves the wanted state off. Nothing
	 * happens when lightOn is already false.
	 */
	public void turnLightOff() {
		if (lightOn) {
			lightOn = false;
			if (mCamera == null) {
				return;
			}
			Parameters parameters = mCamera.getParameters();
			if (parameters == null) {
				return;
			}
			List<String> flashModes = parameters.getSupportedFlashModes();
			// Check if camera flash exists
			String flashMode = parameters.getFlashMode();
			// With no supported-mode list, only a toast is shown and the flash mode is left as it
			// is.
			if (flashModes == null) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						Toast.makeText(MainAppActivity.this,
								"Flash Mode Not Supported.", Toast.LENGTH_LONG)
								.show();
					}
				});
				return;
			}
			// The wake lock is released only when the mode is actually changed, matching the
			// single acquire made in turnLightOn.
			if (!Parameters.FLASH_MODE_OFF.equals(flashMode)) {
				// Turn off the flash
				if (flashModes.contains(Parameters.FLASH_MODE_OFF)) {
					parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
					mCamera.setParameters(parameters);
					stopWakeLock();
				}
			}
		}
	}

	@Override
	protected void onSetContentView() {
		super.onSetContentView();

		final FrameLayout frameLayout = new FrameLayout(this);
		// Root layout stacking the render surface and the ad banner.
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);

		// Admob
		adView = new AdView(this);
		adView.setAdUnitId(AD_UNIT_ID);
		adView.setAdSize(AdSize.BANNER);
		adView.refreshDrawableState();
		adView.setVisibility(View.VISIBLE);
		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER | Gravity.BOTTOM);
		// 50 dp converted to pixels, for example 100 px at density 2.0. Half of that, 50 px in
		// this case, becomes topMargin.
		int margin = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 50, this.getResources()
						.getDisplayMetrics());
		adViewLayoutParams.topMargin = margin / 2;
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// A new render surface is created and wired to mEngine so it can share this frame with the
		// banner.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);
		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				BaseGameActivity.createSurfaceViewLayoutParams());

		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		// Added second, so the banner is drawn above the game surface.
		frameLayout.addView(adView, adViewLayoutParams);

		this.setContentView(frameLayout, frameLayoutLayoutParams);
	}

	@Override
	public void onStart() {
		super.onStart();
		_cBoost.onStart(this);
		// Opens the camera before onResume runs, so a torch restored there finds mCamera set again
		// after onStop released it.
		getCamera();
		startPreview();

	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}

		// Restores the torch state that onPause kept in lightOn.
		if (lightOn) {
			turnLightOn();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (adView != null) {
			adView.pause();
		}
		// Switches the flash off, which also releases the wake lock when the mode is changed.
		// The wanted state is kept, so onResume turns the light back on.
		final boolean wasLightOn = lightOn;
		turnLightOff();
		lightOn = wasLightOn;
	}

	@Override
	public void onStop() {
		super.onStop();
		_cBoost.onStop(this);
		// Release the Camera
		if (mCamera != null) {
			stopPreview();
			mCamera.release();
			this.mCamera = null;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mCamera != null) {
			// turnLightOff runs while the camera is still open, so the flash mode and wake lock
			// are reset before release.
			turnLightOff();
			stopPreview();
			mCamera.release();
		}
		// Call the 'destroy()' method on the AdView.
		if (adView != null) {
			adView.destroy();
		}
	}

	private void startPreview() {
		if (!previewOn && mCamera != null) { // If preview is not set
			mCamera.startPreview();
			previewOn = true;
		}
	}

	private void stopPreview() {
		if (previewOn && mCamera != null) {
			mCamera.stopPreview();
			previewOn = false;
		}
	}

	private void getCamera() {
		// Camera.open takes the first back-facing camera and returns null when there is none. A
		// RuntimeException, as when the camera is held elsewhere, is dropped, so mCamera stays
		// null and turnLightOn reports it.
		if (mCamera == null) {
			try {
				mCamera = android.hardware.Camera.open();
			} catch (RuntimeException e) {
			}
		}
	}

	private void startWakeLock() {
		if (wakeLock == null) {
			PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
			wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
					WAKE_LOCK_TAG);
		}
		// Wake locks count acquires by default, so each acquire here needs its own release in
		// stopWakeLock.
		wakeLock.acquire();
	}

	private void stopWakeLock() {
		if (wakeLock != null) {
			wakeLock.release();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Set game dimensions
		camera = new Camera(0, 0, FLConstants.CAMERA_WIDTH, FLConstants.CAMERA_HEIGHT);
		// boolean pFullscreen, ScreenOrientation pScreenOrientation, IResolutionPolicy pResolutionPolicy, Camera pCamera
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), camera);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(
			OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		// Only the splash region is loaded here; the rest waits for loadResources after the
		// splash.
		flTextureManager = new FLTextureManager(this);
		flTextureManager.initializeSplash();
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		initSplashScene();
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}

	private void initSplashScene() {
		splashScene = new Scene();

		splash = new Sprite(0, 0, flTextureManager.mSplashTextureRegion,
				getVertexBufferObjectManager());
		splashScene.registerTouchArea(splash);
		splashScene.attachChild(splash);
	}

	@Override
	public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		// One second after the splash is shown, loads all textures, builds the scene manager and
		// moves to the main menu.
		mEngine.registerUpdateHandler(new TimerHandler(FLConstants.SPLASH_TIME,
				new ITimerCallback() {
					@Override
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						loadResources();
						// Unregistered at once so the timer fires only one time.
						mEngine.unregisterUpdateHandler(pTimerHandler);
						splash.detachSelf();
						splashScene.unregisterTouchArea(splash);
						flSceneManager.setScene(FLConstants.SCENE_MAINMENU);
					}
				}));

		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	private void loadResources() {
		try {
			// loading all textures and creating the scenes
			flTextureManager = new FLTextureManager(this);
			flTextureManager.initializeAndLoadTextures();
			flSceneManager = new FLSceneManager(this);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		// Chartboost gets the back press first, then the scene manager; the activity closes only
		// when neither takes it. While flSceneManager is null during the splash, back presses do
		// nothing.
		if (!_cBoost.onBackPressed() && flSceneManager != null
				&& !flSceneManager.onBackPressed()) {
			super.onBackPressed();
		}
	}

	public FLTextureManager getFlTextureManager() {
		return flTextureManager;
	}

	public void setFlTextureManager(FLTextureManager flTextureManager) {
		this.flTextureManager = flTextureManager;
	}

	public FLSceneManager getFlSceneManager() {
		return flSceneManager;
	}

	public void setFlSceneManager(FLSceneManager flSceneManager) {
		this.flSceneManager = flSceneManager;
	}

	/**
	 * The AndEngine camera that menus use for layout, not the hardware camera.
	 */
	public Camera getCameraAndengine() {
		return camera;
	}
}

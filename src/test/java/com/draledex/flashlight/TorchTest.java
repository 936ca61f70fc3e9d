/*
 * Checks the torch scene against Robolectric's camera, power manager and toast shadows. Entering
 * with torch mode lights the flash, takes a wake lock and keeps the screen on, and a tap toggles
 * the light only on release. Back, pause and stop switch the light off or release the camera;
 * start and resume bring it back. Without torch mode, or when the camera cannot be opened, the
 * energy saver scene shows instead, the latter with a toast.
 */
package com.draledex.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.WindowManager;

import com.draledex.flashlight.constants.FLConstants;

import java.lang.reflect.Field;

import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TorchTest {

	/** The device's camera: a flash with torch and off modes. */
	static void torchCamera() {
		// Sets the supported flash modes that the app's own camera later finds; without this call
		// the torch button leads to the energy saver.
		Camera camera = Camera.open();
		shadowOf(camera.getParameters()).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_TORCH,
				Camera.Parameters.FLASH_MODE_OFF);
		camera.release();
	}

	static String flashMode() {
		Camera camera = Camera.open();
		String mode = camera.getParameters().getFlashMode();
		camera.release();
		return mode;
	}

	static boolean wakeLockHeld() {
		// The null check covers the time before the app has asked for any wake lock.
		return ShadowPowerManager.getLatestWakeLock() != null && ShadowPowerManager.getLatestWakeLock().isHeld();
	}

	/** The torch button's middle on the main menu. */
	static void openTorch(AppRun run) {
		run.open(240, 410);
	}

	@Test
	public void torchLightsOnEntryTogglesOnTapAndGoesOffOnBack() {
		torchCamera();
		AppRun run = AppRun.toMenu();
		openTorch(run);
		assertTrue(run.app.getEngine().getScene() instanceof SceneTorch);
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());
		assertTrue(wakeLockHeld());
		assertTrue((run.app.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

		// A full tap on the screen's middle switches the torch off and drops the wake lock.
		run.tap(240, 400);
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode());
		assertFalse(wakeLockHeld());
		// Pressing alone changes nothing; the toggle happens on release.
		run.touch(TouchEvent.ACTION_DOWN, 240, 400);
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode());
		run.touch(TouchEvent.ACTION_UP, 240, 400);
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());
		assertTrue(wakeLockHeld());

		run.app.onBackPressed();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode());
		assertTrue(run.app.getEngine().getScene() instanceof SceneMainMenu);
	}

	@Test
	public void withoutTorchModeTheEnergySaverShows() {
		AppRun run = AppRun.toMenu();
		openTorch(run);
		assertTrue(run.app.getEngine().getScene() instanceof SceneEnergySaver);
		assertEquals(FLConstants.SCENE_ENERGY_SAVER, FLConstants.CURRENT_SCENE);
		assertFalse(Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode()));
	}

	static Camera appCamera(AppRun run) throws Exception {
		// The activity keeps its camera in a private field, read here by reflection so the test
		// can tell which camera object is open.
		Field field = MainAppActivity.class.getDeclaredField("mCamera");
		field.setAccessible(true);
		return (Camera) field.get(run.app);
	}

	@Test
	public void pauseSwitchesOffStopReleasesStartReopensResumeRelights() throws Exception {
		torchCamera();
		AppRun run = AppRun.toMenu();
		openTorch(run);
		Camera camera = appCamera(run);
		assertTrue(shadowOf(camera).isPreviewing());

		// Steps through the lifecycle one callback at a time, so the effect of each is checked
		// before the next.
		run.controller.pause();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode());
		assertFalse(wakeLockHeld());
		run.controller.stop();
		assertFalse(shadowOf(camera).isPreviewing());
		assertTrue(shadowOf(camera).isReleased());
		run.controller.start();
		Camera reopened = appCamera(run);
		assertNotSame(camera, reopened);
		assertTrue(shadowOf(reopened).isPreviewing());
		run.controller.resume();
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());
		assertTrue(wakeLockHeld());
	}

	/** A camera that is busy or missing: open throws, as Android's does. */
	@Implements(Camera.class)
	public static class ShadowMissingCamera {
		/**
		 * Applied only to the test configured with it, so every camera open the app tries there
		 * throws.
		 */
		@Implementation
		protected static Camera open() {
			throw new RuntimeException("Fail to connect to camera service");
		}
	}

	@Test
	@Config(shadows = ShadowMissingCamera.class)
	public void withoutCameraAToastAndTheEnergySaverShow() {
		AppRun run = AppRun.toMenu();
		openTorch(run);
		// The app survives the failure, shows this toast and falls back to the energy saver.
		assertEquals("Camera not found", ShadowToast.getTextOfLatestToast());
		assertTrue(run.app.getEngine().getScene() instanceof SceneEnergySaver);
	}
}

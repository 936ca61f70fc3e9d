package com.draledex.flashlight;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.view.RenderSurfaceView;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does and drives it as a user would: time, touches, back. */
class AppRun {
	final ActivityController<MainAppActivity> controller = Robolectric.buildActivity(MainAppActivity.class);
	final MainAppActivity app = controller.get();

	/** Starts the app and lets the splash second pass, to the main menu. */
	static AppRun toMenu() {
		AppRun run = new AppRun();
		// setup runs create, start and resume, as Android does on launch.
		run.controller.setup();
		// The splash lasts one second; 1100 ms leaves room for the 16 ms engine ticks.
		run.idle(1100);
		return run;
	}

	void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	RenderSurfaceView surface() {
		// The content frame holds the render view at index 0 and the banner at index 1.
		ViewGroup frame = (ViewGroup) ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0);
		return (RenderSurfaceView) frame.getChildAt(0);
	}

	/** A touch at a point of the 480x800 game space, as a MotionEvent on the render view. */
	void touch(int action, float x, float y) {
		View view = surface();
		// Game space scales to view pixels: x 240 on a 960-px-wide view gives 480.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * view.getWidth() / 480f,
				y * view.getHeight() / 800f, 0));
	}

	void tap(float x, float y) {
		touch(TouchEvent.ACTION_DOWN, x, y);
		touch(TouchEvent.ACTION_UP, x, y);
	}

	/** How often a stand-in logged this message under this tag. */
	static int logged(String tag, String message) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// A prefix match, since some messages carry an argument after the name, as "onCreate "
			// plus the app id.
			if (item.msg.startsWith(message)) {
				count++;
			}
		}
		return count;
	}

	/** Waits out the menu's first second, then taps. */
	void open(float x, float y) {
		idle(1100);
		tap(x, y);
	}
}

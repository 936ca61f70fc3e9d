/* Stand-in for AndEngine's Engine: renders nothing; ticks its update handlers and scene on the main looper and passes touches to the scene. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener {
	private static final long TICK_MILLIS = 16;

	private final Camera mCamera;
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastTickMillis;

	/**
	 * AndEngine runs updates on its own update thread; this stub reposts one tick every 16 ms on
	 * the main looper instead, so Robolectric's idleFor drives all game time.
	 */
	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			onUpdate((now - mLastTickMillis) / 1000f);
			mLastTickMillis = now;
			mHandler.postDelayed(this, TICK_MILLIS);
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		this.mCamera = pEngineOptions.getCamera();
	}

	public void start() {
		mHandler.removeCallbacks(mTick);
		mLastTickMillis = SystemClock.uptimeMillis();
		mHandler.postDelayed(mTick, TICK_MILLIS);
	}

	public void stop() {
		mHandler.removeCallbacks(mTick);
	}

	private void onUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
	}

	/** The camera fills the view, so view pixels scale to camera units. */
	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		if (mScene == null) {
			return false;
		}
		final float x = pMotionEvent.getX() * mCamera.getWidth() / pView.getWidth();
		final float y = pMotionEvent.getY() * mCamera.getHeight() / pView.getHeight();
		return mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getActionMasked(), x, y));
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}
}

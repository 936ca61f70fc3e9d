/* Stand-in for AndEngine's Camera: the visible part of the game space. */
package org.andengine.engine.camera;

public class Camera {
	private final float mWidth, mHeight;

	/**
	 * Ignores the position, unlike AndEngine's.
	 */
	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}

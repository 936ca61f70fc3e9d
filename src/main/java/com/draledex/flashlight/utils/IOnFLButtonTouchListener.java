/*
 * Callback FLButton invokes on release with its id and that event.
 */
package com.draledex.flashlight.utils;

import org.andengine.input.touch.TouchEvent;

public interface IOnFLButtonTouchListener {

	void onRbBtnTouchEvent(int pId, TouchEvent pTouchEvent);

}

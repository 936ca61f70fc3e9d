/*
 * Base scene type; the scene manager calls refreshScene at the end of setScene.
 */
package com.draledex.flashlight.utils;

import org.andengine.entity.scene.Scene;

public abstract class FLScene extends  Scene{
	public abstract void refreshScene();
	
}

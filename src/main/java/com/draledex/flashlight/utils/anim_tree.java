/*
 * Five consecutive int constants, 0 through 4; interface fields are implicitly static final.
 */
package com.draledex.flashlight.utils;

public interface anim_tree{
	
	final int TREE_01_01_ID = 0;
	final int TREE_01_02_ID = 1;
	final int TREE_01_03_ID = 2;
	final int TREE_01_04_ID = 3;
	final int TREE_01_05_ID = 4;
}

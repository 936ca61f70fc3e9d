/* Stand-in for AndEngine's TextureOptions: a name only, as nothing is rendered. */
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}

// Plain stand-in of the engine's TextureOptions: with nothing drawn, filtering plays no part.
package org.anddev.andengine.opengl.texture;

public class TextureOptions {

	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}

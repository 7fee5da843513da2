// Plain stand-in of the engine's Texture, written from the game's calls: it holds no pixels.
package org.anddev.andengine.opengl.texture;

public class Texture {

	private final int mWidth, mHeight;

	public Texture(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}
}

// Plain stand-in of the engine's TextureRegion, written from the game's calls.
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.Texture;

/**
 * A rectangle of a texture; flipping changes how it would be drawn, not its size.
 */
public class TextureRegion {

	protected final Texture mTexture;
	protected final int mX, mY, mWidth, mHeight;
	private boolean mFlippedHorizontal, mFlippedVertical;

	public TextureRegion(final Texture pTexture, final int pX, final int pY, final int pWidth, final int pHeight) {
		mTexture = pTexture;
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

	public void setFlippedHorizontal(final boolean pFlippedHorizontal) {
		mFlippedHorizontal = pFlippedHorizontal;
	}

	public void setFlippedVertical(final boolean pFlippedVertical) {
		mFlippedVertical = pFlippedVertical;
	}

	@Override
	public TextureRegion clone() {
		final TextureRegion clone = new TextureRegion(mTexture, mX, mY, mWidth, mHeight);
		clone.setFlippedHorizontal(mFlippedHorizontal);
		clone.setFlippedVertical(mFlippedVertical);
		return clone;
	}
}

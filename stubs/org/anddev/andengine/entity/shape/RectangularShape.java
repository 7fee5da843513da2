// Plain stand-in of the engine's RectangularShape, written from the game's calls: it draws nothing.
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;

/**
 * An entity with a size, scaled and turned about its centre.
 */
public class RectangularShape extends Entity {

	protected float mWidth;
	protected float mHeight;

	public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		setSize(pWidth, pHeight);
	}

	protected void setSize(final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
		mScaleCenterX = pWidth / 2;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	/**
	 * Whether the two rectangles overlap in scene coordinates.
	 */
	public boolean collidesWith(final RectangularShape pOther) {
		final float x = getSceneX(), y = getSceneY();
		final float otherX = pOther.getSceneX(), otherY = pOther.getSceneY();
		return x < otherX + pOther.mWidth && otherX < x + mWidth
				&& y < otherY + pOther.mHeight && otherY < y + mHeight;
	}
}

// Plain stand-in of the engine's SmoothCamera, written from the game's calls: it draws nothing.
package org.anddev.andengine.engine.camera;

/**
 * The game never moves its camera, so the speed limits are not needed here.
 */
public class SmoothCamera extends Camera {

	public SmoothCamera(final float pX, final float pY, final float pWidth, final float pHeight,
			final float pMaxVelocityX, final float pMaxVelocityY, final float pMaxZoomFactorChange) {
		super(pX, pY, pWidth, pHeight);
	}
}

// Plain stand-in of the engine's EaseLinear, written from the game's calls.
package org.anddev.andengine.util.modifier.ease;

public class EaseLinear {

	private static EaseLinear INSTANCE;

	public static EaseLinear getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new EaseLinear();
		}
		return INSTANCE;
	}

	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		return pSecondsElapsed / pDuration;
	}
}

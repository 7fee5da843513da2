package com.pellatra.catrider;

import android.util.Log;

import java.util.Random;

public class Utils implements Config {

	private static final String TAG = "CatRider";
	private static final Random RANDOM = new Random();

	/**
	 * Screen size of each screen type, indexed by SCREEN_TYPE_SMALL to SCREEN_TYPE_XLARGE.
	 */
	private static final int[] SCREEN_WIDTH = { 320, 480, 800, 1280 };
	private static final int[] SCREEN_HEIGHT = { 240, 320, 480, 800 };

	/**
	 * Scales a width given for the 480x320 screen to the screen type SCREEN_TYPE_USE.
	 */
	public static int getRatioW(int width) {
		return width * SCREEN_WIDTH[SCREEN_TYPE_USE] / SCREEN_WIDTH[SCREEN_TYPE_NORMAL];
	}

	public static int getRatioH(int height) {
		return height * SCREEN_HEIGHT[SCREEN_TYPE_USE] / SCREEN_HEIGHT[SCREEN_TYPE_NORMAL];
	}

	/**
	 * The left and top edges are inside the rectangle, the right and bottom edges outside.
	 */
	public static boolean isInRect(float px, float py, float x, float y, float w, float h) {
		return px >= x && px < x + w && py >= y && py < y + h;
	}

	/**
	 * A random value from min to max, both included.
	 */
	public static int getRandomValue(int min, int max) {
		return min + RANDOM.nextInt(max - min + 1);
	}

	public static void TRACE(String message) {
		if (_DEBUG) {
			Log.d(TAG, message);
		}
	}

	public static void TRACE(Exception e) {
		if (_DEBUG) {
			Log.e(TAG, e.toString(), e);
		}
	}
}

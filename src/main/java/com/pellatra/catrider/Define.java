package com.pellatra.catrider;

/**
 * Gameplay positions and ranges, all for the 480x320 camera.
 */
public interface Define {

	/**
	 * Min and max of the random gap from the rightmost obstacle to the next one. At 200 px a
	 * second the gaps come 1 to 1.6 s apart.
	 */
	public final static int[] OBSTACLE_FAR_MIN_MAX = { 200, 320 };
	/**
	 * Min and max y of an obstacle standing on the bottom. One hanging from the top gets the
	 * negated y, so with 240-high obstacles either kind leaves at least 120 px free for the rider.
	 */
	public final static int[] OBSTACLE_POS_Y_MIN_MAX = { 120, 200 };

	public final static int[] TXT_SCORE_POS = { 70, 10 };
	public final static int[] BUTTON_PAUSE = { 10, 10 };

	// PAUSE MENU, inside the 300x200 panel centred at (90, 60)
	public final static int[] BUTTON_PLAY_POS = { 200, 90 };
	public final static int[] BUTTON_RESTART_POS = { 200, 145 };
	public final static int[] BUTTON_MENU_POS = { 200, 200 };

	// GAME OVER, below the score text drawn at y 160
	public final static int[] BUTTON_MENU_GAMEOVER_POS = { 100, 240 };
	public final static int[] BUTTON_RESTART_GAMEOVER_POS = { 300, 240 };
}

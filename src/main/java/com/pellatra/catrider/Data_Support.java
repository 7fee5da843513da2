/*
 * Sprite-sheet grid sizes, text sizes scaled to the screen, and the main character's animation
 * frame ranges and frame timings. The font sizes are not compile-time constants: each calls
 * Utils.getRatioH when the interface is first initialized and keeps whatever value that call
 * returns.
 */
package com.pellatra.catrider;

public interface Data_Support {

	/**
	 * Each ROW/COL pair gives a sprite sheet's grid size, so 1 row by 2 columns yields two tiles.
	 */
	public final static int SPR_BUTTON_EXIT_ROW = 1;
	public final static int SPR_BUTTON_EXIT_COL = 2;

	public final static int SPR_BUTTON_MAINMENU_ROW = 1;
	public final static int SPR_BUTTON_MAINMENU_COL = 3;

	public final static int SPR_GAMEPLAY_BUTTON_UP_ROW = 1;
	public final static int SPR_GAMEPLAY_BUTTON_UP_COL = 3;

	public final static int SPR_GAMEPLAY_BUTTON_PAUSE_ROW = 1;
	public final static int SPR_GAMEPLAY_BUTTON_PAUSE_COL = 3;

	public final static int SPR_BTN_BACK_ROW = 1;
	public final static int SPR_BTN_BACK_COL = 3;

	// FONT SIZE
	public final static int FONT_SIZE_SMALL = Utils.getRatioH(12);
	public final static int FONT_SIZE_MEDIUM = Utils.getRatioH(24);
	public final static int FONT_SIZE_BIG = Utils.getRatioH(36);

	// GAMEPLAY

	public final static int[][] SPR_MAIN_CHAR_FRAME = { { 0, 7 }, { 8, 15 },
			{ 16, 23 } };

	/**
	 * Frame durations, eight per row, one for each frame in the matching range of
	 * SPR_MAIN_CHAR_FRAME. For example, row 2 covers frames 16 to 23, with the first four at 100
	 * and the last four at 200.
	 */
	public final static long[][] SPR_MAIN_CHAR_SPEED = { { 200, 200, 200, 200, 200, 200, 200, 200 },
			{ 200, 200, 200, 200, 200, 200, 200, 200 } ,{100,100,100,100,200,200,200,200}};

	/**
	 * 3 rows by 8 columns gives 24 frames, indices 0 to 23, which is exactly the span the three
	 * frame ranges cover.
	 */
	public final static int SPR_MAIN_CHAR_ROW = 3;
	public final static int SPR_MAIN_CHAR_COL = 8;

}

/*
 * Asset paths for the menu, level-select and gameplay screens, each built by joining a folder
 * prefix with a file name. The folder prefixes are declared first so that later constants can
 * concatenate them, and a string made only from constants is folded into one value at compile
 * time. Interface fields are implicitly public, static and final. The arrays group related assets
 * so they can be picked by index: background tracks, other sounds, sets of background images and
 * obstacles.
 */
package com.pellatra.catrider;

public interface Data {

	// UNTUK FOLDER
	public final static String IMG_MENU_FOLDER_PATH = "gfx/mainmenu/img/";
	public final static String IMG_LEVEL_FOLDER_PATH = "gfx/levelselect/img/";
	public final static String IMG_GAMEPLAY_FOLDER_PATH = "gfx/gameplay/img/";
	public final static String SPR_MENU_FOLDER_PATH = "gfx/mainmenu/spr/";
	public final static String SPR_LEVEL_FOLDER_PATH = "gfx/levelselect/spr/";
	public final static String SPR_GAMEPLAY_FOLDER_PATH = "gfx/gameplay/spr/";
	/**
	 * The font path is written out whole rather than joined to a folder prefix, so changing a
	 * folder constant does not move it.
	 */
	public final static String FONT_LOCATION = "fnt/ActionMan.ttf";

	// SOUND BACKSOUND

	public final static String[] SND_GAMEPLAY = { "snd/gameplay.ogg",
			"snd/mainMenu.ogg", "snd/scene.ogg" };
	/**
	 * Sound effects kept apart from the background tracks above. Each is reached by its array
	 * index, so inserting an entry shifts the index of every entry after it.
	 */
	public final static String[] SND_LAIN = { "snd/klikbutton.ogg",
			"snd/nabrak.ogg" };

	// ====SPRITE===========

	// FRONT MAIN MENU
	public final static String BTN_PLAY = SPR_MENU_FOLDER_PATH
			+ "btnPlay.png";
	public final static String BTN_CREDIT = SPR_MENU_FOLDER_PATH
			+ "btnCredit.png";
	public final static String BTN_HELP = SPR_MENU_FOLDER_PATH + "btnHelp.png";
	public final static String BTN_OPTION = SPR_MENU_FOLDER_PATH
			+ "btnOption.png";

	public final static String BTN_SOUND = SPR_MENU_FOLDER_PATH + "btnSound.png";

	public final static String BTN_SCORE = SPR_MENU_FOLDER_PATH + "btnScore.png";

	/**
	 * Uses the image folder, not the sprite folder of the buttons above, even though it sits with
	 * them.
	 */
	public final static String LOGO_CAT_RIDER = IMG_MENU_FOLDER_PATH
			+ "logoCatRider.png";

	// IMAGE FRONT MENU
	public final static String LOGO_AMIKOM = IMG_MENU_FOLDER_PATH
			+ "amikom.jpg";
	public final static String BG_START_MENU = IMG_MENU_FOLDER_PATH
			+ "bgStartMenu.jpg";
	public final static String BG_CREDIT = IMG_MENU_FOLDER_PATH
			+ "bgCredit.jpg";
	public final static String BG_CREDIT_HELP = IMG_MENU_FOLDER_PATH
			+ "bgCreditHelp.jpg";

	public final static String MENU_ITEM_1 = IMG_MENU_FOLDER_PATH
			+ "MenuItem1.png";
	public final static String MENU_ITEM_2 = IMG_MENU_FOLDER_PATH
			+ "MenuItem2.png";

	// GAMEPLAY
	public final static String IMG_BACKGROUND_LOADING = IMG_GAMEPLAY_FOLDER_PATH
			+ "wallpaper.jpg";
	public final static String IMG_LOADING = IMG_GAMEPLAY_FOLDER_PATH
			+ "loading.jpg";

	/**
	 * The path is a full literal whose prefix matches SPR_GAMEPLAY_FOLDER_PATH. Editing that
	 * folder constant will not change this path or the next one.
	 */
	public final static String SPR_MAIN_CHAR = "gfx/gameplay/spr/spr_mainchar.png";
	/**
	 * Resolves to the same file as BTN_ATAS below, which builds it from the folder constant
	 * instead.
	 */
	public final static String IMG_GAMEPLAY_BUTTON_UP = "gfx/gameplay/spr/btnAtas.png";

	/**
	 * Three rows of four image paths. The first index picks the row and the second picks the image
	 * in it, so [1][2] gives BG2-3.jpg. These are literals and do not follow
	 * IMG_GAMEPLAY_FOLDER_PATH.
	 */
	public final static String[][] IMG_MAP_GAMEPLAY = {
			{ "gfx/gameplay/img/BG1-1.jpg", "gfx/gameplay/img/BG1-2.jpg",
					"gfx/gameplay/img/BG1-3.jpg", "gfx/gameplay/img/BG1-4.jpg" },
			{ "gfx/gameplay/img/BG2-1.jpg", "gfx/gameplay/img/BG2-2.jpg",
					"gfx/gameplay/img/BG2-3.jpg", "gfx/gameplay/img/BG2-4.jpg" },
			{ "gfx/gameplay/img/BG3-1.jpg", "gfx/gameplay/img/BG3-2.jpg",
					"gfx/gameplay/img/BG3-3.jpg", "gfx/gameplay/img/BG3-4.jpg" } };

	/**
	 * Three obstacle images, indexed 0 to 2. Entry 1 shares its file name with OBS_WORM, but it
	 * sits in the image folder rather than the sprite folder, so the two are different paths.
	 */
	public final static String[] OBSTACLE = { IMG_GAMEPLAY_FOLDER_PATH
			+ "besi00.png", IMG_GAMEPLAY_FOLDER_PATH + "cacing.png",
			IMG_GAMEPLAY_FOLDER_PATH + "CERES.png" };

	public final static String IMG_GAMEPLAY_BUTTON = SPR_GAMEPLAY_FOLDER_PATH
			+ "spr_button_up.png";

	// KOMPONEN SPRITE
	public final static String MAINCHAR = SPR_GAMEPLAY_FOLDER_PATH
			+ "mainchar.png";
	public final static String OBS_WORM = SPR_GAMEPLAY_FOLDER_PATH
			+ "cacing.png";
	public final static String IMG_GAMEPLAY_OBSTACLE = IMG_GAMEPLAY_FOLDER_PATH
			+ "img_obstacle.png";

	public final static String BATTERY = SPR_GAMEPLAY_FOLDER_PATH
			+ "baterai.png";

	public final static String IMG_INGAME_GAMEOVER = IMG_GAMEPLAY_FOLDER_PATH
			+ "gameover.png";
	public final static String IMG_INGAME_PAUSE = IMG_GAMEPLAY_FOLDER_PATH
			+ "pause.png";

	public final static String BTN_INGAME_MENU = SPR_GAMEPLAY_FOLDER_PATH
			+ "btnMenu.png";
	public final static String BTN_INGAME_RESTART = SPR_GAMEPLAY_FOLDER_PATH
			+ "btnRestart.png";
	/**
	 * Shares the file name btnPlay.png with BTN_PLAY and BTN_STAGE_PLAY. Each of the three sits
	 * under a different folder, so they stay distinct paths.
	 */
	public final static String BTN_INGAME_PLAY = SPR_GAMEPLAY_FOLDER_PATH
			+ "btnPlay.png";
	public final static String BTN_INGAME_PAUSE = SPR_GAMEPLAY_FOLDER_PATH
			+ "btnPause.png";
	public final static String BTN_ATAS = SPR_GAMEPLAY_FOLDER_PATH
			+ "btnAtas.png";

	// LEVEL SELECT
	public final static String BTN_STAGE_PLAY = SPR_LEVEL_FOLDER_PATH
			+ "btnPlay.png";
	public final static String BTN_STAGE_MENU = SPR_LEVEL_FOLDER_PATH
			+ "btnMenu.png";

	public final static String ARROW_LEFT = SPR_LEVEL_FOLDER_PATH
			+ "panahKiri.png";
	public final static String ARROW_RIGHT = SPR_LEVEL_FOLDER_PATH
			+ "panahKanan.png";

	/**
	 * The three stage images are separate constants rather than an array, so code that picks one
	 * by number must map the number itself.
	 */
	public final static String LEVEL_1 = IMG_LEVEL_FOLDER_PATH + "stage1.jpg";
	public final static String LEVEL_2 = IMG_LEVEL_FOLDER_PATH + "stage2.jpg";
	public final static String LEVEL_3 = IMG_LEVEL_FOLDER_PATH + "stage3.jpg";

	// FRONT MENU CERITA

	public final static String STORY_1 = IMG_MENU_FOLDER_PATH
			+ "cerita01.jpg";
	public final static String STORY_2 = IMG_MENU_FOLDER_PATH
			+ "cerita02.jpg";
	public final static String STORY_3 = IMG_MENU_FOLDER_PATH
			+ "cerita03.jpg";

	// LOGO
	public final static String LOGO_AGD = IMG_MENU_FOLDER_PATH
			+ "logo.png";

}

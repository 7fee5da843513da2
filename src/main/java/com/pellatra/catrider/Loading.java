/*
 * Drives asset loading one item at a time. setLoadingType picks a list of item ids and resets the
 * counter. Each updateLoading call then loads the item at the current position through Game's
 * loaders and advances by one. Callers repeat updateLoading while isLoadingActive returns true, so
 * loading spreads over many calls. All progress state is static and shared.
 */
package com.pellatra.catrider;

public class Loading {
	
	/**
	 * Sub-type ids name single loadable items; their values only need to be distinct within the
	 * switch in loadItem.
	 */
	private static final int LOADING_SUB_TYPE_MC				= 0x08;
	private static final int LOADING_SUB_TYPE_MAP_BACKGROUD			= 0x09;
	private static final int LOADING_SUB_TYPE_OBSTACLE				= 0x0A;
	private static final int LOADING_SUB_TYPE_FONT_SMALL			= 0x04;
	private static final int LOADING_SUB_TYPE_FONT_MEDIUM			= 0x05;
	private static final int LOADING_SUB_TYPE_FONT_BIG				= 0x06;
	private static final int LOADING_SUB_TYPE_GAME_BUTTON			= 0x0B;
	private static final int LOADING_SUB_TYPE_PAUSE_BUTTON			= 0x0C;
	private static final int LOADING_SUB_TYPE_IMG_PAUSE				= 0x0D;
	private static final int LOADING_SUB_TYPE_PLAY_BUTTON			= 0x0E;
	private static final int LOADING_SUB_TYPE_MENU_BUTTON			= 0x0F;
	private static final int LOADING_SUB_TYPE_RESTART_BUTTON		= 0x10;
	private static final int LOADING_SUB_TYPE_IMG_GAMEOVER			= 0x11;
	private static final int LOADING_SUB_TYPE_SOUND_GAMEPLAY		= 0x12;
	
	
	
	/**
	 * Has no case in setLoadingType or updateLoading, so selecting it leaves Loading_Max_Progress
	 * unchanged and loads nothing.
	 */
	public static final int LOADING_TYPE_APP_OPEN		= 0x00;	

	private static final int LOADING_SUB_TYPE_LOGO					= 0x00;
	private static final int LOADING_SUB_TYPE_WALPAPER				= 0x01;
	private static final int LOADING_SUB_TYPE_LOADING_INTERFACE	= 0x07;


	public static final int LOADING_TYPE_MAIN_MENU		= 0x01;

	private static final int LOADING_SUB_TYPE_MAIN_MENU_INTERFACE	= 0x02;
	private static final int LOADING_SUB_TYPE_MAIN_MENU_BUTTON		= 0x03;
	
	public static final int LOADING_TYPE_GAMEPLAY		= 0x02;

	/**
	 * -1 marks that no type has been chosen yet; updateLoading matches no case for it but still
	 * advances the counter.
	 */
	public static int Loading_Type_Current = -1;

	/**
	 * Both start at 0, so isLoadingActive is false until setLoadingType supplies a list length.
	 */
	public static int Loading_Max_Progress = 0;
	public static int Loading_Cur_Progress = 0;
	
	/**
	 * Main menu sequence of three items; only the medium font has a case in loadItem, so the other
	 * two steps just count.
	 */
	public static final int []LOADING_TYPE_MAIN_MENU_LIST_ITEM = new int[]{
											LOADING_SUB_TYPE_MAIN_MENU_INTERFACE,
											LOADING_SUB_TYPE_MAIN_MENU_BUTTON,
											LOADING_SUB_TYPE_FONT_MEDIUM,	
	
	};
	
	
	/**
	 * Gameplay sequence in load order, with 14 entries, so a full gameplay load takes 14
	 * updateLoading calls. SOUND_GAMEPLAY has no case in loadItem, so the last step only advances
	 * progress.
	 */
	public static final int []LOADING_TYPE_GAMEPLAY_LIST_ITEM = new int[]{
		LOADING_SUB_TYPE_MC,
		LOADING_SUB_TYPE_MAP_BACKGROUD,
		LOADING_SUB_TYPE_OBSTACLE,
		LOADING_SUB_TYPE_FONT_SMALL,
		LOADING_SUB_TYPE_FONT_MEDIUM,
		LOADING_SUB_TYPE_FONT_BIG,
		LOADING_SUB_TYPE_GAME_BUTTON,
		LOADING_SUB_TYPE_PAUSE_BUTTON,
		LOADING_SUB_TYPE_IMG_PAUSE,
		LOADING_SUB_TYPE_PLAY_BUTTON,
		LOADING_SUB_TYPE_MENU_BUTTON,
		LOADING_SUB_TYPE_RESTART_BUTTON,
		LOADING_SUB_TYPE_IMG_GAMEOVER,
		LOADING_SUB_TYPE_SOUND_GAMEPLAY
	}; 
	
	/**
	 * Resets progress to 0 before choosing the list, so calling this during a load restarts from
	 * the first item.
	 */
	public static void setLoadingType( int type) {
		Loading_Type_Current = type;
		Loading_Cur_Progress = 0;
		switch (Loading_Type_Current) {
		case LOADING_TYPE_MAIN_MENU:
			Loading_Max_Progress = LOADING_TYPE_MAIN_MENU_LIST_ITEM.length;
			break;
		case LOADING_TYPE_GAMEPLAY:
			Loading_Max_Progress = LOADING_TYPE_GAMEPLAY_LIST_ITEM.length;
			break;
		}
	}
	
	/**
	 * Maps one sub-type id to its Game loader; ids without a case load nothing.
	 */
	static void loadItem(int data){
		switch (data) {
		case LOADING_SUB_TYPE_MC:
			Game.loadMainchar();
			break;
		case LOADING_SUB_TYPE_MAP_BACKGROUD:
			Game.loadGameplayBackground();
			break;
		case LOADING_SUB_TYPE_OBSTACLE:
			Game.loadGameplayObstacle();
			break;
		case LOADING_SUB_TYPE_FONT_SMALL:
			Game.loadFontSmall();
			break;
		case LOADING_SUB_TYPE_FONT_MEDIUM:
			Game.loadFontMedium();
			break;
		case LOADING_SUB_TYPE_FONT_BIG:
			Game.loadFontBig();
			break;
		case LOADING_SUB_TYPE_GAME_BUTTON:
			Game.loadGameButton();
			break;
		case LOADING_SUB_TYPE_PAUSE_BUTTON:
			Game.loadGameplayPause();
			break;
		case LOADING_SUB_TYPE_IMG_PAUSE:
			Game.loadGameplayIngameMenu();
			break;
		case LOADING_SUB_TYPE_PLAY_BUTTON:
			Game.loadGameplayPlay();
			break;
		case LOADING_SUB_TYPE_MENU_BUTTON:
			Game.loadGameplayMenu();
			break;
		case LOADING_SUB_TYPE_RESTART_BUTTON:
			Game.loadGameplayRestart();
			break;
		case LOADING_SUB_TYPE_IMG_GAMEOVER:
			Game.loadGameplayIngameGameover();
			break;
		}
	}
	
	public static boolean isLoadingActive(){ return  Loading_Max_Progress > Loading_Cur_Progress ; }
	
	/**
	 * Call only while isLoadingActive is true, because the current position indexes the list
	 * directly and one call past the end throws ArrayIndexOutOfBoundsException. Example: after
	 * setLoadingType(LOADING_TYPE_MAIN_MENU), calls at positions 0, 1 and 2 load the three items
	 * and leave the counter at 3, which ends loading.
	 */
	public static void updateLoading(){
		switch (Loading_Type_Current) {
		case LOADING_TYPE_MAIN_MENU:
			loadItem(LOADING_TYPE_MAIN_MENU_LIST_ITEM[Loading_Cur_Progress]);
			break;
		case LOADING_TYPE_GAMEPLAY:
			loadItem(LOADING_TYPE_GAMEPLAY_LIST_ITEM[Loading_Cur_Progress]);
			break;
		}
		// Advances even when the id loaded nothing, so every list entry counts as one step.
		Loading_Cur_Progress ++ ;
	}

}

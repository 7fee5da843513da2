/*
 * Holds game settings in static fields shared across the app: the sound flag that SoundManaget
 * checks before playing, and indexes for the obstacle, the background and the two tracks. Values
 * live only in memory, so they last only while the process does.
 */
package com.pellatra.catrider;

public class serverData {

	/**
	 * Sound starts enabled; the int indexes start at 0.
	 */
	private static boolean 	isSoundEnable	= true;
	private static int		indexObstacle;
	private static int		selectBackground;
	private static int		indexSound;
	private static int 		indexSoundL;
	
	public static boolean isSoundEnable() {
		return isSoundEnable;
	}
	
	public static int getIndexObstacle() {
		return indexObstacle;
	}
	
	public static void setIndexObstacle(int indexObstacle) {
		serverData.indexObstacle = indexObstacle;
	}
	
	public static void setSoundEnable(boolean isSoundEnable) {
		serverData.isSoundEnable = isSoundEnable;
	}
	
	public static int getSelectBackground() {
		return selectBackground;
	}
	
	public static void setSelectBackground(int backgroundBaris) {
		selectBackground = backgroundBaris;
	}

	public static int getIndexSound() {
		return indexSound;
	}

	public static void setIndexSound(int indexSound) {
		serverData.indexSound = indexSound;
	}

	public static int getIndexSoundL() {
		return indexSoundL;
	}

	public static void setIndexSoundL(int indexSoundL) {
		serverData.indexSoundL = indexSoundL;
	}
}

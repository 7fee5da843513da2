/*
 * Loads and plays two background tracks held in static fields, picking each asset from a Data
 * array by an index kept in serverData. A track must be loaded before its play method runs, and
 * stopMusic uses both tracks, so both need loading first.
 */
package com.pellatra.catrider;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class SoundManaget {
	public static Music bgm;
	public static Music bgml;
	
	public static void loadSound(BaseGameActivity activity){
		
		try{
		bgm			= MusicFactory.createMusicFromAsset(activity.getEngine().getMusicManager(), activity,
				Data.SND_GAMEPLAY[serverData.getIndexSound()]);
		}catch(Exception e){
			// A failed load is only traced, and the field keeps its previous value.
			Utils.TRACE(e);
		}
	}
	
	public static void loadSoundL(BaseGameActivity activity){
		
		try{
		
		bgml			= MusicFactory.createMusicFromAsset(activity.getEngine().getMusicManager(), activity,
						Data.SND_LAIN[serverData.getIndexSoundL()]);
		}catch(Exception e){
			Utils.TRACE(e);
		}
	}

	public static void playMusic(boolean looping) {
		if (serverData.isSoundEnable()) {
			bgm.play();
			bgm.setLooping(looping);
		}
	}
	public static void playMusicL(boolean looping) {
		if (serverData.isSoundEnable()) {
			bgml.play();
			bgml.setLooping(looping);
		}
	}
	public static void stopMusic() {
		if(bgm.isPlaying()){
			bgm.pause();
			// Rewinding after the pause makes the next play start from the beginning.
			bgm.seekTo(0);
		}
		if(bgml.isPlaying()){
			bgml.pause();
			bgml.seekTo(0);
		}
	}
	
	
}

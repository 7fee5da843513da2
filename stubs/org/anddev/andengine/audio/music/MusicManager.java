// Plain stand-in of the engine's MusicManager, written from the game's calls.
package org.anddev.andengine.audio.music;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the music made through it, to stop and release it all at once.
 */
public class MusicManager {

	private final List<Music> mMusics = new ArrayList<Music>();

	void add(final Music pMusic) {
		mMusics.add(pMusic);
	}

	public void releaseAll() {
		for (final Music music : mMusics) {
			music.release();
		}
		mMusics.clear();
	}
}

// Plain stand-in of the engine's MusicFactory, written from the game's calls.
package org.anddev.andengine.audio.music;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;

public class MusicFactory {

	/**
	 * Opens the asset to make sure it is there; a missing one throws IOException.
	 */
	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext,
			final String pAssetPath) throws IOException {
		final InputStream in = pContext.getAssets().open(pAssetPath);
		in.close();
		final Music music = new Music();
		pMusicManager.add(music);
		return music;
	}
}

// Plain stand-in of the engine's Music: this host has no sound device, so it keeps the state of a
// track and plays no sound.
package org.anddev.andengine.audio.music;

public class Music {

	private boolean mPlaying;
	private boolean mLooping;
	private int mPositionMs;

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public void stop() {
		mPlaying = false;
		mPositionMs = 0;
	}

	public void seekTo(final int pMilliseconds) {
		mPositionMs = pMilliseconds;
	}

	public void setLooping(final boolean pLooping) {
		mLooping = pLooping;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void release() {
		stop();
	}
}

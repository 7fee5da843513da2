// Plain stand-in of the engine's IUpdateHandler, written from the game's calls.
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler {

	public void onUpdate(float pSecondsElapsed);

	public void reset();
}

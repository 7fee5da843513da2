// Plain stand-in of the engine's ITimerCallback, written from the game's calls.
package org.anddev.andengine.engine.handler.timer;

public interface ITimerCallback {

	public void onTimePassed(TimerHandler pTimerHandler);
}

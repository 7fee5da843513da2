// Plain stand-in of the engine's IModifier, written from the game's calls.
package org.anddev.andengine.util.modifier;

public interface IModifier<T> {

	public void onUpdate(float pSecondsElapsed, T pItem);

	public boolean isFinished();
}

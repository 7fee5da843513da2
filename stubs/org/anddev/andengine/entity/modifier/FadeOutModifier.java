// Plain stand-in of the engine's FadeOutModifier, written from the game's calls.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.EaseLinear;

/**
 * Takes the entity's alpha from 1 to 0 over its seconds, then tells its listener once.
 */
public class FadeOutModifier implements IEntityModifier {

	private final float mDuration;
	private final IEntityModifierListener mListener;
	private final EaseLinear mEaseFunction;
	private float mSecondsElapsed;
	private boolean mFinished;

	public FadeOutModifier(final float pDuration, final IEntityModifierListener pListener,
			final EaseLinear pEaseFunction) {
		mDuration = pDuration;
		mListener = pListener;
		mEaseFunction = pEaseFunction;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (mFinished) {
			return;
		}
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		pItem.setAlpha(1 - mEaseFunction.getPercentage(mSecondsElapsed, mDuration));
		if (mSecondsElapsed >= mDuration) {
			mFinished = true;
			mListener.onModifierFinished(this, pItem);
		}
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}
}

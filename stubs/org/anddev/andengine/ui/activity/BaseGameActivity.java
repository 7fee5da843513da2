// Plain stand-in of the engine's game activity, written from the game's calls: it draws nothing.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Builds the engine, its resources and its scene on create, and while resumed updates the engine
 * about 60 times a second on the main looper. Touches reach the engine in camera pixels.
 */
public abstract class BaseGameActivity extends Activity {

	private static final long FRAME_MS = 1000 / 60;

	protected Engine mEngine;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private boolean mRunning;
	private long mLastTick;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			mEngine.onUpdate((now - mLastTick) / 1000f);
			mLastTick = now;
			if (mRunning) {
				mHandler.postDelayed(this, FRAME_MS);
			}
		}
	};

	public abstract Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();

	public Engine getEngine() {
		return mEngine;
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		mEngine.runOnUpdateThread(pRunnable);
	}

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = onLoadEngine();
		onLoadResources();
		final Scene scene = onLoadScene();
		onLoadComplete();
		mEngine.setScene(scene);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mRunning = true;
		mLastTick = SystemClock.uptimeMillis();
		mHandler.postDelayed(mTick, FRAME_MS);
	}

	@Override
	protected void onPause() {
		mRunning = false;
		mHandler.removeCallbacks(mTick);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		mEngine.getMusicManager().releaseAll();
		super.onDestroy();
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pEvent) {
		if (!mRunning) {
			return super.onTouchEvent(pEvent);
		}
		mEngine.onTouch(new TouchEvent(pEvent.getActionMasked(), pEvent.getX(), pEvent.getY()));
		return true;
	}
}

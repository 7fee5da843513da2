package com.pellatra.catrider;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pellatra.catrider.states.StateLogo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the game from its launcher screen, with Robolectric doing Android's part: it runs the
 * main looper's clock and opens each screen that the running one starts, printing its name. Run
 * it with `mvn test -Dtest=StartGame`; -Dseconds=N sets how long the game runs (20 by default).
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() {
		long seconds = Long.getLong("seconds", 20);
		ActivityController<? extends Activity> screen = Robolectric.buildActivity(StateLogo.class).setup();
		System.out.println("Screen: StateLogo");
		for (long ms = 0; ms < seconds * 1000; ms += 100) {
			Screens.idle(100);
			Intent next = shadowOf(screen.get()).getNextStartedActivity();
			if (next != null) {
				screen.pause();
				if (screen.get().isFinishing()) {
					screen.stop().destroy();
				}
				screen = Robolectric.buildActivity(classOf(next), next).setup();
				System.out.println("Screen: " + next.getComponent().getShortClassName().substring(".states.".length()));
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> classOf(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}
}

/*
 * Checks StateIntro. Its slides play with music and start StateMenu after 3 to 4 s. A tap on the
 * Skip text starts the menu at once, and only once, while a press elsewhere starts nothing.
 */
package com.pellatra.catrider.states;

import static com.pellatra.catrider.Screens.field;
import static com.pellatra.catrider.Screens.idle;
import static com.pellatra.catrider.Screens.nextStarted;
import static com.pellatra.catrider.Screens.tap;
import static com.pellatra.catrider.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.pellatra.catrider.SoundManaget;
import com.pellatra.catrider.serverData;

import org.anddev.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateIntroTest {

	StateIntro intro;

	/**
	 * Each test gets a fresh intro with sound enabled, so the music and the clock start from
	 * setup.
	 */
	@Before
	public void start() {
		serverData.setSoundEnable(true);
		intro = Robolectric.buildActivity(StateIntro.class).setup().get();
	}

	@Test
	public void slidesPlayWithMusicThenOpenTheMenu() {
		assertTrue(SoundManaget.bgm.isPlaying());
		idle(3000);
		// Nothing has started by 3 s; by 4 s StateMenu has started and the intro finishes.
		assertNull(nextStarted(intro));
		idle(1000);
		assertEquals(".states.StateMenu", nextStarted(intro));
		assertTrue(intro.isFinishing());
	}

	@Test
	public void tapOnSkipOpensTheMenuOnceAndElsewhereNothing() {
		// A down at (100, 100), away from Skip, starts no screen.
		touch(intro, MotionEvent.ACTION_DOWN, 100, 100);
		idle(50);
		assertNull(nextStarted(intro));
		Text skip = (Text) field(intro, "TxtSkip");
		// The tap aims at the centre of Skip's own bounds, so the test follows the text wherever
		// it is placed.
		tap(intro, skip.getX() + skip.getWidth() / 2, skip.getY() + skip.getHeight() / 2);
		assertEquals(".states.StateMenu", nextStarted(intro));
		// A second read gives null: the tap started only one screen.
		assertNull(nextStarted(intro));
	}
}

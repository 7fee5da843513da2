/*
 * Taps StateMenu's buttons to check that each fires once per tap. Sound responds only while the
 * Option stack is open, and each tap there toggles both the setting and bgm. A tap at the centre
 * starts StateStage, and back finishes the menu and stops the music.
 */
package com.pellatra.catrider.states;

import static com.pellatra.catrider.Screens.nextStarted;
import static com.pellatra.catrider.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.pellatra.catrider.SoundManaget;
import com.pellatra.catrider.serverData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateMenuTest {

	// Option sits in the bottom right corner, its stack of Credit, Help and Sound above it.
	static final float OPTION_X = 440, OPTION_Y = 300, SOUND_X = 420, SOUND_Y = 180;

	@Test
	public void eachTapFiresItsButtonOnce() {
		serverData.setSoundEnable(true);
		StateMenu menu = Robolectric.buildActivity(StateMenu.class).setup().get();
		assertTrue(SoundManaget.bgm.isPlaying());

		// A tap at (20, 300), then Sound with the stack closed, changes no setting and starts no
		// screen.
		tap(menu, 20, 300);
		tap(menu, SOUND_X, SOUND_Y);
		assertTrue(serverData.isSoundEnable());
		assertNull(nextStarted(menu));

		// Option opens the stack. Sound then turns sound and bgm off, and a second tap turns both
		// back on.
		tap(menu, OPTION_X, OPTION_Y);
		tap(menu, SOUND_X, SOUND_Y);
		assertFalse(serverData.isSoundEnable());
		assertFalse(SoundManaget.bgm.isPlaying());
		tap(menu, SOUND_X, SOUND_Y);
		assertTrue(serverData.isSoundEnable());
		assertTrue(SoundManaget.bgm.isPlaying());

		// Option again closes the stack, so the Sound tap is ignored and sound stays on.
		tap(menu, OPTION_X, OPTION_Y);
		tap(menu, SOUND_X, SOUND_Y);
		assertTrue(serverData.isSoundEnable());

		// The centre tap starts StateStage; the null read after it shows that one tap started one
		// screen.
		tap(menu, 240, 160);
		assertEquals(".states.StateStage", nextStarted(menu));
		assertNull(nextStarted(menu));
	}

	@Test
	public void backFinishesTheMenuAndStopsTheMusic() {
		serverData.setSoundEnable(true);
		StateMenu menu = Robolectric.buildActivity(StateMenu.class).setup().get();
		// onKeyDown returns true for back.
		assertTrue(menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(menu.isFinishing());
		assertFalse(SoundManaget.bgm.isPlaying());
	}
}

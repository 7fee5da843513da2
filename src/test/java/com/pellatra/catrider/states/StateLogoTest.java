/*
 * Checks the logo splash. Back is consumed, nothing starts and the splash does not finish within
 * 4.2 s. By 4.7 s StateIntro has started and the splash finishes.
 */
package com.pellatra.catrider.states;

import static com.pellatra.catrider.Screens.idle;
import static com.pellatra.catrider.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateLogoTest {

	@Test
	public void splashOpensIntroAfterFourSecondsAndAFadeAndIgnoresBack() {
		StateLogo logo = Robolectric.buildActivity(StateLogo.class).setup().get();
		// onKeyDown returns true for back, yet the splash neither finishes nor moves on early, as
		// the asserts after it show.
		assertTrue(logo.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		idle(4200);
		assertNull(nextStarted(logo));
		assertFalse(logo.isFinishing());
		idle(500);
		assertEquals(".states.StateIntro", nextStarted(logo));
		assertTrue(logo.isFinishing());
	}
}

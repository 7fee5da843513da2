/*
 * Runs StateCredit under Robolectric. It checks that the credits HUD scrolls up about 62 px a
 * second on its own, follows a finger drag exactly while the finger is down, and scrolls again at
 * the same rate once it is released. Back then starts StateMenu and stops the music.
 */
package com.pellatra.catrider.states;

import static com.pellatra.catrider.Screens.field;
import static com.pellatra.catrider.Screens.idle;
import static com.pellatra.catrider.Screens.nextStarted;
import static com.pellatra.catrider.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.pellatra.catrider.SoundManaget;
import com.pellatra.catrider.serverData;

import org.anddev.andengine.engine.camera.hud.HUD;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateCreditTest {

	@Test
	public void creditsScrollUpOneUnitAnUpdateFollowADragAndBackOpensTheMenu() {
		serverData.setSoundEnable(true);
		StateCredit credit = Robolectric.buildActivity(StateCredit.class).setup().get();
		HUD hud = (HUD) field(credit, "HudMainHud");
		assertTrue(SoundManaget.bgm.isPlaying());
		idle(1000);
		// The distance is measured from y 320, the bottom of the view, and allows 2 px either way.
		float scrolled = 320 - hud.getY();
		assertEquals(62, scrolled, 2);

		touch(credit, MotionEvent.ACTION_DOWN, 240, 200);
		idle(50);
		// PosYScroll is read after the down has been handled; the drag is measured against this
		// value.
		float grabbed = (Float) field(credit, "PosYScroll");
		touch(credit, MotionEvent.ACTION_MOVE, 240, 150);
		idle(50);
		// Moving 50 px up puts the HUD exactly 50 px above that value. Half a second later it has
		// not moved, so scrolling waits while the finger is down.
		assertEquals(grabbed - 50, hud.getY(), 0);
		idle(500);
		assertEquals(grabbed - 50, hud.getY(), 0);
		touch(credit, MotionEvent.ACTION_UP, 240, 150);
		idle(50);
		float released = hud.getY();
		idle(1000);
		// After the up, the HUD scrolls again by about 62 px a second from where it was released.
		assertEquals(62, released - hud.getY(), 2);

		// onKeyDown returns true for back.
		assertTrue(credit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(".states.StateMenu", nextStarted(credit));
		assertFalse(SoundManaget.bgm.isPlaying());
	}
}

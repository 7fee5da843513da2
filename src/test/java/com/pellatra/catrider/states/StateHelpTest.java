/*
 * Opens StateHelp and checks that it plays the music and shows the eight help texts as the fields
 * txt1 to txt8. They run in order down the screen, each centred on x 240 and inside the 320-high
 * view. Back then starts StateMenu, finishes the help screen and stops the music.
 */
package com.pellatra.catrider.states;

import static com.pellatra.catrider.Screens.field;
import static com.pellatra.catrider.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.pellatra.catrider.Data_Teks;
import com.pellatra.catrider.SoundManaget;
import com.pellatra.catrider.serverData;

import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateHelpTest {

	@Test
	public void helpShowsItsEightLinesCentredAndBackOpensTheMenu() {
		serverData.setSoundEnable(true);
		StateHelp help = Robolectric.buildActivity(StateHelp.class).setup().get();
		assertTrue(SoundManaget.bgm.isPlaying());
		HUD hud = (HUD) field(help, "hHud");
		String[] lines = { Data_Teks.TEKS_HELP_1, Data_Teks.TEKS_HELP_2, Data_Teks.TEKS_HELP_3, Data_Teks.TEKS_HELP_4,
				Data_Teks.TEKS_HELP_5, Data_Teks.TEKS_HELP_6, Data_Teks.TEKS_HELP_7, Data_Teks.TEKS_HELP_8 };
		float lastY = 0;
		for (int i = 0; i < lines.length; i++) {
			Text line = (Text) field(help, "txt" + (i + 1));
			assertEquals(lines[i], line.getText());
			// Every line hangs on the same node, the HUD's last child, so all eight sit in one
			// layer.
			assertSame(hud.getLastChild(), line.getParent());
			// The line is centred within 1 px: a 200-wide text has x 140, since 140 + 100 = 240.
			assertEquals(240, line.getX() + line.getWidth() / 2, 1);
			// Each line sits lower than the one before, the first below y 0, and its bottom stays
			// at or above 320.
			assertTrue(line.getY() > lastY && line.getY() + line.getHeight() <= 320);
			lastY = line.getY();
		}

		assertTrue(help.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(".states.StateMenu", nextStarted(help));
		assertTrue(help.isFinishing());
		assertFalse(SoundManaget.bgm.isPlaying());
	}
}

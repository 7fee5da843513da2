/*
 * Checks the stage picker. The chosen stage's high score text sits at y 290 and the others at 350,
 * below the 320-high view. The arrows step through the three stages, wrapping from the first to
 * the third. Play starts StateGameplay and Menu starts StateMenu.
 */
package com.pellatra.catrider.states;

import static com.pellatra.catrider.Screens.nextStarted;
import static com.pellatra.catrider.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pellatra.catrider.ScoreDb;
import com.pellatra.catrider.serverData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StateStageTest {

	@Test
	public void rightArrowShowsStageTwoWithItsHighScoreAndPlayStartsIt() {
		// Stage 2's table gets 150 before the screen opens, so its text reads "150".
		new ScoreDb(RuntimeEnvironment.getApplication()).CreateTable2().insertScore2(150);
		StateStage stage = Robolectric.buildActivity(StateStage.class).setup().get();
		assertEquals(290, stage.highScore1.getY(), 0);
		assertEquals(350, stage.highScore2.getY(), 0);

		// (450, 160) is the right arrow: stage 2's score moves up to 290 and the other two drop to
		// 350.
		tap(stage, 450, 160);
		assertEquals("150", stage.highScore2.getText());
		assertEquals(290, stage.highScore2.getY(), 0);
		assertEquals(350, stage.highScore1.getY(), 0);
		assertEquals(350, stage.highScore3.getY(), 0);

		// Play at (440, 300) starts StateGameplay once, with background and obstacle index 1: the
		// second stage, counted from 0.
		tap(stage, 440, 300);
		assertEquals(".states.StateGameplay", nextStarted(stage));
		assertNull(nextStarted(stage));
		assertEquals(1, serverData.getSelectBackground());
		assertEquals(1, serverData.getIndexObstacle());
	}

	@Test
	public void leftArrowGoesBackwardAndMenuOpensTheMenu() {
		StateStage stage = Robolectric.buildActivity(StateStage.class).setup().get();
		// Left from stage 1 wraps round to stage 3, and a second tap goes back to stage 2.
		tap(stage, 30, 160);
		assertEquals(290, stage.highScore3.getY(), 0);
		tap(stage, 30, 160);
		assertEquals(290, stage.highScore2.getY(), 0);
		// (40, 300) is the Menu button.
		tap(stage, 40, 300);
		assertEquals(".states.StateMenu", nextStarted(stage));
	}
}

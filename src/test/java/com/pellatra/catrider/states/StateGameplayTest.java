/*
 * Plays StateGameplay under Robolectric through touches and clock time. Loading gives way to the
 * in-game state, the up button starts the ride and steers the rider, and the map scrolls once the
 * rider reaches x 192. Obstacles that have left the view are reused, pause freezes the ride, and a
 * crash ends it and stores the stage's score. StateCurrent and isMapMove are static, so each test
 * reads them only after its own play call has opened a screen.
 */
package com.pellatra.catrider.states;

import static com.pellatra.catrider.Screens.idle;
import static com.pellatra.catrider.Screens.nextStarted;
import static com.pellatra.catrider.Screens.tap;
import static com.pellatra.catrider.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.pellatra.catrider.ScoreDb;
import com.pellatra.catrider.SoundManaget;
import com.pellatra.catrider.entity.EntityObstacle;
import com.pellatra.catrider.serverData;

import org.anddev.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StateGameplayTest {

	// The up button is in the bottom right corner, the pause button in the top left one.
	static final float UP_X = 448, UP_Y = 288, PAUSE_X = 35, PAUSE_Y = 35;

	StateGameplay game;

	/** Opens the stage as StateStage's Play does, and lets it load. */
	void play(int stage) {
		// Sets what StateStage's Play sets: sound on, and the stage's background and obstacle
		// index. It also creates all three score tables before the screen opens.
		serverData.setSoundEnable(true);
		serverData.setSelectBackground(stage);
		serverData.setIndexObstacle(stage);
		ScoreDb scoreDb = new ScoreDb(RuntimeEnvironment.getApplication());
		scoreDb.CreateTable1();
		scoreDb.CreateTable2();
		scoreDb.CreateTable3();
		game = Robolectric.buildActivity(StateGameplay.class).setup().get();
		// Right after setup the game is still loading; the half second of clock that follows takes
		// it to STATE_INGAME, as the first test checks.
		assertEquals(StateGameplay.STATE_LOADING, StateGameplay.StateCurrent);
		idle(500);
	}

	float riderY() {
		return game.entitiMc.getAspMc().getY();
	}

	/**
	 * The tests treat an entity detached from its parent as hidden.
	 */
	boolean shown(Object entity) {
		return ((Entity) entity).getParent() != null;
	}

	void back() {
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void upButtonStartsTheRideAndTheMapScrollsOnceTheRiderIsAtTheCentre() {
		play(1);
		assertEquals(StateGameplay.STATE_INGAME, StateGameplay.StateCurrent);
		assertTrue(SoundManaget.bgm.isPlaying());
		// Before any touch the rider waits in state 0 at y 160 and the score stays 0.
		idle(300);
		assertEquals(0, game.entitiMc.getMcStateCurrent());
		assertEquals(0, game.GameScore);
		assertEquals(160, riderY(), 0);

		// Holding the up button for 300 ms starts the ride (state 1) and lifts the rider above y
		// 120, more than 13 climbs of 3 px from 160. The score passes 10 and shows as "Score : n".
		touch(game, MotionEvent.ACTION_DOWN, UP_X, UP_Y);
		idle(300);
		assertEquals(1, game.entitiMc.getMcStateCurrent());
		assertTrue(riderY() < 120);
		assertTrue(game.GameScore > 10);
		assertEquals("Score : " + game.GameScore, game.TxtScore.getText());
		float top = riderY();
		// Letting go makes the rider sink, so its y grows again.
		touch(game, MotionEvent.ACTION_UP, UP_X, UP_Y);
		idle(300);
		assertTrue(riderY() > top);

		assertFalse(StateGameplay.isMapMove);
		assertEquals(0, game.sprImgGamepalyBackground1.getX(), 0);
		// After 1.1 s more the rider stands at x 192, where EntityMc stops it (240 - 48), and only
		// then does the map move. Both background sprites scroll left and stay 480 apart, one view
		// width.
		idle(1100);
		assertEquals(192, game.entitiMc.getCurX(), 0);
		assertTrue(StateGameplay.isMapMove);
		assertTrue(game.sprImgGamepalyBackground1.getX() < 0);
		assertEquals(480, game.sprImgGamepalyBackground2.getX() - game.sprImgGamepalyBackground1.getX(), 0);
	}

	@Test
	public void aNewObstacleReusesOneThatHasLeftTheView() {
		play(0);
		int count = game.entitiObstacleList.size();
		assertTrue(count > 0);
		// Obstacle 0 is moved to x -70, left of the view. The next generateNewObstacle reuses it
		// rather than growing the list.
		EntityObstacle gone = game.entitiObstacleList.get(0);
		gone.setPosition(-70, 150);
		game.generateNewObstacle();
		assertEquals(count, game.entitiObstacleList.size());
		// The reused obstacle lands 200 or more to the right, 200 being the smallest gap in
		// OBSTACLE_FAR_MIN_MAX.
		assertTrue(gone.getCurX() >= StateGameplay.OBSTACLE_FAR_MIN_MAX[0]);
		// With no obstacle moved off the view this time, the call adds one to the list.
		game.generateNewObstacle();
		assertEquals(count + 1, game.entitiObstacleList.size());
	}

	@Test
	public void pauseFreezesTheRideUntilPlayOrBackAndRestartStartsOver() {
		play(0);
		tap(game, UP_X, UP_Y);
		idle(300);
		tap(game, PAUSE_X, PAUSE_Y);
		assertEquals(StateGameplay.STATE_INGAMEMENU, StateGameplay.StateCurrent);
		int score = game.GameScore;
		float x = game.entitiMc.getCurX();
		idle(500);
		// While paused, half a second changes neither the score nor the rider's x.
		assertEquals(score, game.GameScore);
		assertEquals(x, game.entitiMc.getCurX(), 0);

		// (240, 110) falls on the pause menu's Play button at (200, 90); resuming lets the score
		// grow again.
		tap(game, 240, 110);
		assertEquals(StateGameplay.STATE_INGAME, StateGameplay.StateCurrent);
		assertTrue(game.GameScore > score);

		// Back during the ride opens the pause menu, and a second back closes it.
		back();
		assertEquals(StateGameplay.STATE_INGAMEMENU, StateGameplay.StateCurrent);
		back();
		assertEquals(StateGameplay.STATE_INGAME, StateGameplay.StateCurrent);

		tap(game, PAUSE_X, PAUSE_Y);
		// (240, 165) falls on Restart at (200, 145). It stays in STATE_INGAME but resets the score
		// and the rider's state to 0, puts the rider back at (0, 160) and detaches the pause
		// panel.
		tap(game, 240, 165);
		assertEquals(StateGameplay.STATE_INGAME, StateGameplay.StateCurrent);
		assertEquals(0, game.GameScore);
		assertEquals(0, game.entitiMc.getMcStateCurrent());
		assertEquals(0, game.entitiMc.getCurX(), 0);
		assertEquals(160, riderY(), 0);
		assertFalse(shown(game.sprImgGameplayMenu));

		tap(game, PAUSE_X, PAUSE_Y);
		// (240, 220) falls on Menu at (200, 200), which starts StateMenu and stops bgm.
		tap(game, 240, 220);
		assertEquals(".states.StateMenu", nextStarted(game));
		assertFalse(SoundManaget.bgm.isPlaying());
	}

	/** Lets the rider sink to the bottom, where the first obstacle from the bottom hits it. */
	int rideToACrash() {
		// One tap presses and releases the up button, so the ride starts and the rider then sinks.
		// The clock runs in 1 s steps, up to 120 of them, until game over, and the rider ends in
		// state 2.
		tap(game, UP_X, UP_Y);
		for (int second = 0; second < 120 && StateGameplay.StateCurrent != StateGameplay.STATE_GAMEOVER; second++) {
			idle(1000);
		}
		assertEquals(StateGameplay.STATE_GAMEOVER, StateGameplay.StateCurrent);
		assertEquals(2, game.entitiMc.getMcStateCurrent());
		return game.GameScore;
	}

	@Test
	public void aCrashEndsTheRideAndStoresTheStagesHighScore() {
		play(0);
		int first = rideToACrash();
		assertTrue(first > 0);
		// After the crash, bgml plays, the game-over text reads "Score n" and the game-over panel
		// shows. The up button, the pause button and the score text are detached.
		assertTrue(SoundManaget.bgml.isPlaying());
		assertEquals("Score " + first, game.TxtGameOver.getText());
		assertTrue(shown(game.sprImgGameover));
		assertFalse(shown(game.AspImgGameplayButtonUp));
		assertFalse(shown(game.AspImgGameplayButtonPause));
		assertFalse(shown(game.TxtScore));
		ScoreDb scoreDb = new ScoreDb(game);
		// Stage 0's score goes to table 1 only; the other two tables still read "0".
		assertEquals(String.valueOf(first), scoreDb.getLatestScore1());
		assertEquals("0", scoreDb.getLatestScore2());
		assertEquals("0", scoreDb.getLatestScore3());
		idle(500);
		// The score stays frozen after game over.
		assertEquals(first, game.GameScore);

		// Crashes come at random: ride again until a ride scores less than the best one.
		int best = first;
		boolean lower = false;
		for (int ride = 0; ride < 20 && !lower; ride++) {
			// (340, 260) falls on the game-over Restart at (300, 240). It puts the game back in
			// STATE_INGAME with score 0, hides the panel and shows the up button again.
			tap(game, 340, 260);
			assertEquals(StateGameplay.STATE_INGAME, StateGameplay.StateCurrent);
			assertEquals(0, game.GameScore);
			assertFalse(shown(game.sprImgGameover));
			assertTrue(shown(game.AspImgGameplayButtonUp));
			int score = rideToACrash();
			lower = score < best;
			best = Math.max(best, score);
			// Table 1 holds the best ride so far: a lower ride leaves it unchanged.
			assertEquals(String.valueOf(best), scoreDb.getLatestScore1());
		}
		assertTrue(lower);

		// (140, 260) falls on the game-over Menu at (100, 240). It starts StateMenu and finishes
		// the game screen.
		tap(game, 140, 260);
		assertEquals(".states.StateMenu", nextStarted(game));
		assertTrue(game.isFinishing());
	}
}

/*
 * Checks stage 1's score table in ScoreDb under Robolectric. An empty table reads "0" and takes
 * any score as high. Each insert leaves one row holding the latest score, and a score counts as
 * high when it ties or beats that row.
 */
package com.pellatra.catrider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The three stage tables take the same path; stage 1's stands for them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreDbTest {

	/**
	 * CreateTable1 returns the ScoreDb itself, so the field holds a database whose stage 1 table
	 * already exists.
	 */
	ScoreDb db = new ScoreDb(RuntimeEnvironment.getApplication()).CreateTable1();

	@Test
	public void emptyTableReadsZeroAndTakesAnyScore() {
		assertEquals("0", db.getLatestScore1());
		assertTrue(db.isHighScore1(0));
	}

	@Test
	public void scoreKeepsOneRowAndOnlyALowerScoreIsNoHighScore() {
		db.insertScore1(150);
		db.insertScore1(90);
		// Counts the rows straight from SQLite: two inserts still leave a single row.
		Cursor rows = db.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM scoreTb1", null);
		rows.moveToFirst();
		assertEquals(1, rows.getInt(0));
		rows.close();
		assertEquals("90", db.getLatestScore1());
		// 90 ties the stored score and counts as high; 91 beats it; only 89, below it, does not.
		assertTrue(db.isHighScore1(90));
		assertTrue(db.isHighScore1(91));
		assertFalse(db.isHighScore1(89));
	}
}

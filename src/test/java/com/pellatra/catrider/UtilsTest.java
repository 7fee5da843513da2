/*
 * Checks the edge rules in Utils. An 80x40 rectangle at (400, 280) holds x 400 to 479.9 and y 280
 * to 319.9 but not 480, 320 or 399.9. Over 1000 draws, getRandomValue(0, 3) stays in range and
 * reaches both ends.
 */
package com.pellatra.catrider;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilsTest {

	@Test
	public void rectangleHoldsItsTopLeftEdgesButNotItsBottomRight() {
		assertTrue(Utils.isInRect(400, 280, 400, 280, 80, 40));
		assertTrue(Utils.isInRect(479.9f, 319.9f, 400, 280, 80, 40));
		assertFalse(Utils.isInRect(480, 300, 400, 280, 80, 40));
		assertFalse(Utils.isInRect(440, 320, 400, 280, 80, 40));
		assertFalse(Utils.isInRect(399.9f, 300, 400, 280, 80, 40));
	}

	@Test
	public void randomValueTakesBothEndsAndNothingOutside() {
		boolean[] seen = new boolean[4];
		for (int i = 0; i < 1000; i++) {
			int value = Utils.getRandomValue(0, 3);
			assertTrue(value >= 0 && value <= 3);
			seen[value] = true;
		}
		assertTrue(seen[0] && seen[3]);
	}

}

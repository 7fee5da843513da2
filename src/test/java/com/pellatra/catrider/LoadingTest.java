/*
 * Checks how Loading sets its maximum from the loading type. The main menu type sets 3 and
 * gameplay sets 14, while the app-open type keeps the last maximum. Fourteen updates then take
 * progress to 14, and loading stops being active only after the last one.
 */
package com.pellatra.catrider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LoadingTest {

	@Test
	public void progressRunsOverTheListAndOnlyListedTypesSetTheMaximum() {
		Loading.setLoadingType(Loading.LOADING_TYPE_MAIN_MENU);
		assertEquals(3, Loading.Loading_Max_Progress);
		Loading.setLoadingType(Loading.LOADING_TYPE_GAMEPLAY);
		assertEquals(14, Loading.Loading_Max_Progress);
		// A type with no list keeps the last maximum and loads nothing, only counting its steps.
		Loading.setLoadingType(Loading.LOADING_TYPE_APP_OPEN);
		assertEquals(14, Loading.Loading_Max_Progress);
		for (int i = 0; i < 14; i++) {
			assertTrue(Loading.isLoadingActive());
			Loading.updateLoading();
		}
		assertEquals(14, Loading.Loading_Cur_Progress);
		assertFalse(Loading.isLoadingActive());
	}
}

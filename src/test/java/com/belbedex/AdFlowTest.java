/*
 * Calls wheretogoafterad and displayad directly on an activity whose timer has been cancelled, so
 * only the test changes the static ad flags and the game state. Each case sets one ad flag, then
 * checks the state it leads to and that the flag was cleared.
 */
package com.belbedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** Where the game goes once an interstitial is done, with the timer stopped. */
public class AdFlowTest extends GameHarness {
	@Before
	public void launchWithoutTimer() {
		stopTimer(launch());
	}

	@Test
	public void afterTheAdTheGameGoesWhereItWasGoing() {
		// An ad shown after a death leads to the try-again screen, state 2.
		StickmanfighterActivity.adwait = StickmanfighterActivity.adafterdeath = true;
		activity.wheretogoafterad();
		assertEquals(2, state());
		assertFalse(StickmanfighterActivity.adwait || StickmanfighterActivity.adafterdeath);

		// After a level-complete ad the game moves to state 4, and flevel becomes 4, one past the
		// running level 3.
		StickmanfighterActivity.timeraction = new TimerAction(3);
		StickmanfighterActivity.adafterlevelcomplete = true;
		activity.wheretogoafterad();
		assertEquals(4, state());
		assertEquals(4, StickmanfighterActivity.flevel);
		assertFalse(StickmanfighterActivity.adafterlevelcomplete);

		// An ad shown at the start leads into play, state 0, with a new TimerAction for ngp.level.
		StickmanfighterActivity.ngp.level = 7;
		StickmanfighterActivity.adatstart = true;
		activity.wheretogoafterad();
		assertEquals(0, state());
		assertEquals(7, StickmanfighterActivity.timeraction.level);
		assertFalse(StickmanfighterActivity.adatstart);
	}

	@Test
	public void anAdThatIsNotReadyLetsTheGameGoOnAtOnce() {
		// The interstitial is shown once beforehand so it is no longer ready. displayad then only
		// sets adwait, and idling the main looper runs the step that starts level 2.
		activity.interstitialAd.show();
		StickmanfighterActivity.ngp.level = 2;
		StickmanfighterActivity.adatstart = true;
		activity.displayad();
		assertTrue(StickmanfighterActivity.adwait);
		ShadowLooper.idleMainLooper();
		assertFalse(StickmanfighterActivity.adwait);
		assertEquals(0, state());
		assertEquals(2, StickmanfighterActivity.timeraction.level);
	}
}

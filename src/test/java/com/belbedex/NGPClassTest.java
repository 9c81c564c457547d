/*
 * Tests NGPClass's menus with no timer. ticks() does what the timer does, calling waitfornextlevel
 * while levelchanging is true. Keys go in through solidbutton and touches through screencontrols.
 * Completing a level sets state 4, raises flevel and asks for a save. After 21 ticks Continue
 * (button 18) reaches y -0.7, and pressing it starts the next level on the following tick.
 */
package com.belbedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;

/** The menu screens and the level change between levels. */
public class NGPClassTest extends GameHarness {
	NGPClass ngp;

	@Before
	public void menus() {
		ngp = StickmanfighterActivity.ngp;
	}

	/** What the timer does for the level change on each tick. */
	void ticks(int n) {
		for (int i = 0; i < n; i++) if (ngp.levelchanging) ngp.waitfornextlevel();
	}

	void key(int keyCode, int repeat) {
		// The last argument is the KeyEvent repeat count, and a key whose count is not 0 is
		// ignored.
		ngp.solidbutton(keyCode, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, repeat));
	}

	@Test
	public void levelCompleteOffersContinueWhenTheCounterRunsOutAndWaitsForIt() {
		ngp.levelcompleted(5);
		assertEquals(4, state());
		assertEquals(6, StickmanfighterActivity.flevel);
		assertTrue(StickmanfighterActivity.savedatanow);
		// Twenty ticks leave Continue below the screen, and the 21st puts it at -0.7. With no
		// press, a thousand more ticks still stay on state 4.
		ticks(20);
		assertTrue("Continue is still off screen", ngp.but[18].centery < -1);
		ticks(1);
		assertEquals(-0.7f, ngp.but[18].centery, 0);
		ticks(1000);
		assertEquals(4, state());

		// pressedfunc(18) only asks for the change. The next tick starts level 6, stops the level
		// change and parks Continue below -1 again.
		ngp.pressedfunc(18);
		ticks(1);
		assertEquals(0, state());
		assertEquals(6, StickmanfighterActivity.timeraction.level);
		assertFalse(ngp.levelchanging);
		assertTrue("Continue is parked off screen", ngp.but[18].centery < -1);
	}

	@Test
	public void replayingAnEarlierLevelKeepsProgress() {
		// Completing level 3 when flevel is 9 leaves flevel at 9 but sets nextlevel to 4.
		StickmanfighterActivity.flevel = 9;
		ngp.levelcompleted(3);
		assertEquals(9, StickmanfighterActivity.flevel);
		assertEquals(4, ngp.nextlevel);
	}

	@Test
	public void afterTheLastLevelTheMenuStaysPlayable() {
		// After level 12 the next tick leads to the main menu, and Play from there still reaches
		// level select within 100 ticks.
		ngp.levelcompleted(12);
		ticks(1);
		assertEquals(1, state());
		ngp.pressedfunc(0);
		ticks(100);
		assertEquals(5, state());
	}

	@Test
	public void withAllLevelsDoneContinueStartsTheNextLevel() {
		// flevel 13, past the last level, still lets Continue start level 6.
		StickmanfighterActivity.flevel = 13;
		ngp.levelcompleted(5);
		ticks(21);
		ngp.pressedfunc(18);
		ticks(1);
		assertEquals(6, StickmanfighterActivity.timeraction.level);
		assertFalse(ngp.levelchanging);
	}

	@Test
	public void eachLevelCompleteWaitsForItsOwnContinue() {
		ngp.levelcompleted(8);
		ticks(21);
		ngp.pressedfunc(18);
		ticks(1);
		assertEquals(9, StickmanfighterActivity.timeraction.level);

		ngp.levelcompleted(9);
		// MENU leaves level complete for the main menu. Eight hundred ticks later the running
		// level is still 9, so the press of Continue made for level 8 does not start level 10.
		key(KeyEvent.KEYCODE_MENU, 0);
		assertEquals(1, state());
		ticks(800);
		assertEquals(1, state());
		assertEquals(9, StickmanfighterActivity.timeraction.level);
	}

	@Test
	public void backLeavesEachScreenAndRepeatsAreIgnored() {
		// BACK goes from level select (5) and try again (2) to the main menu (1), and from pause
		// (3) back into play (0).
		int[][] fromTo = {{5, 1}, {2, 1}, {3, 0}};
		for (int[] c : fromTo) {
			StickmanfighterActivity.gamestate = c[0];
			key(KeyEvent.KEYCODE_BACK, 0);
			assertEquals(c[1], state());
		}
		StickmanfighterActivity.gamestate = 5;
		key(KeyEvent.KEYCODE_BACK, 1);
		assertEquals(5, state());

		// On level complete BACK is ignored until Continue has arrived after 21 ticks. After that
		// it leads to the main menu.
		ngp.levelcompleted(3);
		key(KeyEvent.KEYCODE_BACK, 0);
		assertEquals("not before the counter runs out", 4, state());
		ticks(21);
		key(KeyEvent.KEYCODE_BACK, 0);
		assertEquals(1, state());

		key(KeyEvent.KEYCODE_BACK, 0);
		assertTrue("Back on the main menu quits", ngp.pause);
	}

	@Test
	public void aButtonFiresOnlyWhenTheFingerIsLiftedOnIt() {
		NGPClass.Button play = ngp.but[0];
		ngp.screencontrols(event(MotionEvent.ACTION_DOWN, play.centerx, play.centery));
		// The finger moves off Play before lifting, so no button fires and the state stays at the
		// main menu.
		ngp.screencontrols(event(MotionEvent.ACTION_MOVE, play.centerx, 0.95f));
		ngp.screencontrols(event(MotionEvent.ACTION_UP, play.centerx, 0.95f));
		assertEquals(1, state());

		NGPClass.Button tryAgain = ngp.but[2];
		// On the main menu a touch on the try-again button does not even mark it pressed.
		ngp.screencontrols(event(MotionEvent.ACTION_DOWN, tryAgain.centerx, tryAgain.centery));
		assertFalse("only buttons of the screen shown", tryAgain.pressed);
	}
}

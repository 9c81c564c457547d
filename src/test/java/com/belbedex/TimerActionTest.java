/*
 * Ticks a TimerAction by hand, made by play, with the Controls flags set directly. It checks each
 * tick's effect on the player, covering walking, jumping, dying and the end of a level. It also
 * checks that when countdownfornextinterstitialAd is 0, death and level end wait for an ad instead
 * of changing state.
 */
package com.belbedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** One tick of play at a time: walking, jumping, death and a level's end. */
public class TimerActionTest extends GameHarness {
	Controls controls;

	@Before
	public void controls() {
		controls = StickmanfighterActivity.controls;
	}

	static void ticks(TimerAction t, int n) {
		for (int i = 0; i < n; i++) t.actions();
	}

	@Test
	public void walkingMovesAndAnimatesThePlayerAndStopsAtTheLeftEdge() {
		TimerAction t = play(1);
		controls.right = true;
		ticks(t, 24);
		// Twenty-four ticks move the player 0.24, so 0.01 per tick. walkcount is 2 because it
		// advances once every 12 ticks.
		assertEquals(0.24f, You.x, 1e-4);
		assertTrue(You.walking && You.facingright);
		assertEquals("a frame each 12 ticks", 2, You.walkcount);

		controls.right = false;
		controls.left = true;
		// Sixty ticks left from 0.24 would reach -0.36, but the player stops within 0.011 of -0.2
		// and ten more ticks leave him there.
		ticks(t, 60);
		float edge = You.x;
		ticks(t, 10);
		assertEquals(edge, You.x, 0);
		assertEquals(-0.2f, edge, 0.011f);
		assertFalse(You.facingright);

		controls.left = false;
		t.actions();
		assertTrue(You.standingstill);
		assertEquals(0, You.walkcount);
	}

	@Test
	public void upJumpsGravityLandsAndDownDucksOnlyOnTheGround() {
		TimerAction t = play(1);
		// Up is held for one tick only. Down held during the jump does not duck the player, and
		// once he lands at y 0, about 170 ticks later, the still-held down makes him duck.
		controls.up = true;
		t.actions();
		controls.up = false;
		controls.down = true;
		ticks(t, 40);
		assertTrue(You.jumping && You.y > 1);
		assertFalse(You.ducking);
		ticks(t, 130);
		assertFalse(You.jumping);
		assertEquals(0, You.y, 0);
		assertTrue(You.ducking);
	}

	@Test
	public void deathWaitsThenOpensTryAgainOrWaitsForTheAd() {
		TimerAction t = play(1);
		You.lives = 0;
		// With no lives, the player is dead after 201 ticks but still in play. The 202nd tick
		// opens try again and lowers the countdown from 6 to 5.
		ticks(t, 201);
		assertFalse(You.alive);
		assertEquals(0, state());
		t.actions();
		assertEquals(2, state());
		assertEquals(5, StickmanfighterActivity.countdownfornextinterstitialAd);

		t = play(1);
		// With the countdown at 0, the same 202 ticks leave the game in play with the death-ad
		// flags set.
		StickmanfighterActivity.countdownfornextinterstitialAd = 0;
		You.lives = 0;
		ticks(t, 202);
		assertEquals(0, state());
		assertTrue(StickmanfighterActivity.adafterdeath && StickmanfighterActivity.adwait);
	}

	@Test
	public void aClearedLevelEndsAfterItsCountdownOrWaitsForTheAd() {
		TimerAction t = play(1);
		clearLevel();
		// It takes 103 ticks from clearing level 1 to the level-complete screen, which raises
		// flevel to 2.
		assertEquals(103, ticksUntil(t, "the level-complete screen", () -> state() != 0));
		assertTrue(t.endoflevel);
		assertEquals(4, state());
		assertEquals(2, StickmanfighterActivity.flevel);

		t = play(2);
		// With the countdown at 0, those 103 ticks stay in play and set the flags for the
		// level-complete ad instead.
		StickmanfighterActivity.countdownfornextinterstitialAd = 0;
		clearLevel();
		ticks(t, 103);
		assertEquals(0, state());
		assertTrue(StickmanfighterActivity.adafterlevelcomplete && StickmanfighterActivity.adwait);
	}
}

/*
 * Tests single actors against the static player state in You, which the harness resets before each
 * test. Each test sets the player's position and velocity by hand, then either calls one actor's
 * func directly or ticks a TimerAction made by play. It then checks where the actor left the
 * player, the boomerang (shoot, bx, bvx) or a baddy.
 */
package com.belbedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** What meets the player: baddies and the boomerang, floors, pillars, cars and bosses. */
public class ActorsTest extends GameHarness {

	@Test
	public void theBoomerangKillsABaddyAndComesBack() {
		TimerAction t = play(1);
		Baddys baddy = t.baddy[0];
		You.x = 3.5f;
		// The shot flag is set for exactly one tick and then cleared, so the test follows a single
		// throw rather than a held button.
		StickmanfighterActivity.controls.shot = true;
		t.actions();
		StickmanfighterActivity.controls.shot = false;
		assertTrue(You.shoot && You.bvx > 0);
		// ticksUntil fails after 500 ticks, so a boomerang that never reaches the baddy fails the
		// test instead of hanging it.
		ticksUntil(t, "the hit", () -> baddy.dead);
		assertTrue("it turns back", You.bvx < 0);
		assertFalse(baddy.stillatend);
		ticksUntil(t, "the catch", () -> !You.shoot);
	}

	@Test
	public void floorsCatchAFallingPlayerAndDownDropsThrough() {
		Floor floor = new Floor(1, 6);
		You.x = 3;
		You.y = 1.1f;
		// Only a falling player, with vy below zero, lands: at the same spot with vy 0.01 the
		// floor does nothing. Landing snaps y from 1.1 to 1.05 and ends the jump.
		You.vy = 0.01f;
		assertFalse("rising passes through", floor.func());
		You.vy = -0.01f;
		You.jumping = true;
		assertTrue(floor.func());
		assertEquals(1.05f, You.y, 0);
		assertFalse(You.jumping);
		// At x 3 the floor holds the player and at x 7 it does not, so x 7 lies past its end.
		You.x = 7;
		assertFalse(floor.func());
		assertTrue("off its end the player falls", You.falling);

		TimerAction t = play(2);
		You.x = 3;
		You.y = 1.05f;
		You.vy = 0;
		You.falling = false;
		// Pressing DOWN (shot1) for one tick while standing on level 2's floor at y 1.05 drops the
		// player below it. He then falls until the ground stops him at y 0.
		StickmanfighterActivity.controls.shot1 = true;
		t.actions();
		StickmanfighterActivity.controls.shot1 = false;
		assertTrue(You.falling && You.y < 1);
		assertFalse(You.onfloor);
		ticksUntil(t, "the ground", () -> !You.falling);
		assertEquals(0, You.y, 0);
	}

	@Test
	public void pillarsBlockThePlayerAndTurnTheBoomerang() {
		// Coming from the left, the player at 3.95 is pushed back to 3.8. From the right, at 4.2,
		// he is pushed out to 4.4. At height 1.05 the pillar leaves him alone.
		Pillars pillar = new Pillars(4.1f, 0.6f, 0, 0.5f, 71);
		You.bx = 0;
		You.x = 3.95f;
		pillar.func();
		assertEquals(3.8f, You.x, 1e-5);
		assertFalse(You.canwalkright);
		You.x = 4.2f;
		pillar.func();
		assertEquals(4.4f, You.x, 1e-5);
		assertFalse(You.canwalkleft);
		You.x = 3.95f;
		You.y = 1.05f;
		pillar.func();
		assertEquals("over it", 3.95f, You.x, 0);

		You.y = 0;
		You.x = 3.5f;
		You.bx = 4.0f;
		You.bvx = 0.03f;
		// A boomerang at x 4.0 moving right at 0.03 is reversed to -0.03 and set back to 3.8, the
		// same left face that stops the player.
		pillar.func();
		assertEquals(-0.03f, You.bvx, 0);
		assertEquals(3.8f, You.bx, 1e-5);
	}

	@Test
	public void aCarHitsThePlayerOnceAndKillsBaddiesInItsWay() {
		Car car = new Car(10);
		You.x = 11;
		// The loop is capped at 200 calls so a car that never reaches the player fails the test.
		// The hit costs one life, 3 to 2, and moves the player to z 0.7 and x 10.66. The 20
		// further calls take no more lives.
		for (int i = 0; !car.hityou; i++) {
			assertTrue(i < 200);
			car.func(0, new Baddys[0]);
		}
		assertEquals(2, You.lives);
		assertEquals(0.7f, You.z, 0);
		assertEquals(10.66f, You.x, 1e-4);
		for (int i = 0; i < 20; i++) car.func(0, new Baddys[0]);
		assertEquals(2, You.lives);

		// A baddy 0.1 behind the car is killed when the car's func is given it in the array.
		Baddys baddy = new BaddyA(9);
		baddy.x = car.x - 0.1f;
		car.func(1, new Baddys[] {baddy});
		assertTrue(baddy.dead);
	}

	/**
	 * Puts the boomerang, thrown, on the boss and moving right at 0.045, then runs one boss
	 * update.
	 */
	static void hit(Baddys boss) {
		You.shoot = true;
		You.bx = boss.x;
		You.bvx = 0.045f;
		boss.func();
	}

	@Test
	public void bossesTakeTheirHitsBeforeTheyDie() {
		You.x = 3;
		Bigbaddy1 first = new Bigbaddy1(1, 0, 0);
		// Bigbaddy1 survives the first hit, which bounces the boomerang back to 0.2 left of him,
		// and dies on the second.
		hit(first);
		assertFalse(first.dead);
		assertTrue("the shot bounces", You.bvx < 0);
		assertEquals(first.x - 0.2f, You.bx, 0);
		hit(first);
		assertTrue(first.dead);

		Bigbaddy3 last = new Bigbaddy3(1);
		last.whenjump = 100000;
		hit(last);
		// Bigbaddy3 starts with 7 lives. While haveknifes is true a hit costs nothing. Once it is
		// false, six hits leave him alive and the seventh kills him.
		assertEquals("no harm while he holds his knives", 7, last.lives);
		last.haveknifes = false;
		for (int i = 1; i < 7; i++) hit(last);
		assertFalse(last.dead);
		hit(last);
		assertTrue(last.dead);
	}
}

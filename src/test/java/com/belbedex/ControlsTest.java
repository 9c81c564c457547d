/*
 * Tests Controls.touchscreen alone. Touches are given in the game's touch space and turned into
 * pixel MotionEvents by the harness, so the button centres can be used directly. The helper
 * touched reads every input flag back after each event.
 */
package com.belbedex;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;

/** The touch joypad and the FIRE and DOWN buttons. */
public class ControlsTest extends GameHarness {
	Controls controls;

	@Before
	public void controls() {
		controls = StickmanfighterActivity.controls;
	}

	String touched(int action, float x, float y) {
		controls.touchscreen(event(action, x, y));
		// Names come in a fixed order, each followed by a space, so an empty string means no input
		// is set.
		return (controls.left ? "left " : "") + (controls.right ? "right " : "") + (controls.up ? "up " : "")
				+ (controls.down ? "down " : "") + (controls.shot ? "fire " : "") + (controls.shot1 ? "drop " : "");
	}

	@Test
	public void theJoypadGivesTheDirectionsOfTheTouchAndLiftingClearsThem() {
		float x = controls.joypad1.centerX, y = controls.joypad1.centerY;
		// An offset of 0.3 from the joypad centre sets one direction, and a diagonal sets two. An
		// offset of 0.05 stays in the dead centre and sets none.
		assertEquals("right ", touched(MotionEvent.ACTION_DOWN, x + 0.3f, y));
		assertEquals("left ", touched(MotionEvent.ACTION_MOVE, x - 0.3f, y));
		assertEquals("up ", touched(MotionEvent.ACTION_MOVE, x, y + 0.3f));
		assertEquals("down ", touched(MotionEvent.ACTION_MOVE, x, y - 0.3f));
		assertEquals("right up ", touched(MotionEvent.ACTION_MOVE, x + 0.3f, y + 0.3f));
		assertEquals("the centre is dead", "", touched(MotionEvent.ACTION_MOVE, x + 0.05f, y - 0.05f));
		touched(MotionEvent.ACTION_MOVE, x + 0.3f, y);
		// Lifting the finger clears a held direction.
		assertEquals("", touched(MotionEvent.ACTION_UP, x + 0.3f, y));
	}

	@Test
	public void fireAndDownButtonsSetTheirInputs() {
		// FIRE sits above the joypad and right of its centre, where a touch also walks right.
		assertEquals("right fire ", touched(MotionEvent.ACTION_DOWN, controls.shoot.centerX, controls.shoot.centerY));
		// Moving the same finger onto DOWN replaces the earlier fire and right with drop alone, so
		// the flags are worked out again on each event.
		assertEquals("drop ", touched(MotionEvent.ACTION_MOVE, controls.shoot1.centerX, controls.shoot1.centerY));
		// A touch at (1.2, 0.5) is outside every control, so no input is set.
		assertEquals("the rest of the screen is the game's", "", touched(MotionEvent.ACTION_MOVE, 1.2f, 0.5f));
	}
}

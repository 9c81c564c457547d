/*
 * Draws one gameplay frame with a new GamePlayOnDraw into RecordingGL and checks which texture
 * names were bound. timeraction is set first so the frame has a level to draw.
 */
package com.belbedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** What a gameplay frame shows of the player, the controls and the lives. */
public class GamePlayOnDrawTest extends GameHarness {
	static List<Integer> draw() {
		RecordingGL gl = new RecordingGL();
		new GamePlayOnDraw(W, H).ondrawframe(gl.gl);
		return gl.bound;
	}

	@Test
	public void theFrameShowsLivesPressedDirectionsAndDownOnlyOnAFloor() {
		StickmanfighterActivity.timeraction = new TimerAction(1);
		You.lives = 2;
		StickmanfighterActivity.controls.left = true;
		List<Integer> frame = draw();
		// Texture 56 is bound twice, matching the two lives set above.
		assertEquals(2, Collections.frequency(frame, 56));
		assertEquals(1, Collections.frequency(frame, 13));
		assertTrue(frame.contains(15));
		assertFalse(frame.contains(112));

		// Setting onfloor brings texture 112 into the frame, and clearing alive brings in 35.
		You.onfloor = true;
		You.alive = false;
		frame = draw();
		assertTrue(frame.contains(112));
		assertTrue("the fallen player", frame.contains(35));
	}
}

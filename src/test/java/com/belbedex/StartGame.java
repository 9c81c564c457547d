package com.belbedex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, not a test (run it with -Dtest=StartGame): Robolectric, the game's host here, builds
 * the activity on an 800x480 landscape screen; the GL stand-in does the GL thread's part.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartGame {
	@Test
	public void start() {
		StickmanfighterActivity activity = Robolectric.setupActivity(StickmanfighterActivity.class);
		RecordingGL gl = new RecordingGL();
		activity.onSurfaceCreated(gl.gl, null);
		activity.onSurfaceChanged(gl.gl, 800, 480);
		ShadowLooper.idleMainLooper();
		gl.bound.clear();
		activity.onDrawFrame(gl.gl);
		System.out.println("game state " + StickmanfighterActivity.gamestate);
		System.out.println("frame binds textures " + gl.bound + " in " + gl.draws + " draws");
	}
}

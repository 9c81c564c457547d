package com.belbedex;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.List;
import java.util.Timer;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Runs the game as Robolectric hosts it on the 800x480 landscape screen its numbers were made for.
 * Game state is static and each activity's Timer is a real thread, so every test starts from the
 * values a new process has, and only the newest activity's timer ticks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public abstract class GameHarness {
	static final float W = 800, H = 480, RATIO = W / H;
	ActivityController<StickmanfighterActivity> controller;
	StickmanfighterActivity activity;

	@Before
	public void newProcess() throws ClassNotFoundException {
		// The game keeps its database open for the life of its process, as an app may: no leak reports.
		ReflectionHelpers.callStaticMethod(Class.forName("dalvik.system.CloseGuard"), "setEnabled", ClassParameter.from(boolean.class, false));
		StickmanfighterActivity.gamestate = 1;
		StickmanfighterActivity.flevel = 1;
		StickmanfighterActivity.countdownfornextinterstitialAd = 6;
		StickmanfighterActivity.adwait = StickmanfighterActivity.savedatanow = StickmanfighterActivity.showingad1 = false;
		StickmanfighterActivity.adatstart = StickmanfighterActivity.adafterdeath = StickmanfighterActivity.adafterlevelcomplete = false;
		StickmanfighterActivity.controls = new Controls(W, H);
		StickmanfighterActivity.ngp = new NGPClass(W, H);
		StickmanfighterActivity.timeraction = null;
		You.rebuild();
		You.canwalkleft = You.canwalkright = true;
		You.onfloor = You.falling = false;
		You.bx = You.bvx = 0;
	}

	@After
	public void stopTimer() {
		if (activity != null) stopTimer(activity);
	}

	static void stopTimer(StickmanfighterActivity a) {
		ReflectionHelpers.<Timer>getField(a, "timer").cancel();
		sleep(20);
	}

	/** Launches the activity as the host does; an earlier one's timer stops, as its process would. */
	StickmanfighterActivity launch() {
		stopTimer();
		controller = Robolectric.buildActivity(StickmanfighterActivity.class).setup();
		return activity = controller.get();
	}

	/** Pixel of a touch-space x (about -1.667..1.667), inverting the game's own mapping. */
	static float pixelX(float x) {
		return (x + RATIO - 2 * RATIO * RATIO / W) * W / (2 * RATIO);
	}

	static float pixelY(float y) {
		return (1 - y) * H / 2;
	}

	static MotionEvent event(int action, float x, float y) {
		return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, pixelX(x), pixelY(y), 0);
	}

	void touch(int action, float x, float y) {
		activity.dispatchTouchEvent(event(action, x, y));
	}

	/** A finger put down and lifted at the centre of menu button i. */
	void tapButton(int i) {
		NGPClass.Button b = StickmanfighterActivity.ngp.but[i];
		touch(MotionEvent.ACTION_DOWN, b.centerx, b.centery);
		touch(MotionEvent.ACTION_UP, b.centerx, b.centery);
	}

	void press(int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	/** Lets the timer tick and its posts land until the condition holds, or fails after 15 s. */
	static void waitFor(String what, BooleanSupplier condition) {
		long deadline = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
			ShadowLooper.idleMainLooper();
			sleep(5);
		}
		ShadowLooper.idleMainLooper();
	}

	/** A real pause: Robolectric's SystemClock.sleep only moves its own clock. */
	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** The textures one frame binds, in order, drawn through the GL stand-in. */
	List<Integer> frame() {
		RecordingGL gl = new RecordingGL();
		activity.onDrawFrame(gl.gl);
		return gl.bound;
	}

	static int state() {
		return StickmanfighterActivity.gamestate;
	}

	/** Level n in play, without the menus or a timer: tests tick it themselves. */
	static TimerAction play(int level) {
		StickmanfighterActivity.gamestate = 0;
		return StickmanfighterActivity.timeraction = new TimerAction(level);
	}

	/** Ticks play until done holds, or fails after 500 ticks; gives the ticks it took. */
	static int ticksUntil(TimerAction t, String what, BooleanSupplier done) {
		int ticks = 0;
		for (; !done.getAsBoolean(); ticks++) {
			assertTrue(what, ticks < 500);
			t.actions();
		}
		return ticks;
	}

	/** Clears the running level as a player does: every baddy dead and past the level's end. */
	static void clearLevel() {
		for (Baddys b : StickmanfighterActivity.timeraction.baddy) b.dead = true;
		You.x = StickmanfighterActivity.timeraction.level_length + 0.5f;
	}

	/** Menu, Play, then level n's button. */
	void startLevel(int n) {
		tapButton(0);
		tapButton(5 + n);
	}
}

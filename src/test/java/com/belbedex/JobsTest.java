/*
 * Launches the real activity through the harness and drives it with taps, key presses and its live
 * Timer thread. waitFor polls the static state that the timer changes. The tests cover launch, the
 * menus, play, pause, death, level end, saving progress and the interstitial countdown. The
 * countdown is kept in the SharedPreferences file read here, and progress survives a relaunch.
 */
package com.belbedex;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.os.Process;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/** One test for each of the game's jobs, through the activity as the host launches it. */
public class JobsTest extends GameHarness {

	static SharedPreferences preferences() {
		// Mode 0 is MODE_PRIVATE. The countdown is written to and read from this file.
		return RuntimeEnvironment.getApplication().getSharedPreferences("StickmanfighterActivity", 0);
	}

	@Test
	public void launchShowsTheMainMenuOnAFullscreenGlSurface() {
		// The value is committed before launch, so launch reads 3 instead of the harness's 6.
		preferences().edit().putInt("countdownfornextinterstitialAd", 3).commit();
		launch();
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(activity.fl.getChildAt(0) instanceof GLSurfaceView);
		assertSame(StickmanfighterActivity.ll, activity.fl.getChildAt(1));
		assertEquals(View.INVISIBLE, StickmanfighterActivity.adView.getVisibility());
		assertTrue(activity.interstitialAd.isReady());
		assertEquals(3, StickmanfighterActivity.countdownfornextinterstitialAd);
		assertEquals(1, StickmanfighterActivity.flevel);

		RecordingGL gl = new RecordingGL();
		activity.onSurfaceCreated(gl.gl, null);
		assertTrue(gl.bound.containsAll(asList(2, 100, 199, 212, 300)));
		// The main-menu frame binds exactly these four textures, in this order.
		assertEquals(asList(104, 105, 300, 100), frame());
	}

	@Test
	public void mainMenuPlayOpensLevelSelectAndQuitSavesTheCountdownAndEnds() {
		launch();
		tapButton(0);
		assertEquals(5, state());
		// BACK on level select returns to the main menu, state 1.
		press(KeyEvent.KEYCODE_BACK);
		assertEquals(1, state());

		StickmanfighterActivity.countdownfornextinterstitialAd = 4;
		tapButton(1);
		// Quit (button 1) ends the app, so the test polls until Robolectric records the process
		// kill. It then checks that the countdown 4 was saved.
		waitFor("the app to end", () -> ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(activity.isFinishing());
		assertEquals(4, preferences().getInt("countdownfornextinterstitialAd", -1));
	}

	@Test
	public void levelSelectStartsAnUnlockedLevelAndIgnoresALockedOne() {
		launch();
		// With flevel 2, level select button 8 (level 3, since buttons start at 5 + n) is ignored,
		// while button 7 starts level 2.
		StickmanfighterActivity.flevel = 2;
		tapButton(0);
		tapButton(8);
		assertEquals("level 3 is locked", 5, state());
		assertEquals(null, StickmanfighterActivity.timeraction);
		tapButton(7);
		assertEquals(0, state());
		assertEquals(2, StickmanfighterActivity.timeraction.level);
	}

	@Test
	public void playingWalksThrowsTheBoomerangAndDrawsTheFrame() {
		launch();
		startLevel(1);
		float padX = StickmanfighterActivity.controls.joypad1.centerX, padY = StickmanfighterActivity.controls.joypad1.centerY;
		// The finger held 0.3 right of the joypad centre lets the running timer walk the player
		// right until x passes 0.2.
		touch(MotionEvent.ACTION_DOWN, padX + 0.3f, padY);
		waitFor("walking right", () -> You.x > 0.2f);
		touch(MotionEvent.ACTION_UP, padX + 0.3f, padY);
		Controls.CircularButton fire = StickmanfighterActivity.controls.shoot;
		touch(MotionEvent.ACTION_DOWN, fire.centerX, fire.centerY);
		waitFor("the boomerang", () -> You.shoot);
		touch(MotionEvent.ACTION_UP, fire.centerX, fire.centerY);

		List<Integer> frame = frame();
		assertEquals(14, (int) frame.get(0));
		assertTrue(frame.containsAll(asList(42, 16, 12, 11)));
		// Three binds of texture 56 match the three lives a new level starts with.
		assertEquals(3, Collections.frequency(frame, 56));
		assertEquals(0, (int) frame.get(frame.size() - 1));
	}

	@Test
	public void aKeyPausesWithTheBannerAndContinueResumes() {
		launch();
		startLevel(1);
		press(KeyEvent.KEYCODE_MENU);
		assertEquals(3, state());
		// MENU pauses at once (state 3), but the banner becomes visible only later, so the test
		// polls for it. Continue (button 3) resumes play and hides it.
		waitFor("the banner", () -> StickmanfighterActivity.adView.getVisibility() == View.VISIBLE);
		tapButton(3);
		assertEquals(0, state());
		waitFor("the banner to hide", () -> StickmanfighterActivity.adView.getVisibility() == View.INVISIBLE);

		// Pausing the activity also pauses the game. Button 5 on the pause screen leads to the
		// main menu.
		controller.pause();
		assertEquals(3, state());
		tapButton(5);
		assertEquals(1, state());

		controller.stop().destroy();
		StickmanfighterActivity.savedatanow = true;
		// A running timer would clear savedatanow, as the save test shows, so finding it still
		// true after 100 ms shows the destroyed activity's timer has stopped.
		sleep(100);
		assertTrue("a destroyed activity's timer ticks no more", StickmanfighterActivity.savedatanow);
	}

	@Test
	public void withNoLivesLeftTryAgainRestartsTheLevel() {
		launch();
		startLevel(1);
		// With no lives left the timer reaches the try-again screen after the death delay, which
		// takes about 200 ticks in TimerActionTest.
		You.lives = 0;
		waitFor("the try-again screen", () -> state() == 2);
		assertTrue(frame().contains(102));
		TimerAction dead = StickmanfighterActivity.timeraction;
		// Try again (button 2) builds a new TimerAction for the same level and restores three
		// lives.
		tapButton(2);
		assertEquals(0, state());
		assertTrue(StickmanfighterActivity.timeraction != dead);
		assertEquals(1, StickmanfighterActivity.timeraction.level);
		assertEquals(3, You.lives);
	}

	@Test
	public void clearingALevelRaisesFlevelAndContinueStartsTheNext() {
		launch();
		startLevel(1);
		clearLevel();
		waitFor("the level-complete screen", () -> state() == 4);
		assertEquals(2, StickmanfighterActivity.flevel);
		// Continue (button 18) starts off screen below -1 and slides up on the timer. The test
		// waits for it before checking the frame and tapping it.
		waitFor("Continue", () -> StickmanfighterActivity.ngp.but[18].centery > -1);
		assertTrue(frame().containsAll(asList(103, 106)));
		tapButton(18);
		waitFor("level 2", () -> state() == 0 && StickmanfighterActivity.timeraction.level == 2);
	}

	@Test
	public void progressIsSavedAndReadBackAtTheNextLaunch() {
		launch();
		startLevel(1);
		clearLevel();
		// The timer does the save and then clears savedatanow. The statics are then reset to a new
		// process's values, so flevel 2 after relaunch can only come from the saved data.
		waitFor("the save", () -> state() == 4 && !StickmanfighterActivity.savedatanow);

		StickmanfighterActivity.flevel = 1;
		StickmanfighterActivity.gamestate = 1;
		launch();
		assertEquals(2, StickmanfighterActivity.flevel);
		startLevel(2);
		assertEquals(2, StickmanfighterActivity.timeraction.level);
	}

	@Test
	public void whenTheCountdownRunsOutAnInterstitialShowsThenTheLevelStarts() {
		launch();
		// With the countdown at 0, choosing a level shows an interstitial first, and the game
		// stays on level select (state 5) until the ad is done.
		StickmanfighterActivity.countdownfornextinterstitialAd = 0;
		startLevel(1);
		assertEquals("the level waits for the ad", 5, state());
		waitFor("the level after the ad", () -> state() == 0);
		assertTrue(ShadowLog.getLogsForTag("InterstitialSample").stream().anyMatch(l -> l.msg.equals("onPresentScreen")));
		assertEquals(1, StickmanfighterActivity.timeraction.level);
		int countdown = StickmanfighterActivity.countdownfornextinterstitialAd;
		// After the ad the countdown gets a new value from 1 to 5. Pausing the activity writes
		// that value to the preferences.
		assertTrue(countdown >= 1 && countdown <= 5);
		waitFor("a new ad", () -> activity.interstitialAd.isReady());
		controller.pause();
		assertEquals(countdown, preferences().getInt("countdownfornextinterstitialAd", -1));
	}
}

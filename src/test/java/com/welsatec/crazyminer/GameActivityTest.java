/*
 * Robolectric tests of GameActivity as seen from outside. They cover which billing listener it
 * creates for a SIM operator, the analytics calls around pause and resume, back-key handling, the
 * game's requests through JniProxy, events sent from another thread, manifest meta-data and
 * snapshots. Each test launches a fresh activity through AppUnderTest. It then checks logged
 * messages, private fields read by reflection, or started intents.
 */
package com.welsatec.crazyminer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;

import com.welsatec.util.GameView;
import com.welsatec.util.JniProxy;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	@Test
	public void startPicksBillingBySimOperator() {
		// An empty operator gives the MM listener and no SMS listener, and startup also leaves the
		// app's external files directory in place.
		GameActivity noSim = AppUnderTest.launch("");
		assertNotNull(ReflectionHelpers.getField(noSim, "mMMListener"));
		assertNull(ReflectionHelpers.getField(noSim, "mSmsListener"));
		assertTrue(new File(Environment.getExternalStorageDirectory(),
				"Android/data/com.welsatec.crazyminer/files").isDirectory());

		// Operator 46000 gives the SMS listener instead.
		GameActivity chinaMobile = AppUnderTest.launch("46000");
		assertNotNull(ReflectionHelpers.getField(chinaMobile, "mSmsListener"));
		assertNull(ReflectionHelpers.getField(chinaMobile, "mMMListener"));
	}

	@Test
	public void analyticsSessionFollowsPauseAndResume() {
		AppUnderTest.start("").pause().resume();
		// After the online-config update, setup's resume is logged, then the pause and resume
		// driven here.
		assertEquals(Arrays.asList("updateOnlineConfig", "session resume",
				"session pause", "session resume"), AppUnderTest.logs("MobclickAgent"));
	}

	@Test
	public void backKeyAsksTheGameThenFinishes() {
		GameActivity activity = AppUnderTest.launch("");
		// Both down and up are sent. The log shows the game declined the event before the activity
		// finished.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(Arrays.asList("event 27 not taken"), AppUnderTest.logs("goldminer"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void gameRequests() {
		GameActivity activity = AppUnderTest.launch("");
		// Request 2 returns true, starts nothing and does not finish; request 1 opens a view
		// intent on a web address; request 0 finishes the activity.
		assertTrue(JniProxy.GameRequest(2));
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());

		JniProxy.GameRequest(1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://moregames.example/games/", intent.getDataString());

		JniProxy.GameRequest(0);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void gameEventsReachAnalyticsOnTheUiThread() throws Exception {
		AppUnderTest.launch("");
		Thread game = new Thread(() -> {
			JniProxy.EventRecord("level");
			JniProxy.EventRecord("coins", "2000");
			JniProxy.EventRecordBegin("round");
			JniProxy.EventRecordEnd("round");
		});
		game.start();
		game.join();
		// Called off the UI thread, the events are not logged yet; only the two launch-time
		// messages exist until the main looper runs what was posted.
		assertEquals(2, AppUnderTest.logs("MobclickAgent").size());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("event level", "event coins=2000", "event begin round",
				"event end round"), AppUnderTest.logs("MobclickAgent").subList(2, 6));
	}

	@Test
	public void channelComesFromTheManifest() {
		AppUnderTest.launch("");
		assertEquals("welsatec", JniProxy.GetMetaString("UMENG_CHANNEL"));
		// A key absent from the manifest meta-data gives null, not the empty string.
		assertNull(JniProxy.GetMetaString("MISSING"));
	}

	@Test
	public void snapShotRunsOnTheGlThread() throws Exception {
		GameActivity activity = AppUnderTest.launch("");
		activity.SnapShot();
		CountDownLatch done = new CountDownLatch(1);
		GameView view = ReflectionHelpers.getField(activity, "mView");
		// GL events run in order, so the latch opening means the snapshot's queued work was
		// reached before it.
		view.queueEvent(done::countDown);
		assertTrue(done.await(5, TimeUnit.SECONDS));
	}
}

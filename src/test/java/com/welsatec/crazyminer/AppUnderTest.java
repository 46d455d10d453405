/*
 * Test helper that launches GameActivity through Robolectric's full startup with a chosen SIM
 * operator, and gathers logged messages by tag.
 */
package com.welsatec.crazyminer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

// launches GameActivity as Android does and reads what the app logged
class AppUnderTest {
	static ActivityController<GameActivity> start(String simOperator) {
		// The operator is set before setup, because the billing choice that the tests check is
		// already made when setup returns.
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(simOperator);
		return Robolectric.buildActivity(GameActivity.class).setup();
	}

	static GameActivity launch(String simOperator) {
		return start(simOperator).get();
	}

	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	// the game's answers come from another thread: wait for the expected count
	static List<String> gameLogs(int count) throws InterruptedException {
		// At most 100 polls of 50 ms, about five seconds. If fewer than count messages have
		// arrived by then, they are returned as they are.
		for (int i = 0; i < 100 && logs("goldminer").size() < count; i++) {
			Thread.sleep(50);
		}
		return logs("goldminer");
	}
}

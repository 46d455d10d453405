/*
 * Stand-in for Umeng's analytics SDK: sessions and events are logged with android.util.Log.
 * There is no online-config server here, so getConfigParams answers "".
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";

	public static void updateOnlineConfig(Context context) {
		Log.i(TAG, "updateOnlineConfig");
	}

	public static String getConfigParams(Context context, String key) {
		return "";
	}

	public static void onResume(Context context) {
		Log.i(TAG, "session resume");
	}

	public static void onPause(Context context) {
		Log.i(TAG, "session pause");
	}

	public static void onEvent(Context context, String id) {
		Log.i(TAG, "event " + id);
	}

	public static void onEvent(Context context, String id, String label) {
		Log.i(TAG, "event " + id + "=" + label);
	}

	public static void onEventBegin(Context context, String id) {
		Log.i(TAG, "event begin " + id);
	}

	public static void onEventEnd(Context context, String id) {
		Log.i(TAG, "event end " + id);
	}
}

/*
 * Gives native code static entry points that forward to the activity and listener stored by the
 * constructor. An instance must be built before any call, since every method dereferences those
 * statics. A later instance replaces them for all callers.
 */
package com.welsatec.util;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

// the game library calls these static methods; each is handed to the listener
public class JniProxy {
	private static Activity mActivity;
	private static OnJniListener mListener;

	public JniProxy(Activity activity, OnJniListener listener) {
		mActivity = activity;
		mListener = listener;
	}

	public static String GetMetaString(String key) {
		try {
			ApplicationInfo info = mActivity.getPackageManager()
					.getApplicationInfo(mActivity.getPackageName(),
							PackageManager.GET_META_DATA);
			// A key missing from the manifest meta-data gives null; only a failed package lookup
			// gives an empty string.
			return info.metaData.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	public static void StartIap(int name) {
		mListener.onStartIap(name);
	}

	public static boolean GameRequest(int act) {
		// The listener's boolean goes straight back to the native caller.
		return mListener.onGameRequest(act);
	}

	public static void SubmitLeaderBoard(String id, int scores) {
		mListener.onSubmitLeaderBoard(id, scores);
	}

	public static void SubmitAchievement(String id, float percent) {
		mListener.onSubmitAchievement(id, percent);
	}

	public static void EventRecord(String key) {
		mListener.onEventRecord(key);
	}

	public static void EventRecord(String key, String value) {
		mListener.onEventRecord(key, value);
	}

	public static void EventRecordBegin(String key) {
		mListener.onEventRecordBegin(key);
	}

	public static void EventRecordEnd(String key) {
		mListener.onEventRecordEnd(key);
	}

	public static void InterstitialAd() {
		mListener.onInterstitialAd();
	}
}

/*
 * Receives each request that JniProxy forwards from native code, one method per proxy call; only
 * onGameRequest returns anything to the game.
 */
package com.welsatec.util;

public interface OnJniListener {
	public void onStartIap(int name);

	public boolean onGameRequest(int act);

	public void onSubmitLeaderBoard(String id, int scores);

	public void onSubmitAchievement(String id, float percent);

	public void onEventRecord(String key);

	public void onEventRecord(String key, String value);

	public void onEventRecordBegin(String key);

	public void onEventRecordEnd(String key);

	public void onInterstitialAd();
}

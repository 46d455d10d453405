package com.welsatec.util;

// the Java to game bridge: the natives are implemented by the game library
public class GameHelper {
	public static native String getConfig(int key);

	public static native void onIapResult(int iap, String status);

	public static native boolean handleEvent(int event);

	public static String getPurchaseStatus(int key) {
		return getConfig(key);
	}

	public static void reportPurchase(int iap, String status) {
		onIapResult(iap, status);
	}
}

/*
 * Stand-in for Alipay's payment SDK (billing), which can't be had here. pay answers unpaid
 * (resultStatus={6001}); only a test's own call to setPaid makes it answer paid ({9000}).
 */
package com.alipay.android.app.sdk;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

public class AliPay {
	private static boolean sPaid = false;

	public AliPay(Activity activity, Handler handler) {
	}

	public static void setPaid(boolean paid) {
		sPaid = paid;
	}

	public String pay(String orderInfo) {
		Log.i("AliPay", "pay " + orderInfo);
		return "resultStatus={" + (sPaid ? "9000" : "6001") + "};memo={};result={"
				+ (sPaid ? orderInfo + "&success=\"true\"" : "") + "}";
	}
}

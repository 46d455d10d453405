/*
 * Stand-in for the MM SMS purchase SDK (billing), which can't be had here. smsInit tells the
 * listener it finished; an order answers later, unpaid (1201) unless a test's own call to setPaid makes
 * it paid (1001).
 */
package mm.sms.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

public class SMSPurchase {
	private static final String TAG = "SMSPurchase";
	private static SMSPurchase sInstance = new SMSPurchase();
	private static boolean sPaid = false;

	public static SMSPurchase getInstance() {
		return sInstance;
	}

	public static void setPaid(boolean paid) {
		sPaid = paid;
	}

	public void setAppInfo(String appId, String appKey, int mode) {
		Log.i(TAG, "app " + appId);
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener) {
		Log.i(TAG, "init");
		listener.onInitFinish(1001);
	}

	public void smsOrder(Context context, String paycode, final OnSMSPurchaseListener listener) {
		Log.i(TAG, "order " + paycode);
		final HashMap<String, String> info = new HashMap<String, String>();
		info.put("Paycode", paycode);
		// the answer comes later, on the main thread
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onBillingFinish(sPaid ? 1001 : 1201, sPaid ? info : null);
			}
		});
	}
}

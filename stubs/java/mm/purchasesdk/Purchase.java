/*
 * Stand-in for the MM purchase SDK (billing), which can't be had here. init tells the listener it
 * finished; an order answers later, unpaid (401) unless a test's own call to setPaid makes it paid (102).
 */
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

public class Purchase {
	private static final String TAG = "Purchase";
	private static Purchase sInstance = new Purchase();
	private static boolean sPaid = false;

	public static Purchase getInstance() {
		return sInstance;
	}

	public static void setPaid(boolean paid) {
		sPaid = paid;
	}

	public static String getReason(int code) {
		return code == 102 ? "ordered" : "not ordered, code " + code;
	}

	public void setAppInfo(String appId, String appKey) {
		Log.i(TAG, "app " + appId);
	}

	public void init(Context context, OnPurchaseListener listener) {
		Log.i(TAG, "init");
		listener.onInitFinish(100);
	}

	public void order(Context context, String paycode, final OnPurchaseListener listener) {
		Log.i(TAG, "order " + paycode);
		final HashMap<String, String> info = new HashMap<String, String>();
		info.put("Paycode", paycode);
		// the answer comes later, on the main thread
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onBillingFinish(sPaid ? 102 : 401, sPaid ? info : null);
			}
		});
	}
}

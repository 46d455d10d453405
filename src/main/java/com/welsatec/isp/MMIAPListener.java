/*
 * Runs one MM SDK purchase at a time and reports its outcome through GameHelper. StartIap records
 * the item in mIapName and places an order with the item's paycode, but only once onInitFinish has
 * set mInit. The SDK then calls onBillingFinish, which reports status 7 or 8, clears mIapName so
 * another purchase can start, and dismisses the game's progress dialog. onQueryFinish logs query
 * details the same way, and the download and apply hooks do nothing.
 */
package com.welsatec.isp;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.welsatec.crazyminer.GameActivity;
import com.welsatec.util.GameHelper;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class MMIAPListener implements OnPurchaseListener {
	private final String TAG = "MMIAPListener";
	private GameActivity context;
	private MMIAPHandler iapHandler;
	/**
	 * Stays false until the SDK calls onInitFinish; until then StartIap rejects every order.
	 */
	private boolean mInit = false;
	/**
	 * Item number of the order in flight; 0 means none, so any positive value makes StartIap treat
	 * the listener as busy.
	 */
	private int mIapName = 0;
	
	/**
	 * The context must be a GameActivity, or the cast throws ClassCastException; it is kept so the
	 * billing callbacks can dismiss its progress dialog.
	 */
	public MMIAPListener(Context context, MMIAPHandler iaphandler) {
		this.context = (GameActivity) context;
		this.iapHandler = iaphandler;
	}
	
	/**
	 * A call made while an order is pending reports status 8 for the new item and leaves the
	 * pending one alone. A call made before init reports status 8, resets mIapName to 0 and shows
	 * a toast.
	 */
	public void StartIap(Context context, int iapName){
		if (mIapName > 0){
			GameHelper.reportPurchase(iapName, GameHelper.getPurchaseStatus(8));
		} else {
			mIapName = iapName;
			if (mInit){
				Purchase.getInstance().order(context,  IspInfo.GetOrderIdMM(mIapName), this);
			} else {
				GameHelper.reportPurchase(mIapName, GameHelper.getPurchaseStatus(8));
				mIapName = 0;
				Toast.makeText(context, "网络异常，请稍微再试。", Toast.LENGTH_LONG).show();	
			}
		}
	}

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

	@Override
	public void onInitFinish(int code) {
		// Any status code enables ordering; the code itself is only logged.
		mInit = true;
		Log.d(TAG, "Init finish, status code = " + code);
	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		
		String result = "result: ";
		iapHandler.obtainMessage(10001);
		// Codes 102 and 104 take the success branch; every other code reports status 8 and
		// replaces result with the SDK's reason text.
		if (code == 102 || code == 104) {				
			// 订购成功			
			GameHelper.reportPurchase(mIapName, GameHelper.getPurchaseStatus(7));
			// 取得交易相关的信息
			if (arg1 != null) {
				// Only non-blank fields are appended, so result grows like "result: ,OrderID:..."
				// with a comma after the prefix.
				String leftday = (String) arg1.get("LeftDay");
				if (leftday != null && leftday.trim().length() != 0) {
					result += ",leftday:" + leftday;
				}
				String orderID = (String) arg1.get("OrderId");
				if (orderID != null && orderID.trim().length() != 0) {
					result += ",OrderID:" + orderID;
				}
				String paycode = (String) arg1.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0) {
					result += ",Paycode:" + paycode;
				}
				String tradeID = (String) arg1.get("TradeID");
				if (tradeID != null && tradeID.trim().length() != 0) {
					result += ",tradeID:" + tradeID;
				}
			}		
		} else {
			GameHelper.reportPurchase(mIapName, GameHelper.getPurchaseStatus(8));
			result = Purchase.getReason(code);
		}
		// Cleared on both branches so the next StartIap call is accepted.
		mIapName = 0;
		System.out.println(result);
		context.dismissProgressDialog();
	}

	@Override
	public void onQueryFinish(int code, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + code);

		iapHandler.obtainMessage(10002);
		String result = "result: ";
		// Only code 101 reads the detail map; this callback reports nothing to GameHelper and
		// leaves mIapName unchanged.
		if (code == 101) {
			// 取得交易相关的信息
			String leftday = (String) arg1.get("LeftDay");
			if (leftday != null && leftday.trim().length() != 0) {
				result += ",leftday:" + leftday;
			}
			String orderID = (String) arg1.get("OrderId");
			if (orderID != null && orderID.trim().length() != 0) {
				result += ",OrderID:" + orderID;
			}
			String paycode = (String) arg1.get("Paycode");
			if (paycode != null && paycode.trim().length() != 0) {
				result += ",Paycode:" + paycode;
			}
		} else {
			result = Purchase.getReason(code);
		}
		System.out.println(result);
		context.dismissProgressDialog();
	}

	@Override
	public void onUnsubscribeFinish(int arg0) {
	}
}

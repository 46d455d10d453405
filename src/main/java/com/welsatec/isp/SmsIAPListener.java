/*
 * Mirrors MMIAPListener for the SMS billing SDK. StartIap allows one pending order at a time and
 * sends it with the item's SMS paycode, but only after onInitFinish has set mInit. onBillingFinish
 * reports status 7 or 8 to GameHelper, frees the slot and dismisses the activity's progress
 * dialog.
 */
package com.welsatec.isp;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.welsatec.crazyminer.GameActivity;
import com.welsatec.util.GameHelper;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class SmsIAPListener implements OnSMSPurchaseListener{
	private final String TAG = "SmsIAPListener";
	private GameActivity context;
	private SmsIAPHandler iapHandler;
	/**
	 * Set true by onInitFinish whatever code it receives; until then StartIap rejects orders with
	 * status 8 and a toast.
	 */
	private boolean mInit = false;
	/**
	 * Item of the pending order; 0 means no order is in flight.
	 */
	private int mIapName = 0;
	
	public SmsIAPListener(Context context, SmsIAPHandler iaphandler) {
		this.context = (GameActivity) context;
		this.iapHandler = iaphandler;
	}
	
	/**
	 * A call made while busy reports status 8 for the new item without disturbing the pending
	 * order's mIapName.
	 */
	public void StartIap(Context context, int iapName){
		if (mIapName > 0){
			GameHelper.reportPurchase(iapName, GameHelper.getPurchaseStatus(8));
		} else {
			mIapName = iapName;
			if (mInit){
				SMSPurchase.getInstance().smsOrder(context,  IspInfo.GetOrderIdMMSms(mIapName), this);
			} else {
				GameHelper.reportPurchase(mIapName, GameHelper.getPurchaseStatus(8));
				mIapName = 0;
				Toast.makeText(context, "网络异常，请稍微再试。", Toast.LENGTH_LONG).show();	
			}
		}
	}

	@Override
	public void onInitFinish(int code) {
		mInit = true;
		Log.d(TAG, "Init finish, status code = " + code);
	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		
		iapHandler.obtainMessage(10001);
		String result = "result: ";
		// Codes 1001 and 1214 count as success; on failure result stays "result: " because no
		// reason text is fetched.
		if (code == 1001 || code == 1214) {
			// 订购成功
			GameHelper.reportPurchase(mIapName, GameHelper.getPurchaseStatus(7));
				
			// 取得交易相关的信息
			if (arg1 != null) {
				String paycode = (String) arg1.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0) {
					result += ",Paycode:" + paycode;
				}
				String tradeID = (String) arg1.get("TradeID");
				if (tradeID != null && tradeID.trim().length() != 0) {
					result += ",tradeid:" + tradeID;
				}
			}
		} else {
			GameHelper.reportPurchase(mIapName, GameHelper.getPurchaseStatus(8));
		}
		// Reset on every outcome so the next purchase can start.
		mIapName = 0;
		context.dismissProgressDialog();
		System.out.println(result);
	}

}

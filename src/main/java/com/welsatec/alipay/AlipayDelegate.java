/*
 * Builds an Alipay order string from config values and the item's title, description and price,
 * signs it with Rsa.sign, and submits it through AliPay on a background thread. Each field is
 * written as key="value", and the fields are joined with &. The result's state is compared with
 * config value 9 to choose whether config value 7 or 8 is passed to GameHelper.onIapResult.
 * mHandler only logs the results that the AliPay instance posts.
 */
package com.welsatec.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alipay.android.app.sdk.AliPay;
import com.welsatec.util.GameHelper;
import com.welsatec.util.Iap;
import com.welsatec.util.JniProxy;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class AlipayDelegate {
	private static final int RQF_LOGIN = 2;
	private static final int RQF_PAY = 1;
	private static final String TAG = "AlipayDelegate";

	public static String GetPublicKey() {
		String cmd = GameHelper.getConfig(3);
		return cmd;
	}

	/**
	 * This handler is passed to every AliPay instance created in Pay. For the pay and login codes
	 * it only logs the parsed result, and it ignores every other message code.
	 */
	static Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			Result result = new Result((String) msg.obj);
			switch (msg.what) {
			case RQF_PAY:
			case RQF_LOGIN: {
				Log.d(TAG, "alipay result: " + result.getResult());
			}
				break;
			default:
				break;
			}
		};
	};

	/**
	 * The key is the channel, a dash, the ten-digit MMddHHmmss time, and then the remainder of a
	 * random int divided by 1000.
	 */
	private static String getOutTradeNo() {
		SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss");
		Date date = new Date();
		String key = format.format(date);

		String channle = JniProxy.GetMetaString("UMENG_CHANNEL");
		Random r = new Random();
		key = key + String.valueOf(r.nextInt() % 1000);
		key = channle + "-" + key;
		return key;
	}

	public static void Pay(final Activity context, final int iap) {
		final String channle = JniProxy.GetMetaString("UMENG_CHANNEL");
		new OrderHelper();

		String partner = GameHelper.getConfig(0);
		String outTradNO = getOutTradeNo();

		String subject = Iap.GetTitle(iap);
		String body = Iap.GetDesc(iap);
		// The channel is added after the description between semicolons, so "desc" becomes
		// "desc;channel;".
		body += ";" + channle + ";";

		String totalFee = Iap.GetPrice(iap);

		String orderInfo = "partner=" + "\"" + partner + "\"";
		orderInfo += "&out_trade_no=" + "\"" + outTradNO + "\"";
		orderInfo += "&subject=" + "\"" + subject + "\"";

		orderInfo += "&body=" + "\"" + body + "\"";
		orderInfo += "&total_fee=" + "\"" + totalFee + "\"";

		orderInfo += "&notify_url=" + "\""
				+ URLEncoder.encode(GameHelper.getConfig(5)) + "\"";

		orderInfo += "&service=\"mobile.securitypay.pay\"";

		orderInfo += "&_input_charset=\"UTF-8\"";

		orderInfo += "&return_url=\""
				+ URLEncoder.encode("http://m.alipay.com") + "\"";

		orderInfo += "&payment_type=\"1\"";
		orderInfo += "&seller_id=\"" + GameHelper.getConfig(1) + "\"";

		orderInfo += "&it_b_pay=\"1m\"";
		orderInfo += "&extra_common_param=" + "\""
				+ "123_89860112851094244235" + "\"";
		// The signature covers the string only up to this point, so sign and sign_type are not
		// part of the signed text. Any new field must be added above this line to be signed. The
		// signature is URL-encoded before it is appended.
		String sign = Rsa.sign(orderInfo, GameHelper.getConfig(2));
		sign = URLEncoder.encode(sign);
		orderInfo += "&sign=\"" + sign + "\"&";
		orderInfo += "sign_type=\"RSA\"";

		final String orderInfo1 = orderInfo;

		// start pay for this order.
		new Thread() {
			public void run() {
				AliPay alipay = new AliPay(context, mHandler);
				String result = alipay.pay(orderInfo1);
				Result r = new Result(result);
				if (r.getResultState().equals(GameHelper.getConfig(9))) {
					GameHelper.onIapResult(iap, GameHelper.getConfig(7));
				} else {
					GameHelper.onIapResult(iap, GameHelper.getConfig(8));
				}

			}
		}.start();
	}
}

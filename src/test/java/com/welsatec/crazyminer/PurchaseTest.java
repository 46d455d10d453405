/*
 * Checks the three billing paths end to end. Each test launches GameActivity with a SIM operator
 * and starts purchases through JniProxy or a listener. It then compares what the game was told
 * with what the billing SDK classes logged. The @Before method resets every paid flag, because the
 * flags are static and would otherwise carry over between tests. Answers posted to the main thread
 * are delivered by idling its looper, while the Alipay answer is awaited with gameLogs.
 */
package com.welsatec.crazyminer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import com.alipay.android.app.sdk.AliPay;
import com.welsatec.alipay.AlipayDelegate;
import com.welsatec.isp.MMIAPListener;
import com.welsatec.isp.SmsIAPHandler;
import com.welsatec.isp.SmsIAPListener;
import com.welsatec.util.JniProxy;

import java.net.URLDecoder;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import mm.purchasesdk.Purchase;
import mm.sms.purchasesdk.SMSPurchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	@Before
	public void unpaid() {
		AliPay.setPaid(false);
		SMSPurchase.setPaid(false);
		Purchase.setPaid(false);
	}

	@Test
	public void alipayOrderIsSignedAndItsAnswerReachesTheGame() throws Exception {
		AppUnderTest.launch("");
		JniProxy.StartIap(1);
		assertEquals(Arrays.asList("iap 1: failure"), AppUnderTest.gameLogs(1));

		// The logged order is parsed in two parts. Everything before &sign=" is the signed
		// content; the URL-decoded value inside the quotes is the Base64 signature, verified with
		// AlipayDelegate's public key.
		String order = AppUnderTest.logs("AliPay").get(0).substring("pay ".length());
		// Item 1's subject, its body with the channel, and a fee of 2.0 must appear in the order.
		assertTrue(order.contains("&subject=\"2000金币\"&body=\"2000金币;welsatec;\"&total_fee=\"2.0\""));
		int at = order.indexOf("&sign=\"");
		// at + 7 skips the seven characters of &sign=" to reach the value.
		String sign = URLDecoder.decode(order.substring(at + 7, order.indexOf('"', at + 7)), "UTF-8");
		Signature verifier = Signature.getInstance("SHA1WithRSA");
		verifier.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
				Base64.decode(AlipayDelegate.GetPublicKey(), Base64.DEFAULT))));
		verifier.update(order.substring(0, at).getBytes("UTF-8"));
		assertTrue(verifier.verify(Base64.decode(sign, Base64.DEFAULT)));

		// Now paid, so iap 3 is reported as success in the game's second log line.
		AliPay.setPaid(true);
		JniProxy.StartIap(3);
		assertEquals("iap 3: success", AppUnderTest.gameLogs(2).get(1));
	}

	@Test
	public void smsPurchaseAnswersTheGameAndRefusesASecondWhilePending() {
		AppUnderTest.launch("46000");
		// The first order is paid and answered by idling; the flag is then cleared for the next
		// two.
		SMSPurchase.setPaid(true);
		JniProxy.StartIap(1);
		shadowOf(Looper.getMainLooper()).idle();
		SMSPurchase.setPaid(false);
		JniProxy.StartIap(2);
		// Started while 2 still awaits its answer, so it fails at once with no order sent, and its
		// failure is logged before 2's.
		JniProxy.StartIap(5);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("iap 1: success", "iap 5: failure", "iap 2: failure"),
				AppUnderTest.logs("goldminer"));
		// Only two orders reach the SDK, because the refused purchase never calls it.
		assertEquals(Arrays.asList("app YOUR_MM_APP_ID", "init", "order 30000827362002",
				"order 30000827362004"), AppUnderTest.logs("SMSPurchase"));
	}

	@Test
	public void smsPurchaseBeforeInitFails() {
		GameActivity activity = AppUnderTest.launch("46000");
		// A listener built directly has not been initialised, so its purchase fails at once and
		// shows the toast checked below.
		new SmsIAPListener(activity, new SmsIAPHandler(activity)).StartIap(activity, 4);
		assertEquals(Arrays.asList("iap 4: failure"), AppUnderTest.logs("goldminer"));
		assertEquals("网络异常，请稍微再试。", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void mmPurchaseAnswersTheGame() {
		GameActivity activity = AppUnderTest.launch("");
		// Uses the activity's own MM listener, which startup already initialised.
		MMIAPListener listener = ReflectionHelpers.getField(activity, "mMMListener");
		Purchase.setPaid(true);
		listener.StartIap(activity, 3);
		shadowOf(Looper.getMainLooper()).idle();
		Purchase.setPaid(false);
		listener.StartIap(activity, 4);
		// As with SMS, 2 is refused while 4 is pending, so 2's failure precedes 4's and only two
		// orders are logged.
		listener.StartIap(activity, 2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("iap 3: success", "iap 2: failure", "iap 4: failure"),
				AppUnderTest.logs("goldminer"));
		assertEquals(Arrays.asList("app YOUR_MM_APP_ID", "init", "order 30000827362005",
				"order 30000827362007"), AppUnderTest.logs("Purchase"));
	}
}

/* Stand-in for the MM SMS purchase SDK's listener (billing): the calls its SMSPurchase stand-in makes. */
package mm.sms.purchasesdk;

import java.util.HashMap;

public interface OnSMSPurchaseListener {
	public void onInitFinish(int code);

	public void onBillingFinish(int code, HashMap arg1);
}

/* Stand-in for the MM purchase SDK's listener (billing): the calls its Purchase stand-in makes. */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	public void onAfterApply();

	public void onAfterDownload();

	public void onBeforeApply();

	public void onBeforeDownload();

	public void onInitFinish(int code);

	public void onBillingFinish(int code, HashMap arg1);

	public void onQueryFinish(int code, HashMap arg1);

	public void onUnsubscribeFinish(int code);
}

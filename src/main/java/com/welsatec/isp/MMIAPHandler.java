/*
 * Handler whose messages run on the context's main (UI) thread.
 */
package com.welsatec.isp;

import android.content.Context;
import android.os.Handler;

public class MMIAPHandler extends Handler {
	public MMIAPHandler(Context context) {
		super(context.getMainLooper());
	}
}

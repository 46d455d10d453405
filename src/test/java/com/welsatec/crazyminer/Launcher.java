package com.welsatec.crazyminer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// Starts the app as Android does when its icon is tapped: mvn -q test -Dtest=Launcher [-Dsim=46000]
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void launch() {
		ShadowLog.stream = System.out;
		String sim = System.getProperty("sim");
		if (sim != null) {
			shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
					.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(sim);
		}
		Robolectric.buildActivity(GameActivity.class).setup().pause().stop().destroy();
	}
}

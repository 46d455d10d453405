package com.welsatec.crazyminer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Starts the app as Android does when its icon is tapped: mvn -q test -Dtest=Launcher [-Dsim=46000]
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void launch() {
		ShadowLog.stream = System.out;
		AppUnderTest.start(System.getProperty("sim", "")).pause().stop().destroy();
	}
}

package com.welsatec.crazyminer;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}

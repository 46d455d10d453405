/*
 * Maps item numbers 1 to 5 to the paycode strings passed to the MM billing SDK, and holds the MM
 * app id and key constants. GetOrderIdMM feeds MMIAPListener orders and GetOrderIdMMSms feeds
 * SmsIAPListener orders. Any other item number yields an empty string.
 */
package com.welsatec.isp;

public class IspInfo {
	// 以下是MM计费接口信息
	public final static String MM_APP_ID = "YOUR_MM_APP_ID";

	public final static String MM_APP_KEY = "YOUR_MM_APP_KEY";

	public static String GetOrderIdMM(int item) {
		String rs = "";
		switch (item) {
		case 1:
			rs = "30000827362001";
			break;
		case 2:
			rs = "30000827362003";
			break;
		case 3:
			rs = "30000827362005";
			break;
		case 4:
			rs = "30000827362007";
			break;
		case 5:
			rs = "30000827362009";
			break;
		default:
			rs = "";
		}
		return rs;
	}
	
	/**
	 * Each SMS paycode ends one higher than its GetOrderIdMM counterpart; for example, item 3
	 * gives ...005 there and ...006 here.
	 */
	public static String GetOrderIdMMSms(int item) {
		String rs = "";
		switch (item) {
		case 1:
			rs = "30000827362002";
			break;
		case 2:
			rs = "30000827362004";
			break;
		case 3:
			rs = "30000827362006";
			break;
		case 4:
			rs = "30000827362008";
			break;
		case 5:
			rs = "30000827362010";
			break;
		default:
			rs = "";
		}
		return rs;
	}
}

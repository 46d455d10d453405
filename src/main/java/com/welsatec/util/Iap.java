/*
 * Static lookup tables for the five purchasable items, keyed by the same numbers 1 to 5 that
 * IspInfo uses for paycodes. Any other number gives an empty string.
 */
package com.welsatec.util;

public class Iap {
	/**
	 * Every item has the same price; this returns it in yuan, for example "2.0".
	 */
	public static String GetPrice(int item) {
		String rs = "";
		switch (item) {
		case 1:
			rs = "2.0";
			break;
		case 2:
			rs = "2.0";
			break;
		case 3:
			rs = "2.0";
			break;
		case 4:
			rs = "2.0";
			break;
		case 5:
			rs = "2.0";
			break;
		default:
			rs = "";
		}
		return rs;
	}
	
	/**
	 * Same price in fen, so "2.0" here corresponds to "200".
	 */
	public static String GetPriceByFen(int item) {
		String rs = "";
		switch (item) {
		case 1:
			rs = "200";
			break;
		case 2:
			rs = "200";
			break;
		case 3:
			rs = "200";
			break;
		case 4:
			rs = "200";
			break;
		case 5:
			rs = "200";
			break;
		default:
			rs = "";
		}
		return rs;
	}
	
	public static String GetTitle(int item) {
		String rs = "";
		switch (item) {
		case 1:
			rs = "2000金币";
			break;
		case 2:
			rs = "无限时钟";
			break;
		case 3:
			rs = "10个炸药";
			break;
		case 4:
			rs = "财神机器";
			break;
		case 5:
			rs = "梦幻矿车";
			break;
		default:
			rs = "";
		}
		return rs;
	}
	
	/**
	 * Returns the same text as GetTitle for each item.
	 */
	public static String GetDesc(int item) {
		String rs = "";
		switch (item) {
		case 1:
			rs = "2000金币";
			break;
		case 2:
			rs = "无限时钟";
			break;
		case 3:
			rs = "10个炸药";
			break;
		case 4:
			rs = "财神机器";
			break;
		case 5:
			rs = "梦幻矿车";
			break;
		default:
			rs = "";
		}
		return rs;
	}
}

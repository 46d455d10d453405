/*
 * Declares an empty class with no fields or methods.
 */
package com.welsatec.alipay;

public class OrderHelper {
}

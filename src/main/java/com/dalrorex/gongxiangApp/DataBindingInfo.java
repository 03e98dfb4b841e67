/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalrorex.gongxiangApp;

public class DataBindingInfo {
}

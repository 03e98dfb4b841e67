/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.dalrorex.gongxiangApp;

public class DataBindingTriggerClass {
}

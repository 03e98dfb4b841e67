/*
 * Declares an empty class with no fields or methods.
 */
package com.dalrorex.gongxiangApp.ui.report.entity;

public class Ualipay {
}

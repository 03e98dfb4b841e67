/*
 * Class with no fields or methods, usable only as a distinct type.
 */
package com.dalrorex.gongxiangApp.ui.entity;

public class EmptyEvent16 {
}

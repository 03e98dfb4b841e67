/*
 * Serializable type with no fields or methods of its own.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class PhoneLoginVo implements Serializable {
}

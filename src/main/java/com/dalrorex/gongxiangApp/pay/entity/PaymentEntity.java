/*
 * Declares a serializable type with no fields.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;

public class PaymentEntity implements Serializable {
}

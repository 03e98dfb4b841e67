/*
 * Serializable wrapper whose single public field is a string array named data.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class AdsEntity implements Serializable {

    public String[] data;
}

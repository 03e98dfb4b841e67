/*
 * Serializable holder of a picture URL string, an integer type and an extra string.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class AdStartBean implements Serializable {

    public String pic_url;
    public int type;
    public String ext;
}

/*
 * Serializable holder for one keyword, kept in the public Name field.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class KeyWord implements Serializable {

    public String Name;
}

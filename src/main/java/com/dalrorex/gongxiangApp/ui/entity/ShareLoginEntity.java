/*
 * Two public string fields, faceState and inviteSuccess, that are read and written directly
 * without accessors.
 */
package com.dalrorex.gongxiangApp.ui.entity;

public class ShareLoginEntity {
    public String faceState;

    public String inviteSuccess;
}

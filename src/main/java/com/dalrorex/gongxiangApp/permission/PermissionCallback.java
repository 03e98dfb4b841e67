/*
 * Single callback, invoked once a permission flow lets the feature proceed.
 */
package com.dalrorex.gongxiangApp.permission;

public interface PermissionCallback {

    void auth();
}

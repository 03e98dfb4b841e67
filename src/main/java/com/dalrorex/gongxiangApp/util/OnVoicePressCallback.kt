/*
 * Callbacks for a press-and-hold voice control: pressed, released or slid away to cancel.
 */
package com.dalrorex.gongxiangApp.util

interface OnVoicePressCallback {
    fun onPressed()
    fun onReleased()
    fun onSlideCancel()
}

/*
 * Callback pair for the soft keyboard being shown and being hidden.
 */
package com.dalrorex.gongxiangApp.ui.search;

public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow();
        void keyBoardHide();
    }

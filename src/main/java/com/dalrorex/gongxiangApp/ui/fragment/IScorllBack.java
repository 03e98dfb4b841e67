/*
 * Callback that passes back a vertical scroll value.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

public interface IScorllBack {
    //返回滚动值
    void scorllY(int y);
}

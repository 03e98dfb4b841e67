/*
 * Declares the checks a page-based item decoration uses to tell whether a position is the last
 * item on its page, or sits in the last column or the last row.
 */
package com.dalrorex.gongxiangApp.ui.merchant.layoutmanager;

/**
 * 判断当前位置是否是一页中的最后一列或最后一行</br>
 */
public interface PageDecorationLastJudge {
    boolean isPageLast(int position);

    boolean isLastColumn(int position);

    boolean isLastRow(int position);
}

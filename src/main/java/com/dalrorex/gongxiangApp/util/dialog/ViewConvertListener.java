package com.dalrorex.gongxiangApp.util.dialog;

/**
 * Fills the views of a NiceDialog layout once it is inflated.
 */
public abstract class ViewConvertListener {

    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}

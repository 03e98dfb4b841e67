package com.dalrorex.gongxiangApp.util.dialog;

import java.io.Serializable;

/**
 * Fills the views of a NiceDialog layout once it is inflated.
 */
public abstract class ViewConvertListener implements Serializable {

    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}

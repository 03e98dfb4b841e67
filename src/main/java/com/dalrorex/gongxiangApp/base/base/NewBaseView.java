/*
 * Marker view interface that adds nothing to BaseView.
 */
package com.dalrorex.gongxiangApp.base.base;

import com.quaderia.base.lib.base.BaseView;

public interface NewBaseView extends BaseView {
}

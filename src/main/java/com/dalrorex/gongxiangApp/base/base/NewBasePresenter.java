package com.dalrorex.gongxiangApp.base.base;

import com.quaderia.base.lib.base.BasePresenter;

/**
 * Presenter type for NewBaseActivity and NewBaseFragment.
 */
public class NewBasePresenter extends BasePresenter<NewBaseView> {
}

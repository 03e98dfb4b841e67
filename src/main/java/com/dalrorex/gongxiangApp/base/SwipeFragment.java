/*
 * Abstract fragment base that adds nothing to the library BaseFragment and only fixes its binding
 * and view-model type parameters.
 */
package com.dalrorex.gongxiangApp.base;

import android.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class SwipeFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V,VM> {

}

/*
 * Abstract RelativeLayout whose constructors store the context and an optional ImageBucket list,
 * then call initData, initView and initListner in that order.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dalrorex.gongxiangApp.ui.entity.ImageBucket;

import java.util.List;

public abstract class BaseView extends RelativeLayout {

    protected Context mcontext;
    protected List<ImageBucket> dataList;

    public BaseView(Context context) {
        super(context);
        this.mcontext = context;
        initData();
        initView();
        initListner();
    }

    /**
     * Both fields are set before the init calls, because a subclass's initView can read dataList
     * and mcontext.
     */
    public BaseView(Context context, List<ImageBucket> dataList) {
        super(context);
        this.dataList = dataList;
        this.mcontext = context;
        initData();
        initView();
        initListner();
    }

    protected void initData() {

    }

    public abstract void initView();

    public abstract void initListner();
}

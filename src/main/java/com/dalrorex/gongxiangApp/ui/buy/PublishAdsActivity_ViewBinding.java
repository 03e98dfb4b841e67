/*
 * Binds PublishAdsActivity's views and clicks. The constructor finds each required view in
 * `source`, assigns it to the activity's fields, and routes clicks on mBack, tvRight and
 * fgAddImage to onViewClicked. The one-argument form uses the window's decor view as `source`, so
 * it must run after the layout is set. unbind clears the fields and listeners and may run only
 * once.
 */
package com.dalrorex.gongxiangApp.ui.buy;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class PublishAdsActivity_ViewBinding implements Unbinder {
    private PublishAdsActivity target;

    /**
     * Kept so that unbind can remove the click listeners after the activity's fields are nulled.
     */
    private View mBackView;
    private View tvRightView;
    private View fgAddImageView;

    @UiThread
    public PublishAdsActivity_ViewBinding(PublishAdsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishAdsActivity_ViewBinding(final PublishAdsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
        mBackView = view;
        // The debouncing listener drops a click that arrives before the previous click is handled,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.etDesc, "field 'etDesc'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.messageTitle = Utils.findRequiredViewAsType(source, R.id.messageTitle, "field 'messageTitle'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
        target.tvPushInfo = Utils.findRequiredViewAsType(source, R.id.tvPushInfo, "field 'tvPushInfo'", TextView.class);
        // fgAddImage has no field on the activity; it is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.fgAddImage, "method 'onViewClicked'");
        fgAddImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PublishAdsActivity target = this.target;
        // A second call throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.etDesc = null;
        target.tvRight = null;
        target.messageTitle = null;
        target.ivImage = null;
        target.ivAdd = null;
        target.tvPushInfo = null;

        mBackView.setOnClickListener(null);
        mBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        fgAddImageView.setOnClickListener(null);
        fgAddImageView = null;
    }
}

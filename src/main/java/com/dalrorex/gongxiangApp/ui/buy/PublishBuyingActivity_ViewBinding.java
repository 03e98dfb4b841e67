/*
 * Binds PublishBuyingActivity's tvOperation, messageTitle, edtContent and photo grid from the
 * source view. Clicks on tvOperation go to the no-argument onViewClicked. unbind nulls those
 * fields, removes the click listener and throws if it is called a second time.
 */
package com.dalrorex.gongxiangApp.ui.buy;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.dalrorex.gongxiangApp.R;

public class PublishBuyingActivity_ViewBinding implements Unbinder {
    private PublishBuyingActivity target;

    private View tvOperationView;

    @UiThread
    public PublishBuyingActivity_ViewBinding(PublishBuyingActivity target) {
        // Uses the window's decor view as the source, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishBuyingActivity_ViewBinding(final PublishBuyingActivity target, View source) {
        this.target = target;

        View view;
        // tvOperation is both a field and a click source, so the view is kept in tvOperationView
        // for unbind.
        view = Utils.findRequiredView(source, R.id.tv_operation, "field 'tvOperation' and method 'onViewClicked'");
        target.tvOperation = Utils.castView(view, R.id.tv_operation, "field 'tvOperation'", TextView.class);
        tvOperationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.messageTitle = Utils.findRequiredViewAsType(source, R.id.messageTitle, "field 'messageTitle'", TextView.class);
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
        // The grid is found as BGASortableNinePhotoLayout, and findRequiredViewAsType fails if the
        // view has another type.
        target.snplMomentAddPhotos = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'snplMomentAddPhotos'", BGASortableNinePhotoLayout.class);
    }

    @Override
    public void unbind() {
        PublishBuyingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOperation = null;
        target.messageTitle = null;
        target.edtContent = null;
        target.snplMomentAddPhotos = null;

        // The listener is removed after the fields are nulled, so the retained view no longer
        // holds the activity through its listener.
        tvOperationView.setOnClickListener(null);
        tvOperationView = null;
    }
}

/*
 * Binds ClassifyLabelActivity's views from a source view into its fields and sends clicks on the
 * back, cancel and ok views to the activity's onViewClicked. The three clickable views are also
 * stored here so unbind can detach their listeners. unbind clears everything once and throws if
 * called again.
 */
package com.dalrorex.gongxiangApp.ui.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget.flowlayout.TagFlowLayout;

public class ClassifyLabelActivity_ViewBinding implements Unbinder {
    private ClassifyLabelActivity target;

    /**
     * Held only so unbind can remove the click listeners set on these views.
     */
    private View view2131297210;
    private View view2131298017;
    private View view2131298128;

    public ClassifyLabelActivity_ViewBinding(ClassifyLabelActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ClassifyLabelActivity_ViewBinding(final ClassifyLabelActivity target, View source) {
        this.target = target;

        target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        // mBack is both a field and a click source, so it is fetched once and cast. The field and
        // the listener share one instance.
        View view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
        view2131297210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tgLabel = Utils.findRequiredViewAsType(source, R.id.tgLabel, "field 'tgLabel'", TagFlowLayout.class);
        // tv_cancel and tv_ok are only click sources, and the activity has no fields for them.
        View view1 = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view2131298017 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
        view2131298128 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ClassifyLabelActivity target = this.target;
        // Nulling target before clearing anything makes a repeated unbind throw instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageTitle = null;
        target.tvRight = null;
        target.mBack = null;
        target.tgLabel = null;

        // Removing each listener drops its captured reference to the activity.
        view2131297210.setOnClickListener(null);
        view2131297210 = null;
        view2131298017.setOnClickListener(null);
        view2131298017 = null;
        view2131298128.setOnClickListener(null);
        view2131298128 = null;
    }
}

/*
 * Binds JoinStoreActivity's view fields by resource id with Butterknife helpers and sends clicks
 * from seven views to its onViewClicked. The constructor looks up each view and either assigns it
 * to a field, registers a click listener, or both. It keeps each clicked view so unbind can remove
 * its listener. unbind then sets every field and listener back to null, so the activity's views
 * must not be used after it runs.
 */
package com.dalrorex.gongxiangApp.ui.share;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget.DragSortGridView;

public class JoinStoreActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees null and throws IllegalStateException.
     */
    private JoinStoreActivity target;

    /**
     * Each of these fields holds one view that has a click listener, so unbind can detach it.
     */
    private View view2131297210;
    private View view2131297122;
    private View view2131297097;
    private View view2131297134;
    private View view2131297787;
    private View view2131297919;
    private View view2131298172;

    public JoinStoreActivity_ViewBinding(JoinStoreActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public JoinStoreActivity_ViewBinding(final JoinStoreActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has the wrong type; the
        // quoted field name goes into that error message.
        target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        // Back is both a field and a click source, so the view is fetched once, cast for the
        // field, and given a listener.
        view = Utils.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.Back, "field 'mBack'", ImageView.class);
        view2131297210 = view;
        // DebouncingOnClickListener filters out rapid repeated taps before doClick forwards the
        // view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.gvPic = Utils.findRequiredViewAsType(source, R.id.gvPic, "field 'gvPic'", DragSortGridView.class);
        target.tvSelectLabel = Utils.findRequiredViewAsType(source, R.id.tv_select_label, "field 'tvSelectLabel'", TextView.class);
        target.tvSelectPublic = Utils.findRequiredViewAsType(source, R.id.tv_select_public, "field 'tvSelectPublic'", TextView.class);
        target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
        target.etDes = Utils.findRequiredViewAsType(source, R.id.etDes, "field 'etDes'", EditText.class);
        target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_merchant_type, "field 'llMerchantType' and method 'onViewClicked'");
        target.llMerchantType = Utils.castView(view, R.id.ll_merchant_type, "field 'llMerchantType'", LinearLayout.class);
        view2131297122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These four views are bound only for clicks; they have no field on the activity.
        view = Utils.findRequiredView(source, R.id.ll_classify_label, "method 'onViewClicked'");
        view2131297097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_public, "method 'onViewClicked'");
        view2131297134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAddPhoto, "method 'onViewClicked'");
        view2131297787 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
        view2131297919 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_share, "method 'onViewClicked'");
        view2131298172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        JoinStoreActivity target = this.target;
        // Stops a second unbind from running after the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageTitle = null;
        target.tvRight = null;
        target.mBack = null;
        target.gvPic = null;
        target.tvSelectLabel = null;
        target.tvSelectPublic = null;
        target.tvTitleType = null;
        target.etDes = null;
        target.tvSelectType = null;
        target.etPrice = null;
        target.llMerchantType = null;

        // Listeners are removed before the held views are dropped, so no click can still reach the
        // released activity.
        view2131297210.setOnClickListener(null);
        view2131297210 = null;
        view2131297122.setOnClickListener(null);
        view2131297122 = null;
        view2131297097.setOnClickListener(null);
        view2131297097 = null;
        view2131297134.setOnClickListener(null);
        view2131297134 = null;
        view2131297787.setOnClickListener(null);
        view2131297787 = null;
        view2131297919.setOnClickListener(null);
        view2131297919 = null;
        view2131298172.setOnClickListener(null);
        view2131298172 = null;
    }
}

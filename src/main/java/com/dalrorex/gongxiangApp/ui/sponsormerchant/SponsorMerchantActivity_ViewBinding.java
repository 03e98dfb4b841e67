/*
 * Connects SponsorMerchantActivity's fields and click handling to views in its layout, and undoes
 * that in unbind. The constructor finds each view by id and casts it into the activity's field.
 * For clickable views it installs a debouncing listener that forwards to target.onViewClicked, and
 * it keeps those views in fields so unbind can detach their listeners. A binding can be unbound
 * only once.
 */
package com.dalrorex.gongxiangApp.ui.sponsormerchant;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget.CustomViewPager;

public class SponsorMerchantActivity_ViewBinding implements Unbinder {
    private SponsorMerchantActivity target;

    private View view2131297210;
    private View view2131297419;
    private View view2131297420;
    private View view2131297422;
    private View view2131296853;

    public SponsorMerchantActivity_ViewBinding(SponsorMerchantActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public SponsorMerchantActivity_ViewBinding(final SponsorMerchantActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing, so a layout
        // lacking any of these views stops construction.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
        view2131297210 = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps
        // reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.Radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'Radiogroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.rb_direct, "field 'Rb_direct' and method 'onViewClicked'");
        target.Rb_direct = Utils.castView(view, R.id.rb_direct, "field 'Rb_direct'", RadioButton.class);
        view2131297419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_indirect, "field 'Rb_indirect' and method 'onViewClicked'");
        target.Rb_indirect = Utils.castView(view, R.id.rb_indirect, "field 'Rb_indirect'", RadioButton.class);
        view2131297420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_seegoods, "field 'Rb_seegoods' and method 'onViewClicked'");
        target.Rb_seegoods = Utils.castView(view, R.id.rb_seegoods, "field 'Rb_seegoods'", RadioButton.class);
        view2131297422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_rearch, "field 'etSearch'", EditText.class);
        // This view is bound only for its click; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.ivSoutu, "method 'onViewClicked'");
        view2131296853 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        SponsorMerchantActivity target = this.target;
        // A second call finds target null and throws, so unbind must be called only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means this binding no longer holds the activity.
        this.target = null;

        target.mBack = null;
        target.Radiogroup = null;
        target.Rb_direct = null;
        target.Rb_indirect = null;
        target.Rb_seegoods = null;
        target.viewpager = null;
        target.etSearch = null;

        // Each listener is removed so the views stop referencing the activity through the
        // anonymous listeners.
        view2131297210.setOnClickListener(null);
        view2131297210 = null;
        view2131297419.setOnClickListener(null);
        view2131297419 = null;
        view2131297420.setOnClickListener(null);
        view2131297420 = null;
        view2131297422.setOnClickListener(null);
        view2131297422 = null;
        view2131296853.setOnClickListener(null);
        view2131296853 = null;
    }
}

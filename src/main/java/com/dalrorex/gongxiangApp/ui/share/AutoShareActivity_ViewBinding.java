/*
 * Connects AutoShareActivity to its layout: the constructor looks up each required view under a
 * source view, stores it in the activity's fields, and routes clicks on eight views to the
 * activity's single onViewClicked handler. The eight clickable views are also kept in this
 * object's own fields so unbind can later detach their listeners. unbind clears the activity's
 * view fields and those listeners and may run only once, because a second call throws. Every
 * lookup is required, so a layout lacking any listed id makes construction fail instead of leaving
 * a null field.
 */
package com.dalrorex.gongxiangApp.ui.share;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget.DragSortGridView;

public class AutoShareActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
     * detected.
     */
    private AutoShareActivity target;

    /**
     * These views have click listeners and are held only so unbind can remove them. Each field
     * matches one setOnClickListener call below.
     */
    private View view2131297918;
    private View view2131297181;
    private View view2131297210;
    private View view2131296391;
    private View view2131296393;
    private View view2131296394;
    private View view2131298171;
    private View view2131298179;

    public AutoShareActivity_ViewBinding(AutoShareActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole content the activity has set. This must run after the layout is in place, or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AutoShareActivity_ViewBinding(final AutoShareActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted text only names the field in that error message.
        target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
        // The view with id tvRight feeds both the ivAdd field and a click handler, so it is
        // fetched once as a plain View and then cast.
        View view = Utils.findRequiredView(source, R.id.tvRight, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.tvRight, "field 'ivAdd'", TextView.class);
        view2131297918 = view;
        // Every listener below passes the clicked view to the same onViewClicked, which must tell
        // the sources apart by view id. The debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.checkbox11 = Utils.findRequiredViewAsType(source, R.id.checkbox11, "field 'checkbox11'", RelativeLayout.class);
        target.lvShare = Utils.findRequiredViewAsType(source, R.id.lv_share, "field 'lvShare'", DragSortGridView.class);
        target.cbSaveVideo = Utils.findRequiredViewAsType(source, R.id.cb_save_video, "field 'cbSaveVideo'", CheckBox.class);
        target.cbSavePic = Utils.findRequiredViewAsType(source, R.id.cb_save_pic, "field 'cbSavePic'", CheckBox.class);
        target.cbCollect = Utils.findRequiredViewAsType(source, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
        target.rlCollect = Utils.findRequiredViewAsType(source, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
        target.cbAmount = Utils.findRequiredViewAsType(source, R.id.cb_amount, "field 'cbAmount'", RadioButton.class);
        target.cbProportion = Utils.findRequiredViewAsType(source, R.id.cb_proportion, "field 'cbProportion'", RadioButton.class);
        target.rgSelect = Utils.findRequiredViewAsType(source, R.id.rg_select, "field 'rgSelect'", RadioGroup.class);
        target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
        target.etAddPrice = Utils.findRequiredViewAsType(source, R.id.et_add_price, "field 'etAddPrice'", EditText.class);
        target.llCollectProduct = Utils.findRequiredViewAsType(source, R.id.ll_collect_product, "field 'llCollectProduct'", LinearLayout.class);
        target.rlSaveVideo = Utils.findRequiredViewAsType(source, R.id.rl_save_video, "field 'rlSaveVideo'", RelativeLayout.class);
        target.rlSavePic = Utils.findRequiredViewAsType(source, R.id.rl_save_pic, "field 'rlSavePic'", RelativeLayout.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.tvShareCombination = Utils.findRequiredViewAsType(source, R.id.tv_share_combination, "field 'tvShareCombination'", TextView.class);
        target.tvShareSingle = Utils.findRequiredViewAsType(source, R.id.tv_share_single, "field 'tvShareSingle'", TextView.class);
        target.cbZdzf = Utils.findRequiredViewAsType(source, R.id.cb_zdzf, "field 'cbZdzf'", CheckBox.class);
        // loader_more is likewise both a field and a click source, so the same fetch-then-cast
        // pattern applies.
        View view1 = Utils.findRequiredView(source, R.id.loader_more, "field 'loaderMore' and method 'onViewClicked'");
        target.loaderMore = Utils.castView(view1, R.id.loader_more, "field 'loaderMore'", TextView.class);
        view2131297181 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views are needed only for clicks, not as activity fields. They are
        // fetched without a type and are reachable afterward only through this object.
        View view2 = Utils.findRequiredView(source, R.id.mBack, "method 'onViewClicked'");
        view2131297210 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
        view2131296391 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.btn_share_combination, "method 'onViewClicked'");
        view2131296393 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.btn_share_single, "method 'onViewClicked'");
        view2131296394 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.tv_save_pic, "method 'onViewClicked'");
        view2131298171 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.tv_setting_time, "method 'onViewClicked'");
        view2131298179 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AutoShareActivity target = this.target;
        // Reading target and then nulling it makes unbind one-shot: a second call sees null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views so the activity no longer keeps the view
        // hierarchy reachable after unbinding.
        target.messageTitle = null;
        target.ivAdd = null;
        target.cbSelect = null;
        target.checkbox = null;
        target.checkbox11 = null;
        target.lvShare = null;
        target.cbSaveVideo = null;
        target.cbSavePic = null;
        target.cbCollect = null;
        target.rlCollect = null;
        target.cbAmount = null;
        target.cbProportion = null;
        target.rgSelect = null;
        target.tvPercent = null;
        target.etAddPrice = null;
        target.llCollectProduct = null;
        target.rlSaveVideo = null;
        target.rlSavePic = null;
        target.tvShare = null;
        target.tvShareCombination = null;
        target.tvShareSingle = null;
        target.cbZdzf = null;
        target.loaderMore = null;

        // Each anonymous listener captures the activity, so clearing it stops the view from
        // keeping the activity reachable. The field is nulled right after so this object holds no
        // view either.
        view2131297918.setOnClickListener(null);
        view2131297918 = null;
        view2131297181.setOnClickListener(null);
        view2131297181 = null;
        view2131297210.setOnClickListener(null);
        view2131297210 = null;
        view2131296391.setOnClickListener(null);
        view2131296391 = null;
        view2131296393.setOnClickListener(null);
        view2131296393 = null;
        view2131296394.setOnClickListener(null);
        view2131296394 = null;
        view2131298171.setOnClickListener(null);
        view2131298171 = null;
        view2131298179.setOnClickListener(null);
        view2131298179 = null;
    }
}

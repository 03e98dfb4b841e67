/*
 * Binds AddMarketApplyActivity to its layout: it looks up four required views and stores them in
 * the activity's fields. It also gives three views click listeners that all call onViewClicked,
 * which tells them apart by id. unbind undoes both and may run only once.
 */
package com.dalrorex.gongxiangApp.ui.addmarketapply;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.youth.banner.Banner;

public class AddMarketApplyActivity_ViewBinding implements Unbinder {

    private AddMarketApplyActivity target;
    /**
     * Each clicked view is kept so unbind can detach its listener.
     */
    private View view2131296791;
    private View view2131297796;
    private View view2131297095;

    public AddMarketApplyActivity_ViewBinding(AddMarketApplyActivity target) {
        // With only the activity given, lookups start from the window's decor view, so this must
        // run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public AddMarketApplyActivity_ViewBinding(final AddMarketApplyActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type makes this throw; the quoted text names the field
        // in that error.
        target.txtwechatname = Utils.findRequiredViewAsType(source, R.id.txtwechatname, "field 'txtwechatname'", EditText.class);
        target.txtphonenumber = Utils.findRequiredViewAsType(source, R.id.txtphonenumber, "field 'txtphonenumber'", EditText.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_apply_market, "field 'banner'", Banner.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'",TextView.class);

        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view2131296791 = view;
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // on apply does not post twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvApplyMarket, "method 'onViewClicked'");
        view2131297796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_call_apply_market, "method 'onViewClicked'");
        view2131297095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        AddMarketApplyActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any further unbind fails at the check above.
        this.target = null;

        target.txtwechatname = null;
        target.txtphonenumber = null;
        target.banner = null;
        target.tv_phone = null;

        view2131296791.setOnClickListener(null);
        view2131296791 = null;
        view2131297796.setOnClickListener(null);
        view2131297796 = null;
        view2131297095.setOnClickListener(null);
        view2131297095 = null;

    }
}

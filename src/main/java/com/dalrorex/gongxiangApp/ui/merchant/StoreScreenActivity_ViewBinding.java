/*
 * Connects a StoreScreenActivity to the views under a root view. The constructor looks up thirteen
 * views into the activity's fields and gives nine views click listeners. Every listener forwards
 * to the activity's single onViewClicked, which therefore has to tell the views apart by id.
 * unbind undoes both steps by clearing the fields and detaching every listener, and it may be
 * called only once per binding.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.autolayout.MySeekBar;
import com.dalrorex.gongxiangApp.ui.findkeyword.library.FlowTagView;
import com.dalrorex.gongxiangApp.widget.flowlayout.TagFlowLayout;

public class StoreScreenActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value is how unbind detects that it has
     * already run.
     */
    private StoreScreenActivity target;

    /**
     * Each of these holds a clickable view only so unbind can remove its listener. Seven of the
     * nine views have no matching field on the activity, so these are the only references the
     * binding keeps to them.
     */
    private View view2131297976;
    private View view2131297801;
    private View view2131297210;
    private View view2131297917;
    private View view2131297155;
    private View view2131297091;
    private View view2131297103;
    private View view2131297838;
    private View view2131297823;

    /**
     * The window's decor view is the lookup root, so the activity's content view must already be
     * set when this runs or the required lookups fail.
     */
    public StoreScreenActivity_ViewBinding(StoreScreenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreScreenActivity_ViewBinding(final StoreScreenActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an IllegalStateException carrying the quoted description if
        // the id is not found under source or the view is not of the given class.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.skPrice = Utils.findRequiredViewAsType(source, R.id.skPrice, "field 'skPrice'", MySeekBar.class);
        target.tgStore = Utils.findRequiredViewAsType(source, R.id.tgStore, "field 'tgStore'", TagFlowLayout.class);
        target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tvTypeTitle, "field 'tvTypeTitle'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        // This view is both a field and a click source, so it is found once as a plain View and
        // cast for the field. The same object is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tvTypeIcon, "field 'tvTypeIcon' and method 'onViewClicked'");
        target.tvTypeIcon = Utils.castView(view, R.id.tvTypeIcon, "field 'tvTypeIcon'", ImageView.class);
        view2131297976 = view;
        // The debouncing listener drops a click that arrives before an earlier click has been
        // re-enabled, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBrank = Utils.findRequiredViewAsType(source, R.id.tvBrank, "field 'tvBrank'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvBrankIcon, "field 'tvBrankIcon' and method 'onViewClicked'");
        target.tvBrankIcon = Utils.castView(view, R.id.tvBrankIcon, "field 'tvBrankIcon'", ImageView.class);
        view2131297801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCrowd = Utils.findRequiredViewAsType(source, R.id.tvCrowd, "field 'tvCrowd'", TextView.class);
        target.tgHotSearch = Utils.findRequiredViewAsType(source, R.id.tgHotSearch, "field 'tgHotSearch'", FlowTagView.class);
        target.llStore = Utils.findRequiredViewAsType(source, R.id.llStore, "field 'llStore'", LinearLayout.class);
        // viewStore is kept as a plain View, so no cast is needed.
        target.viewStore = Utils.findRequiredView(source, R.id.viewStore, "field 'viewStore'");
        // From here on the views are click sources only; the description names just the method,
        // and nothing is stored on the activity.
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
        view2131297210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvReset, "method 'onViewClicked'");
        view2131297917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
        view2131297155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_brank, "method 'onViewClicked'");
        view2131297091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_crowd, "method 'onViewClicked'");
        view2131297103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCrowdIcon, "method 'onViewClicked'");
        view2131297838 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
        view2131297823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StoreScreenActivity target = this.target;
        // this.target is cleared before the rest, so a second call always hits this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor filled is reset to null, so the activity no longer refers to
        // views of a released layout.
        target.etSearch = null;
        target.tvPrice = null;
        target.skPrice = null;
        target.tgStore = null;
        target.tvTypeTitle = null;
        target.tvType = null;
        target.tvTypeIcon = null;
        target.tvBrank = null;
        target.tvBrankIcon = null;
        target.tvCrowd = null;
        target.tgHotSearch = null;
        target.llStore = null;
        target.viewStore = null;

        // Each listener captures target, so detaching it stops the views from keeping the activity
        // reachable. Each view field is nulled only after its own listener is removed.
        view2131297976.setOnClickListener(null);
        view2131297976 = null;
        view2131297801.setOnClickListener(null);
        view2131297801 = null;
        view2131297210.setOnClickListener(null);
        view2131297210 = null;
        view2131297917.setOnClickListener(null);
        view2131297917 = null;
        view2131297155.setOnClickListener(null);
        view2131297155 = null;
        view2131297091.setOnClickListener(null);
        view2131297091 = null;
        view2131297103.setOnClickListener(null);
        view2131297103 = null;
        view2131297838.setOnClickListener(null);
        view2131297838 = null;
        view2131297823.setOnClickListener(null);
        view2131297823 = null;
    }
}

/*
 * Copies the five views RankingFragment needs from its layout, found by id, into the fragment's
 * package-private fields, and sets them back to null on unbind. Each lookup uses
 * findRequiredViewAsType, whose description string names the field in the error raised when a view
 * is missing or has the wrong type.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RankingFragment_ViewBinding implements Unbinder {
    private RankingFragment target;

    public RankingFragment_ViewBinding(RankingFragment target, View source) {
        this.target = target;
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_rank, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_rank, "field 'viewPager'", NoScrollViewPager.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.linear_search = Utils.findRequiredViewAsType(source, R.id.linear_search, "field 'linear_search'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RankingFragment target = this.target;
        // Unbinding works only once: a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any RankingFragment code that uses these fields must check for null, as
        // loadData and changeLang do.
        target.magicIndicator = null;
        target.viewPager = null;
        target.et_search = null;
        target.appBarLayout = null;
        target.linear_search = null;
    }
}

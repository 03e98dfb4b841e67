/*
 * Connects the home fragment layout to a HomeFragmentViewModel. The public constructor maps the
 * inflated view tree into a 16-slot array, hands the id-tagged views to the base class, keeps
 * slots 0 and 1 privately, and queues a first pass. Setting the view model marks flag 0x1 and
 * requests a rebind. executeBindings then reads the view model's serviceCommand and attaches it as
 * the click handler of the RelativeLayout in slot 1. mDirtyFlags is the state shared between the
 * setters and executeBindings, and every read or write of it synchronizes on the binding itself.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.main.viewModel.HomeFragmentViewModel;
import com.dalrorex.gongxiangApp.util.CRoundView;
import com.dalrorex.gongxiangApp.widget.NoScrollViewPager;
import com.stx.xmarqueeview.XMarqueeView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 are not
        // listed; the constructor reads those two views from the array and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSearch, 2);
        sViewsWithIds.put(R.id.marqueeView, 3);
        sViewsWithIds.put(R.id.iv_search_gif, 4);
        sViewsWithIds.put(R.id.ivCamera, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.flBanner, 7);
        sViewsWithIds.put(R.id.im_post, 8);
        sViewsWithIds.put(R.id.im_fankui, 9);
        sViewsWithIds.put(R.id.ll_top_home, 10);
        sViewsWithIds.put(R.id.vp_home, 11);
        sViewsWithIds.put(R.id.rl_bar_home, 12);
        sViewsWithIds.put(R.id.indicator_home, 13);
        sViewsWithIds.put(R.id.iv_type_home, 14);
        sViewsWithIds.put(R.id.iv_shop, 15);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one more than the highest slot (15) used in the
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in its own parameter order, not slot order: slot 6 comes
        // first as the AppBarLayout, and slot 9 comes before slot 8. The 0 is the count of
        // observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[6]
            , (FrameLayout) bindings[7]
            , (CRoundView) bindings[9]
            , (CRoundView) bindings[8]
            , (MagicIndicator) bindings[13]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (XMarqueeView) bindings[3]
            , (RelativeLayout) bindings[12]
            , (NoScrollViewPager) bindings[11]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // mapBindings used the tags to locate these views, and they are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root view so a later bind on the same root finds
        // it. invalidateAll then queues the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the flag mapping lists as null and serves only to force a full
                // pass. It still falls inside the 0x3 mask in executeBindings, so the click
                // handler is rebound even before any view model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 67 is accepted and routed to setViewModel. Any other id returns false
        // and the value is ignored. A value of another type throws ClassCastException from the
        // cast.
        if (67 == variableId) {
            setViewModel((HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flag is set under the lock before requestRebind, so the queued pass is
            // guaranteed to see the new view model.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 67 changed, the same id that
        // setVariable accepts.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step. A setter that runs during the pass then
        // sets fresh flags and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        HomeFragmentViewModel viewModel = mViewModel;
        // viewModel.serviceCommand
        BindingCommand viewModelServiceCommand = null;

        // Mask 0x3 covers both the view-model bit and the full-pass bit. For example, after
        // setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero. A null view model leaves the
        // command null.
        if ((dirtyFlags & 0x3L) != 0) {
              if (viewModel != null) {
                  // read viewModel.serviceCommand
                  viewModelServiceCommand = viewModel.serviceCommand;
              }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The command, null or not, is handed to the library's onClickCommand adapter together
            // with the false argument.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelServiceCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
      flag mapping end*/
}

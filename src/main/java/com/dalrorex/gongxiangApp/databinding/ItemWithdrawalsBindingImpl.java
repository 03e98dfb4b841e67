/*
 * Binds an ItemMoneryModel to a selectable row. The root layout takes the model's onChooseClick
 * listener. image shows imageUrl, with its visibility taken from ImageVisible. One image view
 * shows selectImageDrawable, another takes defaultImageVisible as its visibility, and two text
 * views show shopDesc and price. Each of the six observable fields has its own registration slot
 * and dirty bit, the model setter and invalidateAll set two more bits, and executeBindings turns
 * the collected bits into only the reads and view updates they require.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.report.model.ItemMoneryModel;
import com.dalrorex.gongxiangApp.widget.RoundImageView;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemWithdrawalsBindingImpl extends ItemWithdrawalsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Every bit is set at construction, so every mask matches until the constructor's
     * invalidateAll replaces the value with 0x80.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    public ItemWithdrawalsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's six bound views; index 2 is passed up as image and the
        // others become the private fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawalsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, one for each observable that executeBindings registers, numbered
        // as in the onFieldChange switch.
        super(bindingComponent, root, 6
            , (RoundImageView) bindings[2]
            );
        // Each tag used to find the views is cleared once the view is held in a field.
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is inside every mask tested in executeBindings, so the next pass
                // refreshes all six bound views and the click listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only id 16, the id the setter passes to notifyPropertyChanged; other ids report
        // false.
        if (16 == variableId) {
            setItemMoneryModel((ItemMoneryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemMoneryModel(ItemMoneryModel ItemMoneryModel) {
        this.mItemMoneryModel = ItemMoneryModel;
        synchronized(this) {
            // Bit 0x40 is in every per-field mask (0xc1 through 0xe0), so a new model rereads
            // every field and re-registers all six slots against the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case maps one observable to
        // its own dirty bit, so only the view fed by that field is refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemMoneryModelImageUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemMoneryModelImageVisible((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeItemMoneryModelDefaultImageVisible((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeItemMoneryModelPrice((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemMoneryModelShopDesc((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeItemMoneryModelSelectImageDrawable((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMoneryModelImageUrl(ObservableField<String> ItemMoneryModelImageUrl, int fieldId) {
        // Only a whole-value set (fieldId 0) marks the image URL dirty; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMoneryModelImageVisible(ObservableField<Integer> ItemMoneryModelImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the 0xc2 blocks, which reread ImageVisible and update only
                    // image's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMoneryModelDefaultImageVisible(ObservableField<Integer> ItemMoneryModelDefaultImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMoneryModelPrice(ObservableField<String> ItemMoneryModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMoneryModelShopDesc(ObservableField<String> ItemMoneryModelShopDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMoneryModelSelectImageDrawable(ObservableField<Drawable> ItemMoneryModelSelectImageDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 reaches only the 0xe0 checks, so a new selection drawable updates
                    // mboundView1 alone.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step; bits set during the view
            // updates below trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> itemMoneryModelPrice = null;
        Integer itemMoneryModelImageVisibleGet = null;
        ObservableField<Drawable> itemMoneryModelSelectImageDrawable = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemMoneryModelImageVisibleGet = 0;
        int itemMoneryModelDefaultImageVisibleGetAndroidxDatabindingViewDataBindingSafeUnbox = 0;
        Integer itemMoneryModelDefaultImageVisibleGet = null;
        String itemMoneryModelImageUrlGet = null;
        ObservableField<Integer> itemMoneryModelImageVisible = null;
        ObservableField<Integer> itemMoneryModelDefaultImageVisible = null;
        ObservableField<String> itemMoneryModelShopDesc = null;
        View.OnClickListener itemMoneryModelOnChooseClick = null;
        String itemMoneryModelPriceGet = null;
        String itemMoneryModelShopDescGet = null;
        ItemMoneryModel itemMoneryModel = mItemMoneryModel;
        Drawable itemMoneryModelSelectImageDrawableGet = null;
        ObservableField<String> itemMoneryModelImageUrl = null;

        // 0xff covers every bit, so this read phase is skipped only when nothing is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the field's own bit plus 0x40 (new model) and 0x80 (invalidate all);
            // for example 0xc1 = 0x80 | 0x40 | 0x1 for imageUrl.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (itemMoneryModel != null) {
                        // read ItemMoneryModel.imageUrl
                        itemMoneryModelImageUrl = itemMoneryModel.imageUrl;
                    }
                    // Re-points slot 0 at the current imageUrl, or clears it for a null model, so
                    // later sets on that field reach onFieldChange case 0.
                    updateRegistration(0, itemMoneryModelImageUrl);


                    if (itemMoneryModelImageUrl != null) {
                        // read ItemMoneryModel.imageUrl.get()
                        itemMoneryModelImageUrlGet = itemMoneryModelImageUrl.get();
                    }
            }
            // A null model or a null ImageVisible value unboxes to 0, which is View.VISIBLE, so
            // image stays shown when no visibility is supplied.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (itemMoneryModel != null) {
                        // read ItemMoneryModel.ImageVisible
                        itemMoneryModelImageVisible = itemMoneryModel.ImageVisible;
                    }
                    updateRegistration(1, itemMoneryModelImageVisible);


                    if (itemMoneryModelImageVisible != null) {
                        // read ItemMoneryModel.ImageVisible.get()
                        itemMoneryModelImageVisibleGet = itemMoneryModelImageVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(ItemMoneryModel.ImageVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemMoneryModelImageVisibleGet = ViewDataBinding.safeUnbox(itemMoneryModelImageVisibleGet);
            }
            // onChooseClick is a plain field with no registration slot, so it is reread only on a
            // new model or a full invalidation; reassigning it on the same model does not reach
            // the view.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (itemMoneryModel != null) {
                        // read ItemMoneryModel.onChooseClick
                        itemMoneryModelOnChooseClick = itemMoneryModel.onChooseClick;
                    }
            }
            // As with ImageVisible, a missing defaultImageVisible value becomes 0, which leaves
            // mboundView3 visible.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (itemMoneryModel != null) {
                        // read ItemMoneryModel.defaultImageVisible
                        itemMoneryModelDefaultImageVisible = itemMoneryModel.defaultImageVisible;
                    }
                    updateRegistration(2, itemMoneryModelDefaultImageVisible);


                    if (itemMoneryModelDefaultImageVisible != null) {
                        // read ItemMoneryModel.defaultImageVisible.get()
                        itemMoneryModelDefaultImageVisibleGet = itemMoneryModelDefaultImageVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(ItemMoneryModel.defaultImageVisible.get())
                    itemMoneryModelDefaultImageVisibleGetAndroidxDatabindingViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(itemMoneryModelDefaultImageVisibleGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (itemMoneryModel != null) {
                        // read ItemMoneryModel.price
                        itemMoneryModelPrice = itemMoneryModel.price;
                    }
                    updateRegistration(3, itemMoneryModelPrice);


                    if (itemMoneryModelPrice != null) {
                        // read ItemMoneryModel.price.get()
                        itemMoneryModelPriceGet = itemMoneryModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (itemMoneryModel != null) {
                        // read ItemMoneryModel.shopDesc
                        itemMoneryModelShopDesc = itemMoneryModel.shopDesc;
                    }
                    updateRegistration(4, itemMoneryModelShopDesc);


                    if (itemMoneryModelShopDesc != null) {
                        // read ItemMoneryModel.shopDesc.get()
                        itemMoneryModelShopDescGet = itemMoneryModelShopDesc.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {



                    if (itemMoneryModel != null) {
                        // read ItemMoneryModel.selectImageDrawable
                        itemMoneryModelSelectImageDrawable = itemMoneryModel.selectImageDrawable;
                    }
                    updateRegistration(5, itemMoneryModelSelectImageDrawable);


                    if (itemMoneryModelSelectImageDrawable != null) {
                        // read ItemMoneryModel.selectImageDrawable.get()
                        itemMoneryModelSelectImageDrawableGet = itemMoneryModelSelectImageDrawable.get();
                    }
            }
        }
        // The write phase tests the same masks as the read phase, so each view receives the value
        // computed above; with a null model the texts and the selection drawable are set to null.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.image.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemMoneryModelImageVisibleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewAdapter.setImageUri(this.image, itemMoneryModelImageUrlGet, R.drawable.no_data);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // A null listener from a null model removes any earlier click handler from the row.
            this.mboundView0.setOnClickListener(itemMoneryModelOnChooseClick);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemMoneryModelSelectImageDrawableGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView3.setVisibility(itemMoneryModelDefaultImageVisibleGetAndroidxDatabindingViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, itemMoneryModelShopDescGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, itemMoneryModelPriceGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemMoneryModel.imageUrl
        flag 1 (0x2L): itemMoneryModel.ImageVisible
        flag 2 (0x4L): itemMoneryModel.defaultImageVisible
        flag 3 (0x8L): itemMoneryModel.price
        flag 4 (0x10L): itemMoneryModel.shopDesc
        flag 5 (0x20L): itemMoneryModel.selectImageDrawable
        flag 6 (0x40L): itemMoneryModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}

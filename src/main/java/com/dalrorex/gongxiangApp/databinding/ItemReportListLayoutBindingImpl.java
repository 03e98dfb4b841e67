/*
 * Binds an ItemReportListModel to a report list item, copying its observable strings, image URL,
 * visibility integers and click commands into the views. The constructor collects the views and
 * marks everything dirty. Setting the model, or a change in any of its eleven observable fields,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits and re-reads only the fields whose bits are set. It re-registers listeners on the
 * observables it read and writes the fresh values to the matching views, all in one pass.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.report.model.ItemReportListModel;
import com.dalrorex.gongxiangApp.widget.RoundImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Holds the seven views that the base class constructor does not receive, and the dirty-bit state
 * that decides which of them each rebind touches.
 */
public class ItemReportListLayoutBindingImpl extends ItemReportListLayoutBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view with R.id.line to slot 11 of the bindings array, which the constructor passes
     * to the base class as its only plain View argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 11);
    }

    /**
     * Slots 0 to 6 of the bindings array are kept here privately; the base class constructor takes
     * only slots 7 to 11.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final LinearLayout mboundView2;
    private final RoundImageView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    /**
     * Starts with every bit set so anything that checks for pending work before the constructor's
     * invalidateAll runs sees all views as dirty; invalidateAll then narrows it to the single
     * 0x1000 bit.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): itemReportListModel.imageUrl
        flag 1 (0x2L): itemReportListModel.attrVisible
        flag 2 (0x4L): itemReportListModel.reasonVisible
        flag 3 (0x8L): itemReportListModel.shopDesc
        flag 4 (0x10L): itemReportListModel.shopPrice
        flag 5 (0x20L): itemReportListModel.priceVisible
        flag 6 (0x40L): itemReportListModel.time
        flag 7 (0x80L): itemReportListModel.jprice
        flag 8 (0x100L): itemReportListModel.reportDesc
        flag 9 (0x200L): itemReportListModel.attr
        flag 10 (0x400L): itemReportListModel.jpriceVisible
        flag 11 (0x800L): itemReportListModel
        flag 12 (0x1000L): null
    flag mapping end*/

    public ItemReportListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 12 slots, indices 0 to 11, which matches the highest slot used by
        // the private constructor and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemReportListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of observable field slots, matching the ids 0 to 10
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
                , (TextView) bindings[8]
                , (View) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
        );
        // Clears the tag each view carried for mapBindings, once the view has been taken into a
        // field.
        this.jiangli.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RoundImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.reason.setTag(null);
        this.time.setTag(null);
        this.xiang.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can find it
        // instead of mapping again.
        setRootTag(root);
        // Schedules the first full pass; without it the views would stay empty until the model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1000 is part of every mask tested in executeBindings (0x1fff and each 0x18xx,
            // 0x19xx, 0x1axx, 0x1cxx mask), so this one bit alone refreshes every view.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change was recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 22 is the only one this layout accepts; for any other id the method returns
        // false so the caller knows the variable is not part of this layout.
        if (22 == variableId) {
            setItemReportListModel((ItemReportListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemReportListModel(@Nullable ItemReportListModel ItemReportListModel) {
        this.mItemReportListModel = ItemReportListModel;
        synchronized (this) {
            // Bit 0x800 is in every mask of executeBindings, so swapping the model re-reads all
            // fields and moves every listener onto the new model's observables.
            mDirtyFlags |= 0x800L;
        }
        // Tells this binding's own property observers that the model variable (id 22) changed,
        // separately from scheduling the view update.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // sets bit 1 shifted by that slot. For example, slot 5 (priceVisible) sets 0x20, which
        // only the 0x1820 mask picks up.
        switch (localFieldId) {
            case 0:
                return onChangeItemReportListModelImageUrl((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItemReportListModelAttrVisible((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeItemReportListModelReasonVisible((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeItemReportListModelShopDesc((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeItemReportListModelShopPrice((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeItemReportListModelPriceVisible((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeItemReportListModelTime((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeItemReportListModelJprice((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeItemReportListModelReportDesc((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeItemReportListModelAttr((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeItemReportListModelJpriceVisible((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemReportListModelImageUrl(ObservableField<String> ItemReportListModelImageUrl, int fieldId) {
        // Field id 0 is what ObservableField reports when its whole value changes; returning true
        // makes the base class request a rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for slot 1: a change to attrVisible sets 0x2, which later refreshes only
     * mboundView6's visibility.
     */
    private boolean onChangeItemReportListModelAttrVisible(ObservableField<Integer> ItemReportListModelAttrVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemReportListModelReasonVisible(ObservableField<Integer> ItemReportListModelReasonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemReportListModelShopDesc(ObservableField<String> ItemReportListModelShopDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemReportListModelShopPrice(ObservableField<String> ItemReportListModelShopPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemReportListModelPriceVisible(ObservableField<Integer> ItemReportListModelPriceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6: a change to time sets 0x40, read by the 0x1840 block and written to the time view.
     */
    private boolean onChangeItemReportListModelTime(ObservableField<String> ItemReportListModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemReportListModelJprice(ObservableField<String> ItemReportListModelJprice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemReportListModelReportDesc(ObservableField<String> ItemReportListModelReportDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemReportListModelAttr(ObservableField<String> ItemReportListModelAttr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10: a change to jpriceVisible sets 0x400, which the 0x1c00 masks use to update
     * jiangli's visibility.
     */
    private boolean onChangeItemReportListModelJpriceVisible(ObservableField<Integer> ItemReportListModelJpriceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model or a field is null: text becomes null and visibility
        // becomes 0, the value of View.VISIBLE.
        int itemReportListModelAttrVisibleGet = 0;
        java.lang.String itemReportListModelShopPriceGet = null;
        int itemReportListModelPriceVisibleGet = 0;
        java.lang.String itemReportListModelAttrGet = null;
        java.lang.String itemReportListModelTimeGet = null;
        int itemReportListModelJpriceVisibleGet = 0;
        java.lang.String itemReportListModelJpriceGet = null;
        java.lang.String itemReportListModelReportDescGet = null;
        com.dalrorex.gongxiangApp.ui.report.model.ItemReportListModel itemReportListModel = mItemReportListModel;
        int itemReportListModelReasonVisibleGet = 0;
        java.lang.String itemReportListModelShopDescGet = null;
        java.lang.String itemReportListModelImageUrlGet = null;
        BindingCommand itemReportListModelOnProductCommand = null;
        BindingCommand itemReportListModelToProductCommand = null;
        BindingCommand itemReportListModelReasonCommand = null;

        // 0x1fff covers all 13 flags; when none is set no model field is read at all.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 combines the imageUrl bit with the model and invalidate bits. For example, if
            // only shopDesc changed, 0x8 & 0x1801 is 0 and the image is not reloaded.
            if ((dirtyFlags & 0x1801L) != 0) {
                    ObservableField<String> itemReportListModelImageUrl = null;
                    if (itemReportListModel != null) {
                        // read itemReportListModel.imageUrl
                        itemReportListModelImageUrl = itemReportListModel.imageUrl;
                    }
                    // Moves slot 0's listener from whatever observable it watched before to the
                    // current imageUrl, or drops it when that is null, so later changes arrive as
                    // localFieldId 0.
                    updateRegistration(0, itemReportListModelImageUrl);
                    if (itemReportListModelImageUrl != null) {
                        itemReportListModelImageUrlGet = itemReportListModelImageUrl.get();
                    }
            }
            // The three commands are read as plain fields, not observables, so they are picked up
            // again only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (itemReportListModel != null) {
                        // read itemReportListModel.onProductCommand
                        itemReportListModelOnProductCommand = itemReportListModel.onProductCommand;
                        // read itemReportListModel.toProductCommand
                        itemReportListModelToProductCommand = itemReportListModel.toProductCommand;
                        // read itemReportListModel.reasonCommand
                        itemReportListModelReasonCommand = itemReportListModel.reasonCommand;
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    ObservableField<Integer> itemReportListModelAttrVisible = null;
                    if (itemReportListModel != null) {
                        // read itemReportListModel.attrVisible
                        itemReportListModelAttrVisible = itemReportListModel.attrVisible;
                    }
                    updateRegistration(1, itemReportListModelAttrVisible);
                    // safeUnbox turns a null Integer into 0, so a missing attrVisible value shows
                    // the view.
                    itemReportListModelAttrVisibleGet = ViewDataBinding.safeUnbox(itemReportListModelAttrVisible != null ? itemReportListModelAttrVisible.get() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    ObservableField<Integer> itemReportListModelReasonVisible = null;
                    if (itemReportListModel != null) {
                        // read itemReportListModel.reasonVisible
                        itemReportListModelReasonVisible = itemReportListModel.reasonVisible;
                    }
                    updateRegistration(2, itemReportListModelReasonVisible);
                    itemReportListModelReasonVisibleGet = ViewDataBinding.safeUnbox(itemReportListModelReasonVisible != null ? itemReportListModelReasonVisible.get() : null);
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    ObservableField<String> itemReportListModelShopDesc = null;
                    if (itemReportListModel != null) {
                        // read itemReportListModel.shopDesc
                        itemReportListModelShopDesc = itemReportListModel.shopDesc;
                    }
                    updateRegistration(3, itemReportListModelShopDesc);
                    if (itemReportListModelShopDesc != null) {
                        itemReportListModelShopDescGet = itemReportListModelShopDesc.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    ObservableField<String> itemReportListModelShopPrice = null;
                    if (itemReportListModel != null) {
                        // read itemReportListModel.shopPrice
                        itemReportListModelShopPrice = itemReportListModel.shopPrice;
                    }
                    updateRegistration(4, itemReportListModelShopPrice);
                    if (itemReportListModelShopPrice != null) {
                        itemReportListModelShopPriceGet = itemReportListModelShopPrice.get();
                    }
            }
            // 0x1820 is the priceVisible bit plus the model and invalidate bits; the value ends up
            // as mboundView5's visibility.
            if ((dirtyFlags & 0x1820L) != 0) {

                    ObservableField<Integer> itemReportListModelPriceVisible = null;
                    if (itemReportListModel != null) {
                        // read itemReportListModel.priceVisible
                        itemReportListModelPriceVisible = itemReportListModel.priceVisible;
                    }
                    updateRegistration(5, itemReportListModelPriceVisible);
                    itemReportListModelPriceVisibleGet = ViewDataBinding.safeUnbox(itemReportListModelPriceVisible != null ? itemReportListModelPriceVisible.get() : null);
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    ObservableField<String> itemReportListModelTime = null;
                    if (itemReportListModel != null) {
                        // read itemReportListModel.time
                        itemReportListModelTime = itemReportListModel.time;
                    }
                    updateRegistration(6, itemReportListModelTime);
                    if (itemReportListModelTime != null) {
                        itemReportListModelTimeGet = itemReportListModelTime.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    ObservableField<String> itemReportListModelJprice = null;
                    if (itemReportListModel != null) {
                        // read itemReportListModel.jprice
                        itemReportListModelJprice = itemReportListModel.jprice;
                    }
                    updateRegistration(7, itemReportListModelJprice);
                    if (itemReportListModelJprice != null) {
                        itemReportListModelJpriceGet = itemReportListModelJprice.get();
                    }
            }
            // Reads reportDesc when bit 0x100 or a full refresh is pending; the text goes to
            // mboundView1.
            if ((dirtyFlags & 0x1900L) != 0) {

                    ObservableField<String> itemReportListModelReportDesc = null;
                    if (itemReportListModel != null) {
                        // read itemReportListModel.reportDesc
                        itemReportListModelReportDesc = itemReportListModel.reportDesc;
                    }
                    updateRegistration(8, itemReportListModelReportDesc);
                    if (itemReportListModelReportDesc != null) {
                        itemReportListModelReportDescGet = itemReportListModelReportDesc.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    ObservableField<String> itemReportListModelAttr = null;
                    if (itemReportListModel != null) {
                        // read itemReportListModel.attr
                        itemReportListModelAttr = itemReportListModel.attr;
                    }
                    updateRegistration(9, itemReportListModelAttr);
                    if (itemReportListModelAttr != null) {
                        itemReportListModelAttrGet = itemReportListModelAttr.get();
                    }
            }
            // 0x1c00 is the jpriceVisible bit 0x400 plus 0x1800; the same mask guards the later
            // write so both happen together.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    ObservableField<Integer> itemReportListModelJpriceVisible = null;
                    if (itemReportListModel != null) {
                        // read itemReportListModel.jpriceVisible
                        itemReportListModelJpriceVisible = itemReportListModel.jpriceVisible;
                    }
                    updateRegistration(10, itemReportListModelJpriceVisible);
                    itemReportListModelJpriceVisibleGet = ViewDataBinding.safeUnbox(itemReportListModelJpriceVisible != null ? itemReportListModelJpriceVisible.get() : null);
            }
        }
        // Each write uses the same mask as its read block, so a view is written only when its
        // value was freshly read; otherwise the null or 0 default would blank a view whose field
        // did not change.
        if ((dirtyFlags & 0x1880L) != 0) {

            // jiangli receives two bindings, the jprice text here and the jpriceVisible visibility
            // just below.
            TextViewBindingAdapter.setText(this.jiangli, itemReportListModelJpriceGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.jiangli.setVisibility(itemReportListModelJpriceVisibleGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemReportListModelReportDescGet);
        }
        // Clicks on mboundView2, reason and xiang run the model's toProductCommand, reasonCommand
        // and onProductCommand; with a null model all three get null commands.
        if ((dirtyFlags & 0x1800L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView2, itemReportListModelToProductCommand, false);
            ViewAdapter.onClickCommand(this.reason, itemReportListModelReasonCommand, false);
            ViewAdapter.onClickCommand(this.xiang, itemReportListModelOnProductCommand, false);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Loads imageUrl into the round image view mboundView3 through the mvvmhabit image
            // adapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView3, itemReportListModelImageUrlGet, 0);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, itemReportListModelShopDescGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, itemReportListModelShopPriceGet);
        }
        // mboundView5 shows shopPrice text, and priceVisible controls whether it shows at all.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView5.setVisibility(itemReportListModelPriceVisibleGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, itemReportListModelAttrGet);
        }
        // mboundView6 pairs the attr text above with the attrVisible visibility here.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.mboundView6.setVisibility(itemReportListModelAttrVisibleGet);
        }
        // Only the visibility of reason is bound here, along with its click command; nothing in
        // this pass sets its text.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.reason.setVisibility(itemReportListModelReasonVisibleGet);
        }
        // The time view's text follows the model's time field under mask 0x1840.
        if ((dirtyFlags & 0x1840L) != 0) {

            TextViewBindingAdapter.setText(this.time, itemReportListModelTimeGet);
        }
    }
}

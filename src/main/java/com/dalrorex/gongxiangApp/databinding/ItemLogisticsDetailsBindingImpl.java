/*
 * Keeps one logistics-detail row in sync with a LogisticsDetailsItem: two background images, a
 * line view and two text views take their visibility, text and colors from seven observable fields
 * of the item. Setting the item, or a change reported by any field's listener, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads only the fields whose bits are set, and pushes those values to their
 * views. Bits 0x1 to 0x40 stand for the seven fields in listener-slot order 0 to 6, 0x80 for the
 * item itself and 0x100 for a full invalidation.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.pay.model.LogisticsDetailsItem;

public class ItemLogisticsDetailsBindingImpl extends ItemLogisticsDetailsBinding  {

    /**
     * Both stay null: the layout includes no other layouts and no view is looked up by id, so
     * every view reaches the bindings array through its tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private final ImageView ivBgRedView;
    private final ImageView ivBgGrayView;
    private final View viewLine;
    private final TextView stationTextView;
    private final TextView timeTextView;

    public ItemLogisticsDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array from the inflated layout. Slot 0 is the root
        // LinearLayout and slots 1 to 5 are the views assigned in the private constructor, so the
        // indices there must keep this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLogisticsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable listener slots, one per item field, matching cases 0 to 6
        // in onFieldChange.
        super(bindingComponent, root, 7
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find this view; each view below gets the same
        // treatment.
        this.rootLayout.setTag(null);
        this.ivBgRedView = (ImageView) bindings[1];
        this.ivBgRedView.setTag(null);
        this.ivBgGrayView = (ImageView) bindings[2];
        this.ivBgGrayView.setTag(null);
        this.viewLine = (View) bindings[3];
        this.viewLine.setTag(null);
        this.stationTextView = (TextView) bindings[4];
        this.stationTextView.setTag(null);
        this.timeTextView = (TextView) bindings[5];
        this.timeTextView.setTag(null);
        // Marks the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Replaces the field's all-ones start value with the 0x100 bit alone. Every mask in
        // executeBindings includes that bit, so the first pass reads and applies all seven fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any per-field bits, since 0x100 alone already
                // selects every read and write block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x100 from invalidateAll, means the views may not yet
            // reflect the item.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 15 is the id this binding uses for the item variable, the same id passed to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (15 == variableId) {
            setItemLogisticsDetails((LogisticsDetailsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemLogisticsDetails(LogisticsDetailsItem ItemLogisticsDetails) {
        // There is no equality check: setting the same item again still sets 0x80, which is in
        // every read mask, so all seven fields are re-read.
        this.mItemLogisticsDetails = ItemLogisticsDetails;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the item variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case N must
        // handle the field registered under slot N. An unknown slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLogisticsDetailsTimeColor((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeItemLogisticsDetailsStationText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemLogisticsDetailsTimeText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemLogisticsDetailsTextColor((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeItemLogisticsDetailsIvBgGrayVisibility((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeItemLogisticsDetailsIvBgRedVisibility((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeItemLogisticsDetailsViewLineVisibility((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLogisticsDetailsTimeColor(ObservableField<Integer> ItemLogisticsDetailsTimeColor, int fieldId) {
        // Only field id 0, which ObservableField reports on set, marks the view dirty, and
        // returning true signals that a rebind is needed. The six handlers below follow the same
        // pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLogisticsDetailsStationText(ObservableField<String> ItemLogisticsDetailsStationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLogisticsDetailsTimeText(ObservableField<String> ItemLogisticsDetailsTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLogisticsDetailsTextColor(ObservableField<Integer> ItemLogisticsDetailsTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLogisticsDetailsIvBgGrayVisibility(ObservableField<Integer> ItemLogisticsDetailsIvBgGrayVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLogisticsDetailsIvBgRedVisibility(ObservableField<Integer> ItemLogisticsDetailsIvBgRedVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLogisticsDetailsViewLineVisibility(ObservableField<Integer> ItemLogisticsDetailsViewLineVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a field change that arrives while the
        // views are being updated sets a fresh bit and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemLogisticsDetailsTimeColorGet = 0;
        String itemLogisticsDetailsStationTextGet = null;
        ObservableField<Integer> itemLogisticsDetailsTimeColor = null;
        ObservableField<String> itemLogisticsDetailsStationText = null;
        int itemLogisticsDetailsTextColorGet = 0;
        int itemLogisticsDetailsIvBgGrayVisibilityGet = 0;
        int itemLogisticsDetailsIvBgRedVisibilityGet = 0;
        ObservableField<Integer> itemLogisticsDetailsTextColor = null;
        String itemLogisticsDetailsTimeTextGet = null;
        int itemLogisticsDetailsViewLineVisibilityGet = 0;
        ObservableField<Integer> itemLogisticsDetailsIvBgGrayVisibility = null;
        ObservableField<String> itemLogisticsDetailsTimeText = null;
        ObservableField<Integer> itemLogisticsDetailsIvBgRedVisibility = null;
        ObservableField<Integer> itemLogisticsDetailsViewLineVisibility = null;
        // The item is read once into a local, so every block below works from the same object.
        LogisticsDetailsItem itemLogisticsDetails = mItemLogisticsDetails;

        // 0x1ff is the union of all nine bits. When none is set, the read phase is skipped and so
        // is every write block below.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each mask joins a field's own bit with 0x80 and 0x100. For example, 0x181 = 0x100 |
            // 0x80 | 0x1, so timeColor is re-read on a full invalidation, a new item, or a change
            // to timeColor alone. If only timeText changed (0x4), this block and five others are
            // skipped, and only the 0x184 blocks run.
            if ((dirtyFlags & 0x181L) != 0) {
                if (itemLogisticsDetails != null) {
                    // read itemLogisticsDetails.timeColor
                    itemLogisticsDetailsTimeColor = itemLogisticsDetails.timeColor;
                }
                // Points listener slot 0 at the current timeColor field. With a null item the slot
                // receives null, so a field belonging to a replaced item no longer reports here.
                updateRegistration(0, itemLogisticsDetailsTimeColor);

                // read itemLogisticsDetails.timeColor.get()
                itemLogisticsDetailsTimeColorGet = ViewDataBinding.safeUnbox(itemLogisticsDetailsTimeColor != null ? itemLogisticsDetailsTimeColor.get() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (itemLogisticsDetails != null) {
                    // read itemLogisticsDetails.stationText
                    itemLogisticsDetailsStationText = itemLogisticsDetails.stationText;
                }
                updateRegistration(1, itemLogisticsDetailsStationText);

                // A null item or field leaves the text null, so setText below clears the station
                // text.
                if (itemLogisticsDetailsStationText != null) {
                    // read itemLogisticsDetails.stationText.get()
                    itemLogisticsDetailsStationTextGet = itemLogisticsDetailsStationText.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (itemLogisticsDetails != null) {
                    // read itemLogisticsDetails.timeText
                    itemLogisticsDetailsTimeText = itemLogisticsDetails.timeText;
                }
                updateRegistration(2, itemLogisticsDetailsTimeText);

                if (itemLogisticsDetailsTimeText != null) {
                    // read itemLogisticsDetails.timeText.get()
                    itemLogisticsDetailsTimeTextGet = itemLogisticsDetailsTimeText.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (itemLogisticsDetails != null) {
                    // read itemLogisticsDetails.textColor
                    itemLogisticsDetailsTextColor = itemLogisticsDetails.textColor;
                }
                updateRegistration(3, itemLogisticsDetailsTextColor);

                // read itemLogisticsDetails.textColor.get()
                itemLogisticsDetailsTextColorGet = ViewDataBinding.safeUnbox(itemLogisticsDetailsTextColor != null ? itemLogisticsDetailsTextColor.get() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (itemLogisticsDetails != null) {
                    // read itemLogisticsDetails.ivBgGrayVisibility
                    itemLogisticsDetailsIvBgGrayVisibility = itemLogisticsDetails.ivBgGrayVisibility;
                }
                updateRegistration(4, itemLogisticsDetailsIvBgGrayVisibility);

                // read itemLogisticsDetails.ivBgGrayVisibility.get()
                itemLogisticsDetailsIvBgGrayVisibilityGet = ViewDataBinding.safeUnbox(itemLogisticsDetailsIvBgGrayVisibility != null ? itemLogisticsDetailsIvBgGrayVisibility.get() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (itemLogisticsDetails != null) {
                    // read itemLogisticsDetails.ivBgRedVisibility
                    itemLogisticsDetailsIvBgRedVisibility = itemLogisticsDetails.ivBgRedVisibility;
                }
                updateRegistration(5, itemLogisticsDetailsIvBgRedVisibility);

                // read itemLogisticsDetails.ivBgRedVisibility.get()
                itemLogisticsDetailsIvBgRedVisibilityGet = ViewDataBinding.safeUnbox(itemLogisticsDetailsIvBgRedVisibility != null ? itemLogisticsDetailsIvBgRedVisibility.get() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (itemLogisticsDetails != null) {
                    // read itemLogisticsDetails.viewLineVisibility
                    itemLogisticsDetailsViewLineVisibility = itemLogisticsDetails.viewLineVisibility;
                }
                updateRegistration(6, itemLogisticsDetailsViewLineVisibility);

                // read itemLogisticsDetails.viewLineVisibility.get()
                itemLogisticsDetailsViewLineVisibilityGet = ViewDataBinding.safeUnbox(itemLogisticsDetailsViewLineVisibility != null ? itemLogisticsDetailsViewLineVisibility.get() : null);
            }
        }
        // All writes come after all reads. Each write is guarded by the same mask as its read, so
        // a view is set only when its source was re-read in this pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.ivBgRedView.setVisibility(itemLogisticsDetailsIvBgRedVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.ivBgGrayView.setVisibility(itemLogisticsDetailsIvBgGrayVisibilityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.viewLine.setVisibility(itemLogisticsDetailsViewLineVisibilityGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.stationTextView, itemLogisticsDetailsStationTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // stationTextView takes its color from textColor (bit 0x8), while timeTextView below
            // uses timeColor (bit 0x1).
            this.stationTextView.setTextColor(itemLogisticsDetailsTextColorGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.timeTextView, itemLogisticsDetailsTimeTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.timeTextView.setTextColor(itemLogisticsDetailsTimeColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemLogisticsDetails.timeColor
        flag 1 (0x2L): itemLogisticsDetails.stationText
        flag 2 (0x4L): itemLogisticsDetails.timeText
        flag 3 (0x8L): itemLogisticsDetails.textColor
        flag 4 (0x10L): itemLogisticsDetails.ivBgGrayVisibility
        flag 5 (0x20L): itemLogisticsDetails.ivBgRedVisibility
        flag 6 (0x40L): itemLogisticsDetails.viewLineVisibility
        flag 7 (0x80L): itemLogisticsDetails
        flag 8 (0x100L): null
    flag mapping end*/
}

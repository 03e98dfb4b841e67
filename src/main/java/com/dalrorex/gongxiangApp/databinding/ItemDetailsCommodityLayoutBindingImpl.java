/*
 * Binds one ItemDetailsCommodityModel to an eleven-view row: a root LinearLayout, an ImageView and
 * nine TextViews. Assigning the model through setVariable or setItemChildModel stores it and
 * raises dirty bit 18. Each of the model's 18 ObservableFields is registered in the slot whose
 * number equals its dirty bit, so a later set on one field passes through onFieldChange and raises
 * only that bit. requestRebind schedules executeBindings, which takes and clears mDirtyFlags under
 * the object lock, rereads only the fields whose mask matches, and writes their values into the
 * views. The constructor calls invalidateAll so that the first pass reads every field and
 * registers every listener.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalrorex.gongxiangApp.pay.model.ItemDetailsCommodityModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The view-to-field wiring is fixed in executeBindings: view 1 shows the image; views 2 to 5 show
 * desc, specText, price and count; views 6 to 8 combine text, visibility and colour; views 9 and
 * 10 add backgrounds; and views 0, 6, 7, 9 and 10 get click commands.
 */
public class ItemDetailsCommodityLayoutBindingImpl extends ItemDetailsCommodityLayoutBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is kept only by id; every view mapBindings collects becomes one of the
     * bound fields below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the image loaded from the model's imageUrl whenever dirty bit 16 or the model bits
     * are set.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The busiest view: its text, text colour, background and visibility come from termName,
     * termColor, termBg and termVisible, and it shares tvServerClick with mboundView9.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows specText; mboundView2, mboundView4 and mboundView5 do the same for desc, price and
     * count.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows serverDesc, coloured by serviceColocr and made visible or hidden by stateVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated root and returns an array of 11 views indexed by their
     * binding index (0 to 10), which the private constructor then casts into typed fields.
     */
    public ItemDetailsCommodityLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The indices read from bindings must match the indices mapBindings assigned; a cast fails
     * with ClassCastException if a view's type in the layout changes.
     */
    private ItemDetailsCommodityLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable slots the base class keeps, one for each localFieldId
        // from 0 to 17 used by updateRegistration and onFieldChange; a new observable field needs
        // a new slot.
        super(bindingComponent, root, 18
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view, so the view no longer carries that
        // marker; the same is done for every bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so that code holding only the view can look the
        // binding up.
        setRootTag(root);
        // Runs before any model is set, so the first pass sees a null model: every text is set to
        // null and every colour and visibility to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because bit 19 already covers every case; for example
                // 0x80000 & 0xc0001 is nonzero, so count is reread, and 0x80000 & 0xd0000 is
                // nonzero, so imageUrl is reread.
                mDirtyFlags = 0x80000L;
        }
        // Called outside the lock; the base class decides when executeBindings actually runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: itemChildModel
        if (12 == variableId) {
            // A null argument is accepted and clears the model; an object of another type fails
            // here with ClassCastException.
            setItemChildModel((ItemDetailsCommodityModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemChildModel(@Nullable ItemDetailsCommodityModel ItemChildModel) {
        // Written outside the lock; executeBindings reads this field once per pass into a local.
        this.mItemChildModel = ItemChildModel;
        synchronized(this) {
            // Bit 18 belongs to every mask in executeBindings, so replacing the model rereads all
            // 18 fields and re-registers each slot, which drops the listeners on the old model's
            // fields.
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that variable 12 changed, then requestRebind schedules
        // the view update.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast matches the type registered in that slot; slot 0 holds count.
                return onChangeItemChildModelCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemChildModelTextColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemChildModelTermVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemChildModelTvEditPriceVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeItemChildModelStateVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemChildModelDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemChildModelRefundStateText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemChildModelService((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemChildModelSpecText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemChildModelServiceColocr((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeItemChildModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeItemChildModelTvRefundRedTextVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeItemChildModelTermColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeItemChildModelTermBg((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 14 :
                return onChangeItemChildModelServiceBg((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 15 :
                return onChangeItemChildModelServerDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeItemChildModelImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                // Slot 17 is the last one, matching the 18 slots given to the constructor; an
                // unknown slot falls through and returns false, so no rebind follows.
                return onChangeItemChildModelTermName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one rule: only fieldId 0, the id ObservableField reports when
     * its value is set, raises the slot's bit (here 1 << 0 = 0x1); any other fieldId is ignored
     * and returns false.
     */
    private boolean onChangeItemChildModelCount(android.databinding.ObservableField<java.lang.String> ItemChildModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildModelTextColor(android.databinding.ObservableField<java.lang.Integer> ItemChildModelTextColor, int fieldId) {
        // Bit 0x2 reaches only mboundView9's text colour.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildModelTermVisible(android.databinding.ObservableField<java.lang.Integer> ItemChildModelTermVisible, int fieldId) {
        // Bit 0x4 reaches only mboundView10's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildModelTvEditPriceVisibility(android.databinding.ObservableField<java.lang.Integer> ItemChildModelTvEditPriceVisibility, int fieldId) {
        // Bit 0x8 reaches only mboundView6's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildModelStateVisible(android.databinding.ObservableField<java.lang.Integer> ItemChildModelStateVisible, int fieldId) {
        // Bit 0x10 reaches only mboundView8's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildModelDesc(android.databinding.ObservableField<java.lang.String> ItemChildModelDesc, int fieldId) {
        // Bit 0x20 reaches only mboundView2's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildModelRefundStateText(android.databinding.ObservableField<java.lang.String> ItemChildModelRefundStateText, int fieldId) {
        // Bit 0x40 reaches only mboundView7's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildModelService(android.databinding.ObservableField<java.lang.String> ItemChildModelService, int fieldId) {
        // Bit 0x80 reaches only mboundView9's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildModelSpecText(android.databinding.ObservableField<java.lang.String> ItemChildModelSpecText, int fieldId) {
        // Bit 0x100 reaches only mboundView3's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildModelServiceColocr(android.databinding.ObservableField<java.lang.Integer> ItemChildModelServiceColocr, int fieldId) {
        // Bit 0x200 reaches only mboundView8's text colour.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildModelPrice(android.databinding.ObservableField<java.lang.String> ItemChildModelPrice, int fieldId) {
        // Bit 0x400 reaches only mboundView4's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildModelTvRefundRedTextVisibility(android.databinding.ObservableField<java.lang.Integer> ItemChildModelTvRefundRedTextVisibility, int fieldId) {
        // Bit 0x800 reaches only mboundView7's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildModelTermColor(android.databinding.ObservableField<java.lang.Integer> ItemChildModelTermColor, int fieldId) {
        // Bit 0x1000 reaches only mboundView10's text colour.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildModelTermBg(android.databinding.ObservableField<android.graphics.drawable.Drawable> ItemChildModelTermBg, int fieldId) {
        // Bit 0x2000 reaches only mboundView10's background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildModelServiceBg(android.databinding.ObservableField<android.graphics.drawable.Drawable> ItemChildModelServiceBg, int fieldId) {
        // Bit 0x4000 reaches only mboundView9's background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildModelServerDesc(android.databinding.ObservableField<java.lang.String> ItemChildModelServerDesc, int fieldId) {
        // Bit 0x8000 reaches only mboundView8's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildModelImageUrl(android.databinding.ObservableField<java.lang.String> ItemChildModelImageUrl, int fieldId) {
        // Bit 0x10000 is the one bit in mask 0xd0000 apart from the model bits 18 and 19, so only
        // the image reload is triggered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildModelTermName(android.databinding.ObservableField<java.lang.String> ItemChildModelTermName, int fieldId) {
        // Bit 0x20000 is likewise the one field bit in mask 0xe0000, so only mboundView10's text
        // is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a field that changes during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0; when the model or one of its fields is missing, the
        // views receive exactly these defaults.
        java.lang.String itemChildModelCountGet = null;
        java.lang.String itemChildModelDescGet = null;
        java.lang.String itemChildModelRefundStateTextGet = null;
        java.lang.String itemChildModelServiceGet = null;
        java.lang.String itemChildModelSpecTextGet = null;
        java.lang.String itemChildModelPriceGet = null;
        java.lang.String itemChildModelServerDescGet = null;
        java.lang.String itemChildModelImageUrlGet = null;
        java.lang.String itemChildModelTermNameGet = null;
        Drawable itemChildModelTermBgGet = null;
        Drawable itemChildModelServiceBgGet = null;
        BindingCommand itemChildModelTvServerClick = null;
        BindingCommand itemChildModelLyItemClick = null;
        BindingCommand itemChildModelTvRefundStatesClick = null;
        BindingCommand itemChildModelTvEditPriceClick = null;
        ObservableField<java.lang.String> itemChildModelCount = null;
        ObservableField<java.lang.Integer> itemChildModelTextColor = null;
        ObservableField<java.lang.Integer> itemChildModelTermVisible = null;
        ObservableField<java.lang.Integer> itemChildModelTvEditPriceVisibility = null;
        ObservableField<java.lang.Integer> itemChildModelStateVisible = null;
        ObservableField<java.lang.String> itemChildModelDesc = null;
        ObservableField<java.lang.String> itemChildModelRefundStateText = null;
        ObservableField<java.lang.String> itemChildModelService = null;
        ObservableField<java.lang.String> itemChildModelSpecText = null;
        ObservableField<java.lang.Integer> itemChildModelServiceColocr = null;
        ObservableField<java.lang.String> itemChildModelPrice = null;
        ObservableField<java.lang.Integer> itemChildModelTvRefundRedTextVisibility = null;
        ObservableField<java.lang.Integer> itemChildModelTermColor = null;
        ObservableField<Drawable> itemChildModelTermBg = null;
        ObservableField<Drawable> itemChildModelServiceBg = null;
        ObservableField<java.lang.String> itemChildModelServerDesc = null;
        ObservableField<java.lang.String> itemChildModelImageUrl = null;
        ObservableField<java.lang.String> itemChildModelTermName = null;
        int safeUnboxItemChildModelTextColorGet = 0;
        int safeUnboxItemChildModelTermVisibleGet = 0;
        int safeUnboxItemChildModelTvEditPriceVisibilityGet = 0;
        int safeUnboxItemChildModelStateVisibleGet = 0;
        int safeUnboxItemChildModelServiceColocrGet = 0;
        int safeUnboxItemChildModelTvRefundRedTextVisibilityGet = 0;
        int safeUnboxItemChildModelTermColorGet = 0;
        // The model is read once so that one pass never mixes fields from two models if
        // setItemChildModel runs at the same time.
        ItemDetailsCommodityModel itemChildModel = mItemChildModel;

        // 0xfffff covers bits 0 to 19, every bit in use; with none set, the reading phase is
        // skipped.
        if ((dirtyFlags & 0xfffffL) != 0) {
                // 0xc0001 is bit 0 (count) plus bits 18 and 19, so count is reread when it
                // changes, when the model is replaced or after invalidateAll.
                if ((dirtyFlags & 0xc0001L) != 0) {
                        if (itemChildModel != null) {
                            // read itemChildModel.count
                            itemChildModelCount = itemChildModel.count;
                        }
                        // Moves slot 0's listener to the current field; passing null, as happens
                        // with a null model, only removes the old listener.
                        updateRegistration(0, itemChildModelCount);

                        // A null field leaves the text null, which mboundView5 then displays.
                        if (itemChildModelCount != null) {
                            // read itemChildModel.count.get()
                            itemChildModelCountGet = itemChildModelCount.get();
                        }
                }
                if ((dirtyFlags & 0xc0002L) != 0) {
                        if (itemChildModel != null) {
                            // read itemChildModel.textColor
                            itemChildModelTextColor = itemChildModel.textColor;
                        }
                        // ViewDataBinding.safeUnbox turns a null Integer into 0, so a missing
                        // textColor gives colour 0, which is fully transparent.
                        updateRegistration(1, itemChildModelTextColor);

                    // read ViewDataBinding.safeUnbox(itemChildModel.textColor.get())
                    safeUnboxItemChildModelTextColorGet = ViewDataBinding.safeUnbox(itemChildModelTextColor != null ? itemChildModelTextColor.get() : null);
                }
                if ((dirtyFlags & 0xc0004L) != 0) {
                        if (itemChildModel != null) {
                            // read itemChildModel.termVisible
                            itemChildModelTermVisible = itemChildModel.termVisible;
                        }
                        // With no value, termVisible becomes 0, which equals View.VISIBLE, so the
                        // view is shown rather than hidden.
                        updateRegistration(2, itemChildModelTermVisible);

                    // read ViewDataBinding.safeUnbox(itemChildModel.termVisible.get())
                    safeUnboxItemChildModelTermVisibleGet = ViewDataBinding.safeUnbox(itemChildModelTermVisible != null ? itemChildModelTermVisible.get() : null);
                }
                if ((dirtyFlags & 0xc0008L) != 0) {
                        if (itemChildModel != null) {
                            // read itemChildModel.tvEditPriceVisibility
                            itemChildModelTvEditPriceVisibility = itemChildModel.tvEditPriceVisibility;
                        }
                        updateRegistration(3, itemChildModelTvEditPriceVisibility);

                    // read ViewDataBinding.safeUnbox(itemChildModel.tvEditPriceVisibility.get())
                    safeUnboxItemChildModelTvEditPriceVisibilityGet = ViewDataBinding.safeUnbox(itemChildModelTvEditPriceVisibility != null ? itemChildModelTvEditPriceVisibility.get() : null);
                }
                if ((dirtyFlags & 0xc0010L) != 0) {
                        if (itemChildModel != null) {
                            // read itemChildModel.stateVisible
                            itemChildModelStateVisible = itemChildModel.stateVisible;
                        }
                        updateRegistration(4, itemChildModelStateVisible);

                    // read ViewDataBinding.safeUnbox(itemChildModel.stateVisible.get())
                    safeUnboxItemChildModelStateVisibleGet = ViewDataBinding.safeUnbox(itemChildModelStateVisible != null ? itemChildModelStateVisible.get() : null);
                }
                // The four commands are plain fields that are not observed, so they are read only
                // on the model bits; putting a new command on the same model reaches the views
                // only after setItemChildModel or invalidateAll.
                if ((dirtyFlags & 0xc0000L) != 0) {
                        if (itemChildModel != null) {
                            // read itemChildModel.tvServerClick, lyItemClick, tvRefundStatesClick, tvEditPriceClick
                            itemChildModelTvServerClick = itemChildModel.tvServerClick;
                            itemChildModelLyItemClick = itemChildModel.lyItemClick;
                            itemChildModelTvRefundStatesClick = itemChildModel.tvRefundStatesClick;
                            itemChildModelTvEditPriceClick = itemChildModel.tvEditPriceClick;
                        }
                }
                // desc, refundStateText, service, specText and price below follow the count
                // pattern: mask 0xc0000 plus their own bit.
                if ((dirtyFlags & 0xc0020L) != 0) {
                        if (itemChildModel != null) {
                            // read itemChildModel.desc
                            itemChildModelDesc = itemChildModel.desc;
                        }
                        updateRegistration(5, itemChildModelDesc);

                        if (itemChildModelDesc != null) {
                            // read itemChildModel.desc.get()
                            itemChildModelDescGet = itemChildModelDesc.get();
                        }
                }
                if ((dirtyFlags & 0xc0040L) != 0) {
                        if (itemChildModel != null) {
                            // read itemChildModel.refundStateText
                            itemChildModelRefundStateText = itemChildModel.refundStateText;
                        }
                        updateRegistration(6, itemChildModelRefundStateText);

                        if (itemChildModelRefundStateText != null) {
                            // read itemChildModel.refundStateText.get()
                            itemChildModelRefundStateTextGet = itemChildModelRefundStateText.get();
                        }
                }
                if ((dirtyFlags & 0xc0080L) != 0) {
                        if (itemChildModel != null) {
                            // read itemChildModel.service
                            itemChildModelService = itemChildModel.service;
                        }
                        updateRegistration(7, itemChildModelService);

                        if (itemChildModelService != null) {
                            // read itemChildModel.service.get()
                            itemChildModelServiceGet = itemChildModelService.get();
                        }
                }
                if ((dirtyFlags & 0xc0100L) != 0) {
                        if (itemChildModel != null) {
                            // read itemChildModel.specText
                            itemChildModelSpecText = itemChildModel.specText;
                        }
                        updateRegistration(8, itemChildModelSpecText);

                        if (itemChildModelSpecText != null) {
                            // read itemChildModel.specText.get()
                            itemChildModelSpecTextGet = itemChildModelSpecText.get();
                        }
                }
                // serviceColocr is unboxed like textColor, so a missing value gives mboundView8
                // colour 0.
                if ((dirtyFlags & 0xc0200L) != 0) {
                        if (itemChildModel != null) {
                            // read itemChildModel.serviceColocr
                            itemChildModelServiceColocr = itemChildModel.serviceColocr;
                        }
                        updateRegistration(9, itemChildModelServiceColocr);

                    // read ViewDataBinding.safeUnbox(itemChildModel.serviceColocr.get())
                    safeUnboxItemChildModelServiceColocrGet = ViewDataBinding.safeUnbox(itemChildModelServiceColocr != null ? itemChildModelServiceColocr.get() : null);
                }
                if ((dirtyFlags & 0xc0400L) != 0) {
                        if (itemChildModel != null) {
                            // read itemChildModel.price
                            itemChildModelPrice = itemChildModel.price;
                        }
                        updateRegistration(10, itemChildModelPrice);

                        if (itemChildModelPrice != null) {
                            // read itemChildModel.price.get()
                            itemChildModelPriceGet = itemChildModelPrice.get();
                        }
                }
                // A null value gives mboundView7 visibility 0, so the refund text is shown by
                // default.
                if ((dirtyFlags & 0xc0800L) != 0) {
                        if (itemChildModel != null) {
                            // read itemChildModel.tvRefundRedTextVisibility
                            itemChildModelTvRefundRedTextVisibility = itemChildModel.tvRefundRedTextVisibility;
                        }
                        updateRegistration(11, itemChildModelTvRefundRedTextVisibility);

                    // read ViewDataBinding.safeUnbox(itemChildModel.tvRefundRedTextVisibility.get())
                    safeUnboxItemChildModelTvRefundRedTextVisibilityGet = ViewDataBinding.safeUnbox(itemChildModelTvRefundRedTextVisibility != null ? itemChildModelTvRefundRedTextVisibility.get() : null);
                }
                if ((dirtyFlags & 0xc1000L) != 0) {
                        if (itemChildModel != null) {
                            // read itemChildModel.termColor
                            itemChildModelTermColor = itemChildModel.termColor;
                        }
                        updateRegistration(12, itemChildModelTermColor);

                    // read ViewDataBinding.safeUnbox(itemChildModel.termColor.get())
                    safeUnboxItemChildModelTermColorGet = ViewDataBinding.safeUnbox(itemChildModelTermColor != null ? itemChildModelTermColor.get() : null);
                }
                // termBg and serviceBg are Drawables passed as they are; a null field gives a null
                // background.
                if ((dirtyFlags & 0xc2000L) != 0) {
                        if (itemChildModel != null) {
                            // read itemChildModel.termBg
                            itemChildModelTermBg = itemChildModel.termBg;
                        }
                        updateRegistration(13, itemChildModelTermBg);

                        if (itemChildModelTermBg != null) {
                            // read itemChildModel.termBg.get()
                            itemChildModelTermBgGet = itemChildModelTermBg.get();
                        }
                }
                if ((dirtyFlags & 0xc4000L) != 0) {
                        if (itemChildModel != null) {
                            // read itemChildModel.serviceBg
                            itemChildModelServiceBg = itemChildModel.serviceBg;
                        }
                        updateRegistration(14, itemChildModelServiceBg);

                        if (itemChildModelServiceBg != null) {
                            // read itemChildModel.serviceBg.get()
                            itemChildModelServiceBgGet = itemChildModelServiceBg.get();
                        }
                }
                if ((dirtyFlags & 0xc8000L) != 0) {
                        if (itemChildModel != null) {
                            // read itemChildModel.serverDesc
                            itemChildModelServerDesc = itemChildModel.serverDesc;
                        }
                        updateRegistration(15, itemChildModelServerDesc);

                        if (itemChildModelServerDesc != null) {
                            // read itemChildModel.serverDesc.get()
                            itemChildModelServerDescGet = itemChildModelServerDesc.get();
                        }
                }
                // 0xd0000 = 0x80000 + 0x40000 + 0x10000: invalidateAll, a model change or an
                // imageUrl set each reload the image.
                if ((dirtyFlags & 0xd0000L) != 0) {
                        if (itemChildModel != null) {
                            // read itemChildModel.imageUrl
                            itemChildModelImageUrl = itemChildModel.imageUrl;
                        }
                        updateRegistration(16, itemChildModelImageUrl);

                        if (itemChildModelImageUrl != null) {
                            // read itemChildModel.imageUrl.get()
                            itemChildModelImageUrlGet = itemChildModelImageUrl.get();
                        }
                }
                // 0xe0000 = 0x80000 + 0x40000 + 0x20000: invalidateAll, a model change or a
                // termName set each rewrite mboundView10's text.
                if ((dirtyFlags & 0xe0000L) != 0) {
                        if (itemChildModel != null) {
                            // read itemChildModel.termName
                            itemChildModelTermName = itemChildModel.termName;
                        }
                        updateRegistration(17, itemChildModelTermName);

                        if (itemChildModelTermName != null) {
                            // read itemChildModel.termName.get()
                            itemChildModelTermNameGet = itemChildModelTermName.get();
                        }
                }
        }
        // Click handlers are rebound only on the model bits, matching the read at the same mask;
        // with a null model each view gets a null command.
        if ((dirtyFlags & 0xc0000L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, itemChildModelLyItemClick, false);
            // mboundView10 and mboundView9 receive the same tvServerClick command.
            ViewAdapter.onClickCommand(this.mboundView10, itemChildModelTvServerClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, itemChildModelTvEditPriceClick, false);
            ViewAdapter.onClickCommand(this.mboundView7, itemChildModelTvRefundStatesClick, false);
            ViewAdapter.onClickCommand(this.mboundView9, itemChildModelTvServerClick, false);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            // The image is loaded from the string value of imageUrl, which is null when the field
            // or the model is missing.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, itemChildModelImageUrlGet, 0);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            // mboundView10's four properties are each written under their own mask, so a termColor
            // change alone does not reset the text, background or visibility.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemChildModelTermNameGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            this.mboundView10.setTextColor(safeUnboxItemChildModelTermColorGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, itemChildModelTermBgGet);
        }
        // The unboxed int is passed directly to setVisibility, so the model must hold one of the
        // View visibility constants.
        if ((dirtyFlags & 0xc0004L) != 0) {
            this.mboundView10.setVisibility(safeUnboxItemChildModelTermVisibleGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemChildModelDescGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemChildModelSpecTextGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemChildModelPriceGet);
        }
        // count is shown as the string the model holds; no formatting is applied here.
        if ((dirtyFlags & 0xc0001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemChildModelCountGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            // Hides or shows mboundView6, whose click runs tvEditPriceClick.
            this.mboundView6.setVisibility(safeUnboxItemChildModelTvEditPriceVisibilityGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemChildModelRefundStateTextGet);
        }
        // mboundView7's visibility comes from tvRefundRedTextVisibility, a field separate from the
        // refundStateText that sets its text.
        if ((dirtyFlags & 0xc0800L) != 0) {
            this.mboundView7.setVisibility(safeUnboxItemChildModelTvRefundRedTextVisibilityGet);
        }
        // mboundView8 draws colour, visibility and text from three fields (serviceColocr,
        // stateVisible and serverDesc), each with its own bit.
        if ((dirtyFlags & 0xc0200L) != 0) {
            this.mboundView8.setTextColor(safeUnboxItemChildModelServiceColocrGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            this.mboundView8.setVisibility(safeUnboxItemChildModelStateVisibleGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemChildModelServerDescGet);
        }
        // mboundView9 takes its text from service, its colour from textColor and its background
        // from serviceBg.
        if ((dirtyFlags & 0xc0080L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemChildModelServiceGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            this.mboundView9.setTextColor(safeUnboxItemChildModelTextColorGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, itemChildModelServiceBgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemChildModel.count
        flag 1 (0x2L): itemChildModel.textColor
        flag 2 (0x4L): itemChildModel.termVisible
        flag 3 (0x8L): itemChildModel.tvEditPriceVisibility
        flag 4 (0x10L): itemChildModel.stateVisible
        flag 5 (0x20L): itemChildModel.desc
        flag 6 (0x40L): itemChildModel.refundStateText
        flag 7 (0x80L): itemChildModel.service
        flag 8 (0x100L): itemChildModel.specText
        flag 9 (0x200L): itemChildModel.serviceColocr
        flag 10 (0x400L): itemChildModel.price
        flag 11 (0x800L): itemChildModel.tvRefundRedTextVisibility
        flag 12 (0x1000L): itemChildModel.termColor
        flag 13 (0x2000L): itemChildModel.termBg
        flag 14 (0x4000L): itemChildModel.serviceBg
        flag 15 (0x8000L): itemChildModel.serverDesc
        flag 16 (0x10000L): itemChildModel.imageUrl
        flag 17 (0x20000L): itemChildModel.termName
        flag 18 (0x40000L): itemChildModel
        flag 19 (0x80000L): null
    flag mapping end*/
}

/*
 * Binds one list item's views to an ItemRecordModel and keeps them current as the model's
 * observable fields change. Thirteen ObservableField members of the model are each tied to one bit
 * of mDirtyFlags, and two more bits mark a new model or a full refresh. setItemRecordModel,
 * invalidateAll and the onChange handlers only set bits and request a rebind. executeBindings
 * later takes the bits, re-reads only the fields whose bits are set and pushes their values into
 * the views. The same pass also attaches the model's click commands to their views.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Holds the concrete views of the item layout; ivCollection and tvState come from the superclass
 * constructor, and every other view is kept here as a final field.
 */
public class ItemRecordLayoutBindingImpl extends ItemRecordLayoutBinding {

    /**
     * Both lookup tables are null, so mapBindings finds views only by their binding tags and there
     * are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final SwipeMenuLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Bits 0x1 to 0x1000 stand for the thirteen observed fields in local field id order, 0x2000
     * for a newly set model and 0x4000 for a full invalidate. Starting at -1 sets every bit, so
     * bindings are pending even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ItemRecordLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the number of tagged views; mapBindings returns them in an array indexed 0 to
        // 15, and the private constructor reads from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemRecordLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen is the local field count, one listener slot for each ObservableField registered
        // in executeBindings. Indices 13 and 11 become ivCollection and tvState in the superclass.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Each bound view has its tag set to null, which removes the binding tag that mapBindings
        // used to find it.
        this.ivCollection.setTag(null);
        this.mboundView0 = (SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (de.hdodenhof.circleimageview.CircleImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvState.setTag(null);
        // Links the root view to this binding, so a later bind on the same root can find it.
        setRootTag(root);
        // Sets every dirty bit, so the first executeBindings fills every view even if no model has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The old bits are replaced rather than OR-ed in, because 0x4000 is part of every mask
            // checked in executeBindings and so already forces every block to run.
            mDirtyFlags = 0x4000L;
        }
        // Only schedules the work; the views change when executeBindings runs, not inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending change, including bits added by a field change that
            // arrived after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 20 is accepted. Any other id returns false, and a value of the wrong
        // type fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 20 is the itemRecordModel variable id
        if (20 == variableId) {
            setItemRecordModel((com.dalrorex.gongxiangApp.record.model.ItemRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemRecordModel(@Nullable com.dalrorex.gongxiangApp.record.model.ItemRecordModel ItemRecordModel) {
        // The model reference is stored before the dirty bit is set, so the rebind it triggers
        // reads the new model. A null model is allowed: every text then becomes null, every
        // visibility and color becomes 0, and all field listeners are dropped.
        this.mItemRecordModel = ItemRecordModel;
        synchronized(this) {
            // Bit 0x2000 is in every mask in executeBindings, so a new model refreshes all
            // thirteen fields and re-reads all eight click commands.
            mDirtyFlags |= 0x2000L;
        }
        // Lets listeners on this binding see that the itemRecordModel variable (id 20) changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so case
        // n must stay paired with the field registered under slot n. A true result makes the base
        // class request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemRecordModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemRecordModelHeatIndex((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemRecordModelCartVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemRecordModelCollectBg((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeItemRecordModelDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemRecordModelUsername((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemRecordModelImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemRecordModelTagVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeItemRecordModelDescstate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemRecordModelPriceVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeItemRecordModelTextColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeItemRecordModelUserImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeItemRecordModelServiceBg((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id an ObservableField reports when its value is replaced; any
     * other id leaves the flags unchanged and returns false. The twelve handlers below do the
     * same, each with its own bit.
     */
    private boolean onChangeItemRecordModelPrice(android.databinding.ObservableField<java.lang.String> ItemRecordModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: calling set on price fires this handler, which sets 0x1; in
                    // executeBindings, 0x1 & 0x6001 is non-zero, so price is read again and the
                    // text of mboundView5 is updated.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRecordModelHeatIndex(android.databinding.ObservableField<java.lang.String> ItemRecordModelHeatIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRecordModelCartVisible(android.databinding.ObservableField<java.lang.Integer> ItemRecordModelCartVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRecordModelCollectBg(android.databinding.ObservableField<android.graphics.drawable.Drawable> ItemRecordModelCollectBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRecordModelDescription(android.databinding.ObservableField<java.lang.String> ItemRecordModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRecordModelUsername(android.databinding.ObservableField<java.lang.String> ItemRecordModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRecordModelImageUrl(android.databinding.ObservableField<java.lang.String> ItemRecordModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRecordModelTagVisible(android.databinding.ObservableField<java.lang.Integer> ItemRecordModelTagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRecordModelDescstate(android.databinding.ObservableField<java.lang.String> ItemRecordModelDescstate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRecordModelPriceVisible(android.databinding.ObservableField<java.lang.Integer> ItemRecordModelPriceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRecordModelTextColor(android.databinding.ObservableField<java.lang.Integer> ItemRecordModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRecordModelUserImageUrl(android.databinding.ObservableField<java.lang.String> ItemRecordModelUserImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses bit 0x1000. Its masks in executeBindings are 0x7000, which is 0x1000 plus the model and
     * invalidate bits.
     */
    private boolean onChangeItemRecordModelServiceBg(android.databinding.ObservableField<android.graphics.drawable.Drawable> ItemRecordModelServiceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step. A field change that lands while views
        // are being updated sets new bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works from a local copy of the model so that every block in this pass reads the same
        // object, even if setItemRecordModel runs meanwhile.
        com.dalrorex.gongxiangApp.record.model.ItemRecordModel itemRecordModel = mItemRecordModel;
        // Each value starts as null or 0, and that is what its view receives when the model or the
        // field is null.
        android.graphics.drawable.Drawable itemRecordModelCollectBgGetValue = null;
        java.lang.String itemRecordModelPriceGetValue = null;
        java.lang.String itemRecordModelDescriptionGetValue = null;
        java.lang.String itemRecordModelHeatIndexGetValue = null;
        java.lang.String itemRecordModelImageUrlGetValue = null;
        java.lang.String itemRecordModelUserImageUrlGetValue = null;
        android.graphics.drawable.Drawable itemRecordModelServiceBgGetValue = null;
        int itemRecordModelTagVisibleGetValue = 0;
        java.lang.String itemRecordModelUsernameGetValue = null;
        int itemRecordModelCartVisibleGetValue = 0;
        BindingCommand itemRecordModelOnStateCommand = null;
        BindingCommand itemRecordModelOnImageCommand = null;
        int itemRecordModelPriceVisibleGetValue = 0;
        int itemRecordModelTextColorGetValue = 0;
        BindingCommand itemRecordModelOnShareCommand = null;
        BindingCommand itemRecordModelOnBuyCommand = null;
        java.lang.String itemRecordModelDescstateGetValue = null;
        BindingCommand itemRecordModelOnProductCommand = null;
        BindingCommand itemRecordModelOnItemDeleteCommand = null;
        BindingCommand itemRecordModelOnMerchantCommand = null;
        BindingCommand itemRecordModelOnCollectCommand = null;

        // 0x7fff covers all fifteen bits; when none is set, nothing is read and every view update
        // below is skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each block tests its own bit together with 0x6000, so it runs after a change to its
            // field, after a new model or after invalidateAll.
            if ((dirtyFlags & 0x6001L) != 0) {
                android.databinding.ObservableField<java.lang.String> itemRecordModelPrice = null;
                if (itemRecordModel != null) {
                    // read itemRecordModel.price
                    itemRecordModelPrice = itemRecordModel.price;
                }
                // Moves slot 0's listener to the current price field; with null, the slot stops
                // listening, so a field taken from an older model no longer triggers rebinds.
                updateRegistration(0, itemRecordModelPrice);
                if (itemRecordModelPrice != null) {
                    itemRecordModelPriceGetValue = itemRecordModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                android.databinding.ObservableField<java.lang.String> itemRecordModelHeatIndex = null;
                if (itemRecordModel != null) {
                    // read itemRecordModel.heatIndex
                    itemRecordModelHeatIndex = itemRecordModel.heatIndex;
                }
                updateRegistration(1, itemRecordModelHeatIndex);
                if (itemRecordModelHeatIndex != null) {
                    itemRecordModelHeatIndexGetValue = itemRecordModelHeatIndex.get();
                }
            }
            // The eight commands are plain fields, not observables, so they are read only after a
            // new model or invalidateAll. Changing a command on the model without calling
            // setItemRecordModel again is not reflected in the click handlers.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (itemRecordModel != null) {
                        // read itemRecordModel.onStateCommand
                        itemRecordModelOnStateCommand = itemRecordModel.onStateCommand;
                        // read itemRecordModel.onImageCommand
                        itemRecordModelOnImageCommand = itemRecordModel.onImageCommand;
                        // read itemRecordModel.onShareCommand
                        itemRecordModelOnShareCommand = itemRecordModel.onShareCommand;
                        // read itemRecordModel.onItemDeleteCommand
                        itemRecordModelOnItemDeleteCommand = itemRecordModel.onItemDeleteCommand;
                        // read itemRecordModel.onBuyCommand
                        itemRecordModelOnBuyCommand = itemRecordModel.onBuyCommand;
                        // read itemRecordModel.onProductCommand
                        itemRecordModelOnProductCommand = itemRecordModel.onProductCommand;
                        // read itemRecordModel.onCollectCommand
                        itemRecordModelOnCollectCommand = itemRecordModel.onCollectCommand;
                        // read itemRecordModel.onMerchantCommand
                        itemRecordModelOnMerchantCommand = itemRecordModel.onMerchantCommand;
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> itemRecordModelCartVisible = null;
                if (itemRecordModel != null) {
                    // read itemRecordModel.cartVisible
                    itemRecordModelCartVisible = itemRecordModel.cartVisible;
                }
                updateRegistration(2, itemRecordModelCartVisible);
                // safeUnbox turns a missing field or a null value into 0. For example, a null
                // cartVisible gives setVisibility(0), which is View.VISIBLE.
                itemRecordModelCartVisibleGetValue = ViewDataBinding.safeUnbox(itemRecordModelCartVisible != null ? itemRecordModelCartVisible.get() : null);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                android.databinding.ObservableField<android.graphics.drawable.Drawable> itemRecordModelCollectBg = null;
                if (itemRecordModel != null) {
                    // read itemRecordModel.collectBg
                    itemRecordModelCollectBg = itemRecordModel.collectBg;
                }
                updateRegistration(3, itemRecordModelCollectBg);
                if (itemRecordModelCollectBg != null) {
                    itemRecordModelCollectBgGetValue = itemRecordModelCollectBg.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                android.databinding.ObservableField<java.lang.String> itemRecordModelDescription = null;
                if (itemRecordModel != null) {
                    // read itemRecordModel.description
                    itemRecordModelDescription = itemRecordModel.description;
                }
                updateRegistration(4, itemRecordModelDescription);
                if (itemRecordModelDescription != null) {
                    itemRecordModelDescriptionGetValue = itemRecordModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                android.databinding.ObservableField<java.lang.String> itemRecordModelUsername = null;
                if (itemRecordModel != null) {
                    // read itemRecordModel.username
                    itemRecordModelUsername = itemRecordModel.username;
                }
                updateRegistration(5, itemRecordModelUsername);
                if (itemRecordModelUsername != null) {
                    itemRecordModelUsernameGetValue = itemRecordModelUsername.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                android.databinding.ObservableField<java.lang.String> itemRecordModelImageUrl = null;
                if (itemRecordModel != null) {
                    // read itemRecordModel.imageUrl
                    itemRecordModelImageUrl = itemRecordModel.imageUrl;
                }
                updateRegistration(6, itemRecordModelImageUrl);
                if (itemRecordModelImageUrl != null) {
                    itemRecordModelImageUrlGetValue = itemRecordModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> itemRecordModelTagVisible = null;
                if (itemRecordModel != null) {
                    // read itemRecordModel.tagVisible
                    itemRecordModelTagVisible = itemRecordModel.tagVisible;
                }
                updateRegistration(7, itemRecordModelTagVisible);
                itemRecordModelTagVisibleGetValue = ViewDataBinding.safeUnbox(itemRecordModelTagVisible != null ? itemRecordModelTagVisible.get() : null);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                android.databinding.ObservableField<java.lang.String> itemRecordModelDescstate = null;
                if (itemRecordModel != null) {
                    // read itemRecordModel.descstate
                    itemRecordModelDescstate = itemRecordModel.descstate;
                }
                updateRegistration(8, itemRecordModelDescstate);
                if (itemRecordModelDescstate != null) {
                    itemRecordModelDescstateGetValue = itemRecordModelDescstate.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> itemRecordModelPriceVisible = null;
                if (itemRecordModel != null) {
                    // read itemRecordModel.priceVisible
                    itemRecordModelPriceVisible = itemRecordModel.priceVisible;
                }
                updateRegistration(9, itemRecordModelPriceVisible);
                itemRecordModelPriceVisibleGetValue = ViewDataBinding.safeUnbox(itemRecordModelPriceVisible != null ? itemRecordModelPriceVisible.get() : null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> itemRecordModelTextColor = null;
                if (itemRecordModel != null) {
                    // read itemRecordModel.textColor
                    itemRecordModelTextColor = itemRecordModel.textColor;
                }
                updateRegistration(10, itemRecordModelTextColor);
                itemRecordModelTextColorGetValue = ViewDataBinding.safeUnbox(itemRecordModelTextColor != null ? itemRecordModelTextColor.get() : null);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                android.databinding.ObservableField<java.lang.String> itemRecordModelUserImageUrl = null;
                if (itemRecordModel != null) {
                    // read itemRecordModel.userImageUrl
                    itemRecordModelUserImageUrl = itemRecordModel.userImageUrl;
                }
                updateRegistration(11, itemRecordModelUserImageUrl);
                if (itemRecordModelUserImageUrl != null) {
                    itemRecordModelUserImageUrlGetValue = itemRecordModelUserImageUrl.get();
                }
            }
            // The mask 0x7000 is 0x1000 plus 0x6000, the same rule as the other blocks.
            if ((dirtyFlags & 0x7000L) != 0) {
                android.databinding.ObservableField<android.graphics.drawable.Drawable> itemRecordModelServiceBg = null;
                if (itemRecordModel != null) {
                    // read itemRecordModel.serviceBg
                    itemRecordModelServiceBg = itemRecordModel.serviceBg;
                }
                updateRegistration(12, itemRecordModelServiceBg);
                if (itemRecordModelServiceBg != null) {
                    itemRecordModelServiceBgGetValue = itemRecordModelServiceBg.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6008L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ivCollection, itemRecordModelCollectBgGetValue);
        }
        // Every click handler is re-attached together, so a null model attaches null commands to
        // all eight views.
        if ((dirtyFlags & 0x6000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCollection, itemRecordModelOnCollectCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemRecordModelOnProductCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, itemRecordModelOnBuyCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, itemRecordModelOnShareCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, itemRecordModelOnItemDeleteCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, itemRecordModelOnImageCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, itemRecordModelOnMerchantCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvState, itemRecordModelOnStateCommand, false);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemRecordModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // The Integer held by the model is passed directly as a visibility constant, so it
            // should be View.VISIBLE, INVISIBLE or GONE.
            this.mboundView12.setVisibility(itemRecordModelCartVisibleGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // Loads the image from the URL string through the image adapter; the 0 is passed as
            // its third argument.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView3, itemRecordModelImageUrlGetValue, 0);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.mboundView4.setVisibility(itemRecordModelTagVisibleGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemRecordModelPriceGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // mboundView5 gets both its text and its visibility from the model, under separate
            // bits, so a change to either leaves the other alone.
            this.mboundView5.setVisibility(itemRecordModelPriceVisibleGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView7, itemRecordModelUserImageUrlGetValue, 0);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemRecordModelUsernameGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemRecordModelHeatIndexGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // A null or missing textColor becomes 0, a fully transparent color, so the state text
            // is invisible until a real color is set.
            this.tvState.setTextColor(itemRecordModelTextColorGetValue);
        }
        // tvState is also set three times, for text color, background and text, each under its own
        // bit.
        if ((dirtyFlags & 0x7000L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvState, itemRecordModelServiceBgGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, itemRecordModelDescstateGetValue);
        }
    }
}

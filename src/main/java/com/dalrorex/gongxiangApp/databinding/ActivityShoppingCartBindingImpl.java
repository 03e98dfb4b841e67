/*
 * Connects a ShoppingCartModel to the shopping cart layout. The model's observableList and
 * itemBinding feed a RecyclerView, its price, settlementText and deleteNumText strings fill three
 * text views, and its four commands become click handlers. Setting the model, or any change in one
 * of its observables, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then
 * copies and clears those bits and updates only the views whose masks match. Each observable is
 * registered with updateRegistration under local field ids 0 to 3, and onFieldChange uses that id
 * to pick the dirty bit to set.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.ItemShoppingCartModel;
import com.dalrorex.gongxiangApp.pay.model.ShoppingCartModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityShoppingCartBindingImpl extends ActivityShoppingCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 and 9 of the bindings array are reserved for ivClear and srlShoppingCart by view
        // id, so mapBindings stores them even though no binding expression uses them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClear, 8);
        sViewsWithIds.put(R.id.srlShoppingCart, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final RecyclerView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityShoppingCartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must cover the highest slot index used, 9. mapBindings walks root once and
        // returns the view array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingCartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 gives one observer slot to each observable registered in
        // executeBindings (ids 0 to 3). The views in slots 8, 5 and 9 go to the base class as its
        // fields.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            );
        // Clearing the tag on each bound view drops the layout tag that mapBindings used to find
        // it. ivClear and srlShoppingCart are looked up by id, so they are not cleared here.
        this.llSelectedAll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Storing this binding on root lets a later bind lookup on the same view return this
        // instance.
        setRootTag(root);
        // Must run after every view field is assigned, because the rebind it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask tested in executeBindings contains
                // 0x20, so this single bit makes the next pass take every branch, including the
                // one-time layout manager setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending. That includes the initial all-ones value left before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 64 is accepted, and it selects the shopping cart model. Any other id returns
        // false. A non-ShoppingCartModel passed with id 64 fails the cast with ClassCastException.
        if (64 == variableId) {
            setShoppingCartModel((ShoppingCartModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShoppingCartModel(@Nullable ShoppingCartModel ShoppingCartModel) {
        this.mShoppingCartModel = ShoppingCartModel;
        synchronized(this) {
            // Bit 0x10 is contained in masks 0x30, 0x31, 0x32, 0x34 and 0x38. A new model
            // therefore rereads every field, re-registers all four observables and rebinds the
            // clicks. The layout manager branch (0x20 alone) is not repeated.
            mDirtyFlags |= 0x10L;
        }
        // Listeners of property 64 are told first. requestRebind only schedules executeBindings;
        // it does not run it now.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. A true result
        // asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShoppingCartModelObservableList((ObservableList<ItemShoppingCartModel>) object, fieldId);
            case 1 :
                return onChangeShoppingCartModelPrice((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeShoppingCartModelSettlementText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeShoppingCartModelDeleteNumText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShoppingCartModelObservableList(ObservableList<ItemShoppingCartModel> ShoppingCartModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty (bit 0x1). Any other fieldId returns false and
        // leaves the views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingCartModelPrice(ObservableField<String> ShoppingCartModelPrice, int fieldId) {
        // Only fieldId 0 sets bit 0x2, so that only the price text is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingCartModelSettlementText(ObservableField<String> ShoppingCartModelSettlementText, int fieldId) {
        // Only fieldId 0 sets bit 0x4, which rebinds the settlement text on mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingCartModelDeleteNumText(ObservableField<String> ShoppingCartModelDeleteNumText, int fieldId) {
        // Only fieldId 0 sets bit 0x8, which rebinds the delete count text on mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the same lock the setters use. A change that
            // arrives during this pass sets fresh bits and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. With a null model or a null observable, the views below
        // receive null values rather than stale ones.
        java.lang.String shoppingCartModelSettlementTextGet = null;
        java.lang.String shoppingCartModelPriceGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding shoppingCartModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand shoppingCartModelOnSelectAllCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand shoppingCartModelOnBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand shoppingCartModelOnDeleteCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand shoppingCartModelOnSettlementCommand = null;
        com.dalrorex.gongxiangApp.pay.model.ShoppingCartModel shoppingCartModel = mShoppingCartModel;
        java.lang.String shoppingCartModelDeleteNumTextGet = null;
        android.databinding.ObservableList shoppingCartModelObservableList = null;
        android.databinding.ObservableField<java.lang.String> shoppingCartModelSettlementText = null;
        android.databinding.ObservableField<java.lang.String> shoppingCartModelPrice = null;
        android.databinding.ObservableField<java.lang.String> shoppingCartModelDeleteNumText = null;

        // 0x3f covers all six flags; no field is read when none is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 matches a list change, a new model or a full invalidate. For example, a
            // list change gives dirty 0x1: 0x1 & 0x31 is nonzero, so the list is reread, but 0x1 &
            // 0x30 is zero, so the commands are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                        if (shoppingCartModel != null) {
                            // read shoppingCartModel.observableList
                            shoppingCartModelObservableList = shoppingCartModel.observableList;
                            // read shoppingCartModel.itemBinding
                            shoppingCartModelItemBinding = shoppingCartModel.itemBinding;
                        }
                    // Registering slot 0 against the current list routes its later changes to
                    // onFieldChange case 0.
                    updateRegistration(0, shoppingCartModelObservableList);


                // The commands are plain fields, not observables. They are reread only when the
                // model is replaced (0x10) or everything is invalidated (0x20).
                if ((dirtyFlags & 0x30L) != 0) {

                        if (shoppingCartModel != null) {
                            // read shoppingCartModel.onSelectAllCommand
                            shoppingCartModelOnSelectAllCommand = shoppingCartModel.onSelectAllCommand;
                            // read shoppingCartModel.onBackCommand
                            shoppingCartModelOnBackCommand = shoppingCartModel.onBackCommand;
                            // read shoppingCartModel.onDeleteCommand
                            shoppingCartModelOnDeleteCommand = shoppingCartModel.onDeleteCommand;
                            // read shoppingCartModel.onSettlementCommand
                            shoppingCartModelOnSettlementCommand = shoppingCartModel.onSettlementCommand;
                        }
                }
            }
            // Example: price.set(...) triggers onFieldChange case 1, giving dirty 0x2. 0x2 & 0x32
            // is nonzero, so only this block and the mboundView6 text update run.
            if ((dirtyFlags & 0x32L) != 0) {

                        if (shoppingCartModel != null) {
                            // read shoppingCartModel.price
                            shoppingCartModelPrice = shoppingCartModel.price;
                        }
                    // The registration runs before get(), so the observer is in place for the
                    // value that is about to be shown.
                    updateRegistration(1, shoppingCartModelPrice);


                        // A null price field leaves shoppingCartModelPriceGet null, and that null
                        // is what mboundView6 receives.
                        if (shoppingCartModelPrice != null) {
                            // read shoppingCartModel.price.get()
                            shoppingCartModelPriceGet = shoppingCartModelPrice.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (shoppingCartModel != null) {
                            // read shoppingCartModel.settlementText
                            shoppingCartModelSettlementText = shoppingCartModel.settlementText;
                        }
                    // Slot 2 sends later settlementText changes to onFieldChange case 2 and bit
                    // 0x4.
                    updateRegistration(2, shoppingCartModelSettlementText);


                        if (shoppingCartModelSettlementText != null) {
                            // read shoppingCartModel.settlementText.get()
                            shoppingCartModelSettlementTextGet = shoppingCartModelSettlementText.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (shoppingCartModel != null) {
                            // read shoppingCartModel.deleteNumText
                            shoppingCartModelDeleteNumText = shoppingCartModel.deleteNumText;
                        }
                    // Slot 3 sends later deleteNumText changes to onFieldChange case 3 and bit
                    // 0x8.
                    updateRegistration(3, shoppingCartModelDeleteNumText);


                        if (shoppingCartModelDeleteNumText != null) {
                            // read shoppingCartModel.deleteNumText.get()
                            shoppingCartModelDeleteNumTextGet = shoppingCartModelDeleteNumText.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // All four click handlers are rebound together under mask 0x30, so they always come
            // from the same model.
            ViewAdapter.onClickCommand(this.llSelectedAll, shoppingCartModelOnSelectAllCommand, false);
            ViewAdapter.onClickCommand(this.mboundView1, shoppingCartModelOnBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, shoppingCartModelOnDeleteCommand, false);
            // mboundView7 carries both the settlement click here and the settlement text set under
            // mask 0x34.
            ViewAdapter.onClickCommand(this.mboundView7, shoppingCartModelOnSettlementCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shoppingCartModelDeleteNumTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only bit 0x20, which only invalidateAll sets, reaches this line. The linear layout
            // manager is installed once and is not reset when the model changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter is rebuilt from the current itemBinding and list on a list change, a new
            // model or a full invalidate. Null is passed for the adapter, ItemIds and
            // ViewHolderFactory arguments.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, shoppingCartModelItemBinding, shoppingCartModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)(null));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, shoppingCartModelPriceGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, shoppingCartModelSettlementTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shoppingCartModel.observableList
        flag 1 (0x2L): shoppingCartModel.price
        flag 2 (0x4L): shoppingCartModel.settlementText
        flag 3 (0x8L): shoppingCartModel.deleteNumText
        flag 4 (0x10L): shoppingCartModel
        flag 5 (0x20L): null
    flag mapping end*/
}

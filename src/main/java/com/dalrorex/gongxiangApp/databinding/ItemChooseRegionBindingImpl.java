/*
 * Binds a ChooseRegionItemModel to a row made of a LinearLayout, a TextView and a RecyclerView. A
 * bitmask of dirty flags records what changed: bit 0x1 the model's list, 0x2 its region text, 0x4
 * the model itself and 0x8 a full refresh. The model setter and the observable callbacks set bits
 * and request a rebind. executeBindings then takes and clears the flags, re-reads the model,
 * re-registers observers and pushes only the affected values into the views.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ItemChooseRegionBindingImpl extends ItemChooseRegionBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final android.widget.TextView mboundView1;

	public ItemChooseRegionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings collects the layout's 3 tagged views into an array indexed 0 to 2, with no
		// included layouts and no id-only views; the private constructor picks them out by index.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ItemChooseRegionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 is the number of local observable slots this binding watches: slot 0 for the list
		// and slot 1 for the region text. bindings[2] becomes rvContent in the superclass.
		super(bindingComponent, root, 2
			, (android.support.v7.widget.RecyclerView) bindings[2]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clearing the layout tags and then calling setRootTag ties the root to this binding;
		// invalidateAll last makes the first pass apply every value.
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.rvContent.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This assigns 0x8 rather than ORing it in. Both the 0xd and 0xe masks contain
				// 0x8, so the next executeBindings still runs every section.
				mDirtyFlags = 0x8L;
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Id 6 is the only variable this binding accepts; any other id returns false, so the
		// caller can tell it was not set here.
		if (6 == variableId) {
			setChooseRegionItemModel((com.dalrorex.gongxiangApp.pay.seller.model.ChooseRegionItemModel) variable);
		}
		else {
			variableSet = false;
		}
		    return variableSet;
	}

	public void setChooseRegionItemModel(@Nullable com.dalrorex.gongxiangApp.pay.seller.model.ChooseRegionItemModel ChooseRegionItemModel) {
		this.mChooseRegionItemModel = ChooseRegionItemModel;
		synchronized(this) {
			// 0x4 falls in both the 0xd and 0xe masks, so a new model refreshes the adapter and
			// the text on the next pass.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the list
		// and 1 is the region text.
		switch (localFieldId) {
			case 0 :
				return onChangeChooseRegionItemModelObservableList((android.databinding.ObservableList<com.dalrorex.gongxiangApp.pay.seller.model.ChooseProItemModel>) object, fieldId);
			case 1 :
				return onChangeChooseRegionItemModelRegionText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeChooseRegionItemModelObservableList(android.databinding.ObservableList<com.dalrorex.gongxiangApp.pay.seller.model.ChooseProItemModel> ChooseRegionItemModelObservableList, int fieldId) {
		// Only fieldId 0 marks the list dirty; returning true tells the base class a rebind is
		// needed.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeChooseRegionItemModelRegionText(android.databinding.ObservableField<java.lang.String> ChooseRegionItemModelRegionText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and zeroing the flags under the lock means a change that arrives mid-pass
			// sets fresh bits for the next pass and is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String chooseRegionItemModelRegionTextGet = null;
		android.databinding.ObservableList<com.dalrorex.gongxiangApp.pay.seller.model.ChooseProItemModel> chooseRegionItemModelObservableList = null;
		me.tatarka.bindingcollectionadapter2.ItemBinding<com.dalrorex.gongxiangApp.pay.seller.model.ChooseProItemModel> chooseRegionItemModelItemBinding = null;
		android.databinding.ObservableField<java.lang.String> chooseRegionItemModelRegionText = null;
		com.dalrorex.gongxiangApp.pay.seller.model.ChooseRegionItemModel chooseRegionItemModel = mChooseRegionItemModel;

		if ((dirtyFlags & 0xfL) != 0) {


			if ((dirtyFlags & 0xdL) != 0) {

					if (chooseRegionItemModel != null) {
						// read chooseRegionItemModel.observableList
						chooseRegionItemModelObservableList = chooseRegionItemModel.observableList;
						// read chooseRegionItemModel.itemBinding
						chooseRegionItemModelItemBinding = chooseRegionItemModel.itemBinding;
					}
					// Moves slot 0 onto the current list, or onto null when there is no model, so
					// later changes to the list reach onFieldChange.
					updateRegistration(0, chooseRegionItemModelObservableList);
			}
			if ((dirtyFlags & 0xeL) != 0) {

					if (chooseRegionItemModel != null) {
						// read chooseRegionItemModel.regionText
						chooseRegionItemModelRegionText = chooseRegionItemModel.regionText;
					}
					updateRegistration(1, chooseRegionItemModelRegionText);


					if (chooseRegionItemModelRegionText != null) {
						// read chooseRegionItemModel.regionText.get()
						chooseRegionItemModelRegionTextGet = chooseRegionItemModelRegionText.get();
					}
			}
		}
		// For example, a text change sets 0x2. 0x2 & 0xe is nonzero, so the text is set, while 0x2
		// & 0xd and 0x2 & 0x8 are both zero, so the adapter and the layout manager are left alone.
		if ((dirtyFlags & 0xeL) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, chooseRegionItemModelRegionTextGet);
		}
		if ((dirtyFlags & 0x8L) != 0) {

			// This runs only when 0x8 is set, on the first bind or after invalidateAll, and
			// installs a grid of 3 spans.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvContent, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
		}
		if ((dirtyFlags & 0xdL) != 0) {

			// With a null model, both the item binding and the list passed here are null.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvContent, chooseRegionItemModelItemBinding, chooseRegionItemModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): chooseRegionItemModel.observableList
		flag 1 (0x2L): chooseRegionItemModel.regionText
		flag 2 (0x4L): chooseRegionItemModel
		flag 3 (0x8L): null
	flag mapping end*/
}

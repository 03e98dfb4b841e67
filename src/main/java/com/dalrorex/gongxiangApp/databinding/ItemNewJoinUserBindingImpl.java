/*
 * Keeps one new-member row in sync with an ItemNewJoinUserModel: avatar and sponsor images come
 * from URL fields, three texts come from name, time and remark fields, and a tap on the root
 * layout runs the model's onItemCommand. Setting the model, or a change on any of its five
 * observable fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits under the lock, re-reads only the affected fields and updates only their
 * views. Bits 0x1 to 0x10 stand for imageUrl, sponsorUrl, remark, name and time in listener-slot
 * order 0 to 4, 0x20 for the model and 0x40 for a full invalidation.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.merchant.newJoin.ItemNewJoinUserModel;

import de.hdodenhof.circleimageview.CircleImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemNewJoinUserBindingImpl extends ItemNewJoinUserBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rl_user is never written in executeBindings and is found by its id, landing in slot 6
        // after the six tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_user, 6);
    }
    // views
    private final LinearLayout rootLayout;
    private final ImageView sponsorImage;

    public ItemNewJoinUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 5 for the tagged views and 6 for rl_user.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewJoinUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 listener slots, one per observable model field. The base constructor takes the views
        // in its own parameter order, so indices 1, 3, 6, 5 and 4 must stay matched to cvNickHead,
        // name, rlUser, tvJoinTime and tvRemark.
        super(bindingComponent, root, 5
            , (CircleImageView) bindings[1]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Each tagged view has its lookup tag cleared; rlUser is left alone because it was located
        // by id.
        this.cvNickHead.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sponsorImage = (ImageView) bindings[2];
        this.sponsorImage.setTag(null);
        this.name.setTag(null);
        this.tvJoinTime.setTag(null);
        this.tvRemark.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with 0x40 alone. Every mask in executeBindings
        // includes that bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // 37 is the model variable's id, the same one passed to notifyPropertyChanged. Other ids
        // return false and leave the binding untouched.
        if (37 == variableId) {
            setModel((ItemNewJoinUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(ItemNewJoinUserModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is part of every read mask, so a new model, even the same one set again,
            // re-reads all five fields and the click command.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case N handles the field registered under slot N by updateRegistration in
        // executeBindings; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelImageUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelSponsorUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelRemark((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeModelName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModelTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelImageUrl(ObservableField<String> ModelImageUrl, int fieldId) {
        // Only field id 0, which ObservableField reports on set, counts as a change. The other
        // four handlers follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSponsorUrl(ObservableField<String> ModelSponsorUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRemark(ObservableField<String> ModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(ObservableField<String> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTime(ObservableField<String> ModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together lets a change made during binding set a new
            // bit and bring another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelImageUrlGet = null;
        String modelSponsorUrlGet = null;
        BindingCommand modelOnItemCommand = null;
        String modelRemarkGet = null;
        String modelNameGet = null;
        ObservableField<String> modelImageUrl = null;
        ObservableField<String> modelSponsorUrl = null;
        ObservableField<String> modelRemark = null;
        ObservableField<String> modelName = null;
        ItemNewJoinUserModel model = mModel;
        String modelTimeGet = null;
        ObservableField<String> modelTime = null;

        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 = 0x40 | 0x20 | 0x1, so the avatar URL is re-read on a full invalidation, a new
            // model, or an imageUrl change. If only name changed (0x8), just the 0x68 read and
            // write blocks run.
            if ((dirtyFlags & 0x61L) != 0) {
                if (model != null) {
                    // read Model.imageUrl
                    modelImageUrl = model.imageUrl;
                }
                // Points slot 0 at the current imageUrl field. A null model or field passes null,
                // so a replaced model's field stops reporting here.
                updateRegistration(0, modelImageUrl);

                if (modelImageUrl != null) {
                    // read Model.imageUrl.get()
                    modelImageUrlGet = modelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (model != null) {
                    // read Model.sponsorUrl
                    modelSponsorUrl = model.sponsorUrl;
                }
                updateRegistration(1, modelSponsorUrl);

                if (modelSponsorUrl != null) {
                    // read Model.sponsorUrl.get()
                    modelSponsorUrlGet = modelSponsorUrl.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (model != null) {
                    // read Model.remark
                    modelRemark = model.remark;
                }
                updateRegistration(2, modelRemark);

                if (modelRemark != null) {
                    // read Model.remark.get()
                    modelRemarkGet = modelRemark.get();
                }
            }
            // onItemCommand is a plain field with no listener slot, so its mask has no bit of its
            // own. Reassigning it on the same model reaches the root layout only after setModel or
            // invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {
                if (model != null) {
                    // read Model.onItemCommand
                    modelOnItemCommand = model.onItemCommand;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (model != null) {
                    // read Model.name
                    modelName = model.name;
                }
                updateRegistration(3, modelName);

                if (modelName != null) {
                    // read Model.name.get()
                    modelNameGet = modelName.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (model != null) {
                    // read Model.time
                    modelTime = model.time;
                }
                updateRegistration(4, modelTime);

                if (modelTime != null) {
                    // read Model.time.get()
                    modelTimeGet = modelTime.get();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The avatar URL goes to the circular image view here, and the sponsor URL goes below
            // to the plain image view through the adapter's GIF method.
            ViewAdapter.setImageUri(this.cvNickHead, modelImageUrlGet, 0);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Written with the full package name because the image ViewAdapter imported above has
            // the same simple name.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, modelOnItemCommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ViewAdapter.setGifImageUrl(this.sponsorImage, modelSponsorUrlGet, 0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A missing model or field yields null text, which clears the view; the join-time and
            // remark texts below behave the same.
            TextViewBindingAdapter.setText(this.name, modelNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.tvJoinTime, modelTimeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.tvRemark, modelRemarkGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.imageUrl
        flag 1 (0x2L): Model.sponsorUrl
        flag 2 (0x4L): Model.remark
        flag 3 (0x8L): Model.name
        flag 4 (0x10L): Model.time
        flag 5 (0x20L): Model
        flag 6 (0x40L): null
    flag mapping end*/
}

/*
 * Abstract binding for the actvity_meinfor layout. It exposes the title bar and image-choice
 * LinearLayouts as public fields, plus a bindable PersonInfoModel that the concrete subclass
 * applies to the views. The inflate overloads build the view tree and binding together, and the
 * bind overloads wrap an existing tree. Forms without a component argument delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalrorex.gongxiangApp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.personal.PersonInfoModel;

public abstract class ActvityMeinforBinding extends android.databinding.ViewDataBinding {
    /**
     * Stored by the subclass setter, which then notifies listeners and schedules a rebind; the
     * getter only reads it.
     */
    @android.databinding.Bindable
    protected PersonInfoModel mPersonInfoModel;
    public final android.widget.LinearLayout llChooseImageInfo;
    public final android.widget.LinearLayout lltitle;
    /**
     * The two layouts must be passed as llChooseImageInfo then lltitle; the subclass takes them
     * from bindings[7] and bindings[6].
     */
    protected ActvityMeinforBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout llChooseImageInfo, android.widget.LinearLayout lltitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llChooseImageInfo = llChooseImageInfo;
        this.lltitle = lltitle;
    }
    /**
     * Abstract because setting the model must also raise a dirty flag in the subclass.
     */
    public abstract void setPersonInfoModel(@Nullable PersonInfoModel PersonInfoModel);
    @Nullable
    public PersonInfoModel getPersonInfoModel() {
        return mPersonInfoModel;
    }
    @NonNull
    public static ActvityMeinforBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActvityMeinforBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; when it is, no parent layout params are applied and attachToRoot has
        // no effect.
        return android.databinding.ViewDataBinding.<ActvityMeinforBinding>inflateInternal(inflater, R.layout.actvity_meinfor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActvityMeinforBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActvityMeinforBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Builds the tree detached, with no parent, so the caller attaches the returned root view.
        return android.databinding.ViewDataBinding.<ActvityMeinforBinding>inflateInternal(inflater, R.layout.actvity_meinfor, null, false, bindingComponent);
    }
    public static ActvityMeinforBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActvityMeinforBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Resolves the binding by the actvity_meinfor layout id and casts the result.
        return (ActvityMeinforBinding)bind(bindingComponent, view, R.layout.actvity_meinfor);
    }
}

/*
 * Abstract binding for layout activity_face_start that exposes eight views as public final fields:
 * four TextViews (faceCertificate, tv1, tv2, tvStart) and four ImageViews (iv1, iv2, ivAgree,
 * mBack). It holds a CommonViewModel under the name mCommonModel, read through getCommonModel and
 * written by the subclass's setCommonModel. The static inflate and bind overloads pass
 * R.layout.activity_face_start to ViewDataBinding, using DataBindingUtil's default component when
 * none is given.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;

public abstract class ActivityFaceStartBinding extends ViewDataBinding {
    @NonNull
    public final TextView faceCertificate;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView ivAgree;
    @NonNull
    public final ImageView mBack;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvStart;
    /**
     * Null until setCommonModel is called on the subclass.
     */
    @Bindable
    protected CommonViewModel mCommonModel;

    /**
     * The subclass passes slots 8, 2, 4, 7, 1, 3, 5, 6 in this parameter order. Reordering the
     * parameters means changing that call to match.
     */
    protected ActivityFaceStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView faceCertificate, ImageView iv1, ImageView iv2, ImageView ivAgree, ImageView mBack,
        TextView tv1, TextView tv2, TextView tvStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceCertificate = faceCertificate;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.ivAgree = ivAgree;
        this.mBack = mBack;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvStart = tvStart;
    }

    /**
     * Implemented by ActivityFaceStartBindingImpl, where it only stores the value.
     */
    public abstract void setCommonModel(@Nullable CommonViewModel commonModel);

    @Nullable
    public CommonViewModel getCommonModel() {
        return mCommonModel;
    }

    @NonNull
    public static ActivityFaceStartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Defers to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceStartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; root may be null.
        return ViewDataBinding.<ActivityFaceStartBinding>inflateInternal(inflater, R.layout.activity_face_start, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFaceStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Defers to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceStartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates standalone: no parent and not attached.
        return ViewDataBinding.<ActivityFaceStartBinding>inflateInternal(inflater, R.layout.activity_face_start, null, false, component);
    }

    public static ActivityFaceStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFaceStartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_face_start.
        return (ActivityFaceStartBinding)bind(component, view, R.layout.activity_face_start);
    }
}

/*
 * Connects ImageListActivity's rvScrollImage, llTitle and etSearch fields to views found under a
 * root view, and clears them in unbind. The one-argument constructor uses the window's decor view
 * as that root.
 */
package com.dalrorex.gongxiangApp.ui.imagePreview;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class ImageListActivity_ViewBinding implements Unbinder {
    private ImageListActivity target;

    @UiThread
    public ImageListActivity_ViewBinding(ImageListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageListActivity_ViewBinding(ImageListActivity target, View source) {
        this.target = target;

        // The view with this id is cast to NestedRecyclerView, so binding fails if the layout
        // declares another type.
        target.rvScrollImage = Utils.findRequiredViewAsType(source, R.id.rvScrollImage, "field 'rvScrollImage'", NestedRecyclerView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        // Can run only once. A second call throws because target has already been set to null.
        ImageListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvScrollImage = null;
        target.llTitle = null;
        target.etSearch = null;
    }
}

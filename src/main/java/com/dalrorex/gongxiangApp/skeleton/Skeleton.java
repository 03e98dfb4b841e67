package com.dalrorex.gongxiangApp.skeleton;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Entry point: placeholder ("skeleton") screens over a list or a view while data loads.
 */
public class Skeleton {

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}

package com.dalrorex.gongxiangApp.ui.imagePreview;

import android.support.v4.app.Fragment;


/**
 * A simple {@link Fragment} subclass.
 */
public class ProductPreviewFragment extends Fragment {

    /**
     * The system needs a public no-argument constructor to recreate the fragment.
     */
    public ProductPreviewFragment() {
        // Required empty public constructor
    }

}

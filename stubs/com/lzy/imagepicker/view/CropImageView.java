// Stand-in for lzy ImagePicker (0.6.x): the crop frame shapes ImagePicker.setStyle accepts.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE
    }
}

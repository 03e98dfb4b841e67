package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A serializable holder of an upload's count, switch type, product type, property map and image
 * list, all reached as public fields.
 */
public class UploadData implements Serializable {
    public int count;
    /**
     * Starts at 1 rather than 0, so a new instance already carries that value before any
     * assignment.
     */
    public int switchType=1;

    public SimpleProductTypeVO typeVo;//产品种类

    /**
     * Created empty up front, so callers can put entries without a null check unless the field is
     * reassigned.
     */
    public Map<String, ProductPropRelativeVO> proRelatives = new HashMap<>();

    /**
     * Also starts as an empty list, so an add needs no null check.
     */
    public List<ImageItem> drr = new ArrayList<>();

}

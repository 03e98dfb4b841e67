package com.dalrorex.gongxiangApp.ui.entity;

import java.util.Comparator;

/**
 * Orders labels by label_id: numerically when both ids are numbers, otherwise as strings; a
 * missing id sorts first.
 */
public class LabelCompartor implements Comparator<LabelVO> {

    @Override
    public int compare(LabelVO o1, LabelVO o2) {
        String id1 = o1.getLabel_id();
        String id2 = o2.getLabel_id();
        if (id1 == null || id2 == null) {
            return id1 == null ? (id2 == null ? 0 : -1) : 1;
        }
        try {
            return Long.compare(Long.parseLong(id1.trim()), Long.parseLong(id2.trim()));
        } catch (NumberFormatException e) {
            return id1.compareTo(id2);
        }
    }
}

/*
 * Keeps one shared list of string ids for the whole process. setList replaces the contents,
 * getList hands out a copy, and clear empties the list.
 */
package com.dalrorex.gongxiangApp.pay.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 进入确认订单页前暂存要结算的购物车项 id，确认页取走后清空。
 */
public class ConfirmOrderDataUtil {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final ConfirmOrderDataUtil INSTANCE = new ConfirmOrderDataUtil();

    private final List<String> list = new ArrayList<>();

    public static ConfirmOrderDataUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the list rather than appending to it. A null argument leaves the list empty.
     */
    public void setList(List<String> ids) {
        list.clear();
        if (ids != null) {
            list.addAll(ids);
        }
    }

    /**
     * Returns a new list on each call, so callers can't change the stored ids through it.
     */
    public List<String> getList() {
        return new ArrayList<>(list);
    }

    public void clear() {
        list.clear();
    }
}

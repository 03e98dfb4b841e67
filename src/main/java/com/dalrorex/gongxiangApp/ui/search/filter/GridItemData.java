package com.dalrorex.gongxiangApp.ui.search.filter;

public interface GridItemData {

    String id();

    String name();
}

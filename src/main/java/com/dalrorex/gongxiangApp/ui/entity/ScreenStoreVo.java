/*
 * Holds an id and description with a public select flag that is false until assigned.
 */
package com.dalrorex.gongxiangApp.ui.entity;

public class ScreenStoreVo extends AbstractVO {

    public boolean select ;
    public String id;
    public String description;
}

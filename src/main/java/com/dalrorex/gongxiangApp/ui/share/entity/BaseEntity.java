package com.dalrorex.gongxiangApp.ui.share.entity;

import java.io.Serializable;

/**
 * 实体类基类
 */
public class BaseEntity implements Serializable {

}

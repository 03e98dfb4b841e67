/*
 * Describes one share item whose int type code picks a display label from the parallel names
 * array.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class ShareItemVO implements Serializable {
	private static final long serialVersionUID = 1874601974380363348L;
	
	public static final int[] types=new int[]{0,1,2,3,4,5};
	public static final String[] names=new String[]{"售价","商品编号","商品描述","商品链接","商品规格",""};
	
	
	private int position;
	private String name;
	private Integer sort;//排序
	private int type;
	private String content;
	private Long ids;
	
	/**
	 * Maps type 0 to 4 to the matching entry in names. Type 5 and every other value, negatives
	 * included, fall through to "", which equals names[5], so the array is never indexed out of
	 * range.
	 */
	public String getNameByType(){
		if(type==0)return names[0];
		if(type==1)return names[1];
		if(type==2)return names[2];
		if(type==3)return names[3];
		if(type==4)return names[4];
		return "";
	}
	
	/**
	 * Gives the same mapping as the instance method for a code passed in. For example,
	 * getNameByType(2) returns 商品描述 and getNameByType(9) returns "".
	 */
	public static String getNameByType(int type){
		if(type==0)return names[0];
		if(type==1)return names[1];
		if(type==2)return names[2];
		if(type==3)return names[3];
		if(type==4)return names[4];
		return "";
	}
	
	
	public String getContent() {
		return content;
	}
    public int getType() {
		return type;
	}
    public void setType(int type) {
		this.type = type;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public String getName() {
		return name;
	}
    public int getPosition() {
		return position;
	}
}

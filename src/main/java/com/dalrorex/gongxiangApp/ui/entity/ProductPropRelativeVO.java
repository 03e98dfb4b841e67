/*
 * Links a product id to one property id and one property value id, all kept as strings. The
 * no-argument constructor leaves all three null so they can be filled through the setters.
 */
package com.dalrorex.gongxiangApp.ui.entity;

public class ProductPropRelativeVO extends AbstractVO {
	private static final long serialVersionUID = -4007657783535961079L;

	private String pid;
	private String prop_id;
	private String prop_value_id;

	public ProductPropRelativeVO() {
	}
	
	/**
	 * Fills all three ids at once. No value is checked, so null or empty ids are stored exactly as
	 * given.
	 */
	public ProductPropRelativeVO(String pid,String prop_id, String prop_value_id) {
		super();
		this.pid = pid;
		this.prop_id = prop_id;
		this.prop_value_id = prop_value_id;
	}

	public String getPid() {
		return pid;
	}
	public void setPid(String pid) {
		this.pid = pid;
	}
	public String getProp_id() {
		return prop_id;
	}
	public void setProp_id(String prop_id) {
		this.prop_id = prop_id;
	}
	public String getProp_value_id() {
		return prop_value_id;
	}
	public void setProp_value_id(String prop_value_id) {
		this.prop_value_id = prop_value_id;
	}
	
	

}

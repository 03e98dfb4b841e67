/*
 * Describes a category by id, name, icon URL, a list of PrdTypePropVO properties and a list of
 * strings under ppv_attr. Getters and setters hand the list references straight through, so a
 * caller that edits a returned list changes this object's state.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.util.List;

/**
 * 类别 ProductTypeVO
 */
public class ProductTypeVO extends AbstractVO {

	private static final long serialVersionUID = -1555590839217799315L;
	private String id;
	private String name;
	private String iconUrl;
	private List<PrdTypePropVO> properties; // 属性
	private List<String> ppv_attr;

	public List<String> getPpv_attr() {
		return ppv_attr;
	}

	public void setPpv_attr(List<String> ppv_attr) {
		this.ppv_attr = ppv_attr;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public List<PrdTypePropVO> getProperties() {
		return properties;
	}

	public void setProperties(List<PrdTypePropVO> properties) {
		this.properties = properties;
	}

	@Override
	public String toString() {
		return "ProductTypeVO{" +
				"id='" + id + '\'' +
				", name='" + name + '\'' +
				", iconUrl='" + iconUrl + '\'' +
				", properties=" + properties +
				", ppv_attr=" + ppv_attr +
				'}';
	}
}

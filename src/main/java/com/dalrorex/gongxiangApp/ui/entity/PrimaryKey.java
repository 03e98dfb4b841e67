/*
 * Wraps a 32-character string id, either generated from a random UUID or supplied by the caller at
 * exactly that length.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.UUID;

/**
 * 主键类
 */
public class PrimaryKey implements Serializable {

	private static final long serialVersionUID = 3714467271168616685L;

	/*
	 * 主键字段
	 */
	private String id;

	public PrimaryKey() {
		this.id = this.getGenericUniqId();
	}

	/**
	 * 构造函数
	 * @param primaryKey 主键, 必须为32位的长度
	 */
	public PrimaryKey(String primaryKey) {
		// Only the length is checked, so any 32-character string is accepted, whatever its
		// characters.
		if (primaryKey == null || primaryKey.length() != 32) {
			throw new RuntimeException("Primary key error!");
		} else {
			this.id = primaryKey;
		}
	}

	/**
	 * 获取主键
	 * @return String
	 */
	public String getPrimaryKey() {
		return this.id;
	}

	@Override
	public String toString() {
		return id;
	}

	/**
	 * 创建唯一的主键ID信息
	 */
	private String getGenericUniqId() {
		 // A UUID string has 36 characters; removing its 4 hyphens leaves 32, so generated ids
		 // meet the same length rule as supplied ones.
		 return UUID.randomUUID().toString().replaceAll("-", "");
	}

}

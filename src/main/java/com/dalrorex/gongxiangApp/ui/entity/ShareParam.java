/*
 * Carries a share request's description text, an int shareWay code and a watermark flag. shareWay
 * and cbWatermark default to 0 and false.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class ShareParam implements Serializable {


	private String des;
	private int shareWay;
	private boolean cbWatermark;

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public int getShareWay() {
		return shareWay;
	}

	public void setShareWay(int shareWay) {
		this.shareWay = shareWay;
	}

	public boolean isCbWatermark() {
		return cbWatermark;
	}

	public void setCbWatermark(boolean cbWatermark) {
		this.cbWatermark = cbWatermark;
	}
}

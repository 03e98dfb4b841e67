/*
 * Serializable object that a caller fills through setters only: an id, description text, a list of
 * picture urls, four int scores (overall, quality, service and ship) and a sellerUid. No getters
 * exist, so Java code outside the class cannot read the values back.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.vo;

import java.io.Serializable;
import java.util.List;

public class AddAppraiseDTO implements Serializable {

    private String id;
    private String description;
    private List<String> pictureUrlList;
    /**
     * Scores are stored as given, with no range check, and default to 0.
     */
    private int overallScore;
    private int qualityScore;
    private int serviceScore;
    private int shipScore;
    private String sellerUid;

    public void setId(String id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPictureUrlList(List<String> pictureUrlList) {
        this.pictureUrlList = pictureUrlList;
    }

    public void setOverallScore(int overallScore) {
        this.overallScore = overallScore;
    }

    public void setQualityScore(int qualityScore) {
        this.qualityScore = qualityScore;
    }

    public void setServiceScore(int serviceScore) {
        this.serviceScore = serviceScore;
    }

    public void setShipScore(int shipScore) {
        this.shipScore = shipScore;
    }

    public void setSellerUid(String sellerUid) {
        this.sellerUid = sellerUid;
    }
}

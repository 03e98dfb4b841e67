/*
 * Serializable wrapper for one list of Merchant entries, archivesMouths, with a plain getter and
 * setter.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.List;

public class Index implements Serializable {

    private List<Merchant> archivesMouths;

    public List<Merchant> getArchivesMouths() {
        return archivesMouths;
    }

    public void setArchivesMouths(List<Merchant> archivesMouths) {
        this.archivesMouths = archivesMouths;
    }
}

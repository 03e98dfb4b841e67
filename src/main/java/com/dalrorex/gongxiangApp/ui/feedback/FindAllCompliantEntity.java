/*
 * Serializable entry with public id, name and description strings and no accessors.
 */
package com.dalrorex.gongxiangApp.ui.feedback;

import java.io.Serializable;

public class FindAllCompliantEntity implements Serializable {

    public String id;
    public String name;
    public String description;
}

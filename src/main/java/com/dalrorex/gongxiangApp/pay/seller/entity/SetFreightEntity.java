/*
 * Serializable freight rule with public fields: an id and a name, a start count with its fee, and
 * a continue count with its fee.
 */
package com.dalrorex.gongxiangApp.pay.seller.entity;

import java.io.Serializable;

public class SetFreightEntity implements Serializable {

    public String id;
    public String name;
    public int start_num;
    public double start_fee;
    public int continue_num;
    public double continue_fee;
}

package com.dalrorex.gongxiangApp.pay.seller.entity;

import java.io.Serializable;

public class ExpressEntity implements Serializable {
}

package com.dalrorex.gongxiangApp.mvp.presenter;

import java.io.Serializable;

public class Attr implements Serializable {

}

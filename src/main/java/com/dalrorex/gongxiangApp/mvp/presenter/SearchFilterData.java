package com.dalrorex.gongxiangApp.mvp.presenter;

import java.io.Serializable;

public class SearchFilterData implements Serializable {

}

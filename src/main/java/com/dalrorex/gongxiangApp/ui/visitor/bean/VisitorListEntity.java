/*
 * Data carried by one response of the visitor list request: a single summary record, three
 * counters and a list of per-row records. Everything is a public field, read directly by the
 * visitor view models with no getters or checks.
 */
package com.dalrorex.gongxiangApp.ui.visitor.bean;

import java.io.Serializable;
import java.util.List;

public class VisitorListEntity implements Serializable {

    public VroVOBean vroVO;
    /**
     * visit, download and collect are copied into the browse, share and save counters of
     * VisitorDetailModel on every successful page.
     */
    public SizeInfoBean sizeInfo;
    /**
     * Each entry becomes one row view model; VisitorItemModel shows either its visitor fields or
     * its product fields, depending on its selectType.
     */
    public List<VroListBean> vroList;

    public static class VroVOBean {

        public Object uid;
        public Object lookGoodsTimes;
        public Object productVisitorNum;
        public Object saleNums;
        public int collectionNum;
        public int storeVisitorNum;
        public Object lookGoodsNum;
        public Object iconUrl;
        public int downloadNum;
        public Object visitorValue;
        public Object nick_name;
        public Object visitorAction;
        public Object showProduct;
        public Object visitorTime;
        public Object id;
        public Object visitorUid;
    }

    public static class SizeInfoBean {

        public int download;
        public int collect;
        public int visit;
    }

    public static class VroListBean {

        public Object source;
        public String nick_name;
        public String pid;
        public String visitorUid;
        /**
         * Passed as-is to CommonUtils.getFormatTime for the row's time text.
         */
        public long visitorTime;
        public String iconUrl;
        public Object picturePath;
        public int downloadNum;
        public int productVisitorNum;
        public int collectionNum;
        /**
         * May hold literal backslash-n sequences, which the row models rewrite into real line
         * breaks inside this same object.
         */
        public String description;
        public String code;
        public String visitorValue;
        public String uid;
        /**
         * A value of 1 makes the detail row show its video marker; any other value hides it.
         */
        public int mediaType;
        public Object visitorAction;
        public String picUrl;
        public Object pictureCount;
        public String id;
        public String price;
    }
}

/*
 * Groups store data into public fields on a Serializable outer object with nested static types.
 * ArchiesBean holds merchant fields, UserBean holds account fields with a RolesBean list,
 * ServiceBean items sit in ArchiesBean.service, and UserLabelBean entries sit in userLabel. There
 * are no methods, so values are set and read through the fields directly, and each field starts as
 * null, zero or false. Java serialization of the whole graph works only if every non-null value
 * reachable from it is serializable, including LabelEntity elements and objects held in Object
 * fields. Otherwise writeObject throws NotSerializableException.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.List;

public class StoreInfoEntity implements Serializable {

    public ArchiesBean archies;
    public UserBean user;
    public int productSum;
    public int isAttention;
    public int monthSum;
    public int attentionSum;
    public int visitorCount;
    public int attentionYearWeek;
    /**
     * Null until assigned, so iterating it without a check throws NullPointerException. The same
     * holds for roles, crowd and service.
     */
    public List<UserLabelBean> userLabel;

    /**
     * Static nested, so it can be created without an outer StoreInfoEntity instance. The same
     * holds for each nested type here.
     */
    public static class UserBean implements Serializable {

        public String id;
        public String userName;
        public String nickName;
        public String levelId;
        public String description;
        public int loginType;
        public String iconUrl;
        public Object mainProductType;
        public Object cid;
        public String phone;
        public String watermark;
        public Object authorizedCode;
        public Object guaranteeLevel;
        public int collectCount;
        public Object downloadedCount;
        public String mobilePhone;
        public int mobileVerified;
        public Object invateName;
        public Object bw_id;
        public Object bw_time;
        public Object bw_content;
        public Object registerPlatform;
        public Object createdTime;
        public Object weChatNo;
        public long expiredTime;
        public int isOpenPayment;
        public Object uploadedCount;
        public Object sessionId;
        public Object gLevelId;
        public int integral;
        public int personMonthUpload;
        public String memType;
        public Object levelDesc;
        public Object memDesc;
        public boolean proxy;
        public Object friendLimit;
        public int friendsCount;
        public Object holder;
        public Object remark;
        public Object wx_id;
        public Object password;
        public Object new_password;
        public Object cityName;
        public Object timeend;
        public Object is_new_pwd;
        public Object productLimit;
        public Object stickCount;
        public int allowPicProduct;
        /**
         * Each RolesBean has only public fields, so a role's id, code and name can be changed
         * through this list by any holder of the reference.
         */
        public List<RolesBean> roles;
        public int isCustomer;
        public int isFans;
        public String qqNumber;
        public String wxNumber;
        public Object lastLoginData;
        public int state;
        public Object systemId;

        public static class RolesBean implements Serializable {

            public String id;
            public String code;
            public String name;
            public Object permission;
        }
    }

    public static class ArchiesBean implements Serializable {

        public Object code;
        public List<LabelEntity> crowd;
        public String id;
        public String remark;
        public Object mobilePhone;
        public Object qqNumber;
        public List<ServiceBean> service;
        public Object weChatNo;
        public String uid;
        /**
         * An array, unlike the Object-typed categoryListId in SponsorMerchant. It is null until
         * set, so its length cannot be read safely before that.
         */
        public String[] categoryListId;
        public int deadline;
        public String houseNumber;
        public long createTime;
        public String marketId;
        public Object marketName;
        public int releaseNumber;
        public String phone;
        public Object lastLoginData;
        public Object expireTime;
        public Object cityId;
        public Object cityName;
        public int newUserNo;
        public Object reqType;
        public String userName;
        public Object brandId;
        public Object cityWxNumber;
        public String nickName;
        /**
         * An int here, unlike the double sponsor and brandSponsor in SponsorMerchant. guarantee
         * below is also an int, where SponsorMerchant keeps a String.
         */
        public int sponsor;
        public int isAttention;
        public int floor;
        public int state;
        public int merchantType;
        public Object brandName;
        public Object cityPhone;
        public Object market;
        public Object marketCategoryList;
        public int invitNumber;
        public Object marketLabelId;
        public String marketLabelLogogram;
        public String marketLabelFullName;
        public int membersType;
        public boolean acceptPush;
        public int attentionInit;
        public Object shopId;
        public int brandSponsor;
        public Object describeInfo;
        public Object wechatId;
        public Object wxNumber;
        public Object user;
        public int attention;
        public int newMembersType;
        public Object iconUrl;
        public Object registType;
        public Object categoryName;
        public int guarantee;
    }

    public static class ServiceBean implements Serializable {

        public String id;
        public String description;
    }

    public static class UserLabelBean  implements Serializable {
        public String uid;
        public String label_id;
        public String label_name;
        /**
         * select reads false and sort and productCount read 0 until assigned, so a label that was
         * never given a position sorts as 0.
         */
        public boolean select;
        public int sort;
        public int productCount;
    }
}

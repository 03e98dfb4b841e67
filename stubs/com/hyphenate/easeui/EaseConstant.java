// Stand-in for Easemob EaseUI (the app's modified module): message ext attribute keys and values, and bundle keys.
package com.hyphenate.easeui;

public class EaseConstant {
    public static final String MESSAGE_CUSTOM_TYPE = "message_custom_type";
    public static final String MESSAGE_PRODUCT = "message_product";
    public static final String MESSAGE_PRODUCT_ID = "message_product_id";
    public static final String MESSAGE_PRODUCT_DESC = "message_product_desc";
    public static final String MESSAGE_PRODUCT_IMAGE = "message_product_image";
    public static final String MESSAGE_PRODUCT_MEDIATYPE = "message_product_mediatype";
    public static final String MESSAGE_WANT_PROCUCT = "message_want_product";
    public static final String MESSAGE_HAS_PRODUCT = "message_has_product";
    public static final String MESSAGE_BUSINESS_CONTACT = "message_business_contact";
    public static final String MESSAGE_CONTACT_PHONE = "message_contact_phone";
    public static final String MESSAGE_CONTACT_WECHAT = "message_contact_wechat";
    public static final String MESSAGE_CONTACT_QQ = "message_contact_qq";
    public static final String MESSAGE_CONTACT_ICON = "message_contact_icon";
    public static final String MESSAGE_CONTACT_CODE = "message_contact_code";
    public static final String MESSAGE_CONTACT_DESC = "message_contact_desc";
    public static final String MESSAGE_CONTACT_NAME = "message_contact_name";
    public static final String MESSAGE_CONTACT_QCSMALLID = "message_contact_qcsmallid";
    public static final String ORDER_NUMBER_DESC = "order_number_desc";
}

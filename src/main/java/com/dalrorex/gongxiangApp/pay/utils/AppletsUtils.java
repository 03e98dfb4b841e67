/*
 * Builds WeChat open SDK requests that either share a product as a mini-program card to a chat or
 * launch a mini-program page, then hands each request to the shared api object on
 * SampleApplication. Every public method is static and independent; they share only that api
 * instance, and sharing also uses the timestamp-based transaction helper. Launch paths are built
 * by joining a page path and query parameters; the seven-argument new-contact variant is the only
 * one that URL-encodes any values. The uid variant reads the target mini-program id from the
 * cached city contact and shows a toast instead of launching when none is cached.
 */
package com.dalrorex.gongxiangApp.pay.utils;

import android.text.TextUtils;

import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.ui.entity.CityContact;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class AppletsUtils {

    /**
     * 分享商品详情图
     */
    public static void shareProductApplets(MerchantDynamic dynamic, byte[] thumb, String userName){
        // A null dynamic sends nothing, because the id and description below are read from it.
        if (dynamic == null)
            return;

        // The product id becomes the pid parameter, e.g. id 42 gives
        // "...goodsDetailPage/index?pid=42".
        String pagePath = "pages/packageA/pages/goodsDetailPage/index?pid=" + dynamic.getId();

        //初始化WXMiniProgramObject
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.shop.example";
        // The release type makes the card open the published mini-program.
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        // The caller supplies the mini-program's original id.
        miniProgramObj.userName = userName;
        miniProgramObj.path = pagePath;

        //初始化WXMediaMessage参数
        miniProgramObj.withShareTicket = true;
        // The mini-program object is wrapped as the message media, and the title and description
        // both take the dynamic's description.
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = dynamic.getDescription();
        msg.description = dynamic.getDescription();
        msg.thumbData = thumb;


        //初始化Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is "miniProgram" followed by the current millisecond time.
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        // WXSceneSession sends the card into a chat conversation.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        //调用api接口，发送数据到微信
        SampleApplication.api.sendReq(req);
    }


    /**
     * Appends System.currentTimeMillis() to the type, e.g. type "x" at 12345 ms gives "x12345"; a
     * null type yields only the digits. Two calls in the same millisecond return the same string.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * 跳转小程序
     * @param path
     */
    public static void turnToApplets(String path,String key1,String value1,String key2,String value2,String key3,String value3){

        String mNowPath = path;

        // Pairs are chained: pair two is added only after pair one, and pair three only after pair
        // two. E.g. a=1, empty key2, c=3 gives path+"?a=1", and the third pair is dropped. Values
        // are appended as given.
        if (!TextUtils.isEmpty(key1)&&!TextUtils.isEmpty(value1)){
            mNowPath += "?"+key1+"="+value1;
            if (!TextUtils.isEmpty(key2)&&!TextUtils.isEmpty(value2)){
                mNowPath += "&"+key2+"="+value2;
                if (!TextUtils.isEmpty(key3)&&!TextUtils.isEmpty(value3)){
                    mNowPath += "&"+key3+"="+value3;
                }
            }
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";  // 填小程序原始id
        req.path = mNowPath;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        //调用api接口发送数据到微信
        SampleApplication.api.sendReq(req);

    }



    /**
     * 跳转小程序主界面
     */
    public static void turnToApplets(){
        // Always opens the fixed payment page with no parameters.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";  // 填小程序原始id
        req.path = "pages/payment/payment";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        //调用api接口发送数据到微信
        SampleApplication.api.sendReq(req);
    }


    /**
     * 跳转小程序联系人界面
     */
    public static void turnToAppletsToShowContact(String nickName,String img,
                                                  String user_img,String describe,
                                                  String phone,String wx,
                                                  String qq,String userName){

        // A null img becomes empty so the path shows "img=". Other null arguments are joined as
        // the text "null".
        if (img==null)img = "";

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;  // 填小程序原始id
        req.path = "pages/packageA/pages/contact/index?nickName="+nickName+"&img="+img+"&user_img="+user_img+"&describe="+describe+"&phone="+phone+"&wx="+wx+"&qq="+qq;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        //调用api接口发送数据到微信
        SampleApplication.api.sendReq(req);

    }

    /**
     * Launches the code page with the contact fields as query parameters.
     */
    public static void turnToAppletsToNewContact(String nickName,String img,
                                                  String user_img,String describe,
                                                  String phone,String wx,
                                                  String qq,String userName){

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;  // 填小程序原始id


        // A null or empty img becomes "". Otherwise it is UTF-8 URL-encoded, so ':' and '/' become
        // %3A and %2F. If encoding throws, the trace is printed and the raw value is kept.
        if (TextUtils.isEmpty(img)){
            img = "";
        }else {
            try {
                img = URLEncoder.encode(img, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // user_img is encoded only when non-empty; a null stays null and appears as "null" in the
        // path.
        if (!TextUtils.isEmpty(user_img)){
            try {
                user_img = URLEncoder.encode(user_img, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.path = "pages/packageA/pages/code/index?nickName="+nickName+"&img="+img+"&user_img="+user_img+"&describe="+describe+"&phone="+phone+"&wx="+wx+"&qq="+qq;
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        //调用api接口发送数据到微信
        SampleApplication.api.sendReq(req);

    }


    /**
     * 跳转小程序员工联系人界面
     * @param uid
     */
    public static void turnToAppletsToNewContact(String uid){
        // The cached city contact supplies the id of the mini-program to launch.
        CityContact cityContact = CacheUtils.getCityContact();

        // Without a cached contact, a toast is shown and no request is sent.
        if (cityContact == null){
            ToastUtils.showToast("小程序ID不存在~");
            return;
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = cityContact.sourceQcSmallId;

        //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.path = "pages/packageA/pages/code/index?uid="+uid;
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        //调用api接口发送数据到微信
        SampleApplication.api.sendReq(req);

    }


    /**
     * 跳转客服小程序
     */
    public static void turnToAppletsToKeFuContact(String type,String userName){

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;  // 填小程序原始id

        //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.path = "pages/packageA/pages/contactCode/index"+"?type="+type;
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        //调用api接口发送数据到微信
        SampleApplication.api.sendReq(req);

    }


}

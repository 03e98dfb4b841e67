/*
 * Describes one share option: a title, an enable flag and an icon resource id that follows from
 * the title. setTitle is the only path that sets imageRes, so assigning the public title field
 * directly leaves the icon unchanged. A title that matches no case keeps whatever imageRes held
 * before, which is 0 on a new object.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import com.dalrorex.gongxiangApp.R;

public class ShareMethodEntity {

    public int imageRes;//app自身图片
    public String title;
    public boolean enable;

    public void setTitle(String title) {
        this.title = title;
        setImageRes();
    }

    /**
     * The download prefix is checked before the exact-match switch, so a title such as 下载图片(3)
     * gets the multi-download icon. A null title returns without touching imageRes.
     */
    private void setImageRes(){
        if(title!=null&&title.contains("下载图片(")){
            imageRes = R.mipmap.icon_dawnload_mulit;
            return;
        }
        if(title==null){
            return;
        }

        // A String switch would throw on null, which the check above prevents. Matching is exact
        // and case-sensitive, and 保存到手机 and 下载单张 share one drawable. The mipmap and drawable
        // entries named icon_youquan are separate resources.
        switch (title){
            case "Facebook":
                imageRes = R.mipmap.icon_face;
                break;
            case "微信好友":
                imageRes = R.mipmap.icon_wechat_friend;
                break;
            case "小程序":
                imageRes = R.mipmap.icon_youquan;
                break;
            case "朋友圈":
                imageRes = R.drawable.icon_youquan;
                break;
            case "微商相册":
                imageRes = R.drawable.icon_pthon;
                break;
            case "微博":
                imageRes = R.drawable.icon_weibo;
                break;
            case "QQ空间":
                imageRes = R.drawable.icon_qzone;
                break;
            case "Line":
                imageRes = R.drawable.icon_line;
                break;
            case "保存到手机":
                imageRes = R.drawable.icon_dy;
                break;
            case "下载单张":
                imageRes = R.drawable.icon_dy;
                break;
            case "抖音":
                imageRes = R.mipmap.icon_dy;
                break;
            case "更多":
                imageRes = R.drawable.icon_more_share;
                break;
            case "编辑":
                imageRes = R.drawable.icon_edit;
                break;
            case "咸鱼":
                imageRes = R.drawable.icon_xianyu;
                break;
            case "小红书":
                imageRes = R.mipmap.icon_xhs;
                break;
            default:

                break;
        }
    }

}

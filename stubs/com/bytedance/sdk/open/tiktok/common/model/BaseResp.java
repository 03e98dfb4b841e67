// Stand-in for the TikTok open SDK: a response from the TikTok app.
package com.bytedance.sdk.open.tiktok.common.model;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;
}

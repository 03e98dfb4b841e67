// Stand-in for the TikTok open SDK: a request from the TikTok app.
package com.bytedance.sdk.open.tiktok.common.model;

public abstract class BaseReq {
}

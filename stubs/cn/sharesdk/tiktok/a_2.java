// Stand-in for ShareSDK's TikTok platform: receives the TikTok open SDK's response handed over by TikTokHandlerActivity
// and keeps the latest one.
package cn.sharesdk.tiktok;

import com.bytedance.sdk.open.tiktok.common.model.BaseResp;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private BaseResp lastResp;

    public static a_2 a() {
        return INSTANCE;
    }

    public synchronized void a(BaseResp resp) {
        lastResp = resp;
    }
}

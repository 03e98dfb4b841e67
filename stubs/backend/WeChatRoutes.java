// Stand-in for WeChat's sign-in service (api.weixin.qq.com, which the backend.url setting sends here):
// sns/oauth2/access_token turns the code WeChat handed the app into a token and the WeChat user's ids,
// sns/userinfo answers that user's profile. One code names one WeChat user; errors come as WeChat's
// {errcode, errmsg}.
package backend;

import com.alibaba.fastjson.JSONObject;

import backend.MarketServer.Handler;
import backend.MarketServer.Raw;
import backend.MarketServer.Req;
import backend.MarketServer.Wrap;

final class WeChatRoutes {

    private WeChatRoutes() {
    }

    static void register(MarketServer s) {
        s.route("sns/oauth2/access_token", Wrap.RAW, new Handler() {
            @Override
            public Object handle(Req req) {
                String code = req.str("code", "");
                if (code.isEmpty() || !"authorization_code".equals(req.str("grant_type"))) {
                    return error(40029, "invalid code");
                }
                String openid = "o" + Store.md5("openid:" + code).substring(0, 27);
                JSONObject o = new JSONObject(true);
                o.put("access_token", token(openid));
                o.put("expires_in", 7200);
                o.put("openid", openid);
                o.put("scope", "snsapi_userinfo");
                o.put("unionid", "u" + Store.md5("unionid:" + code).substring(0, 27));
                return Raw.text(o.toJSONString());
            }
        });
        s.route("sns/userinfo", Wrap.RAW, new Handler() {
            @Override
            public Object handle(Req req) {
                String openid = req.str("openid", "");
                if (openid.isEmpty() || !token(openid).equals(req.str("access_token"))) {
                    return error(40001, "invalid credential, access_token is invalid");
                }
                JSONObject o = new JSONObject(true);
                o.put("openid", openid);
                o.put("nickname", "微信用户" + openid.substring(openid.length() - 4));
                o.put("headimgurl", req.pic("wx-" + openid));
                return Raw.text(o.toJSONString());
            }
        });
    }

    /** The access token of a WeChat user, checked again by sns/userinfo. */
    static String token(String openid) {
        return Store.md5("access_token:" + openid);
    }

    static Raw error(int code, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("errcode", code);
        o.put("errmsg", msg);
        return Raw.text(o.toJSONString());
    }
}

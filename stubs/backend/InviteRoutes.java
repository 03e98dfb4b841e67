// Stand-in for the market backend's face verification of invited users: a verification token for the
// face SDK, and the verification's result. The face SDK's stand-in refuses its licence, so no face is
// ever verified and the result stays "not verified".
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

import backend.MarketServer.Fail;
import backend.MarketServer.Handler;
import backend.MarketServer.Req;
import backend.MarketServer.Wrap;

final class InviteRoutes {

    private InviteRoutes() {
    }

    static void register(MarketServer s) {
        s.route("face/getFaceToken.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                String token = UUID.randomUUID().toString().replace("-", "");
                user.put("faceToken", token);
                return token;
            }
        });
        s.route("face/getFaceResult.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                String token = req.str("verifyToken");
                if (token == null || !token.equals(user.getString("faceToken"))) {
                    throw new Fail("-1", "验证已失效，请重新验证");
                }
                if (!user.getBooleanValue("faceVerified")) {
                    throw new Fail("-1", "人脸验证未通过");
                }
                JSONObject o = new JSONObject(true);
                o.put("verifyToken", token);
                return o;
            }
        });
    }
}

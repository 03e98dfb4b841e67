// Stand-in for the market backend: the calls of the app's start (remote config files, guest
// registration, sign-in by password / SMS code / WeChat id, automatic re-login, start ad, banners,
// categories) and the market home (classifications, new merchants, hot keywords, version, city).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import backend.MarketServer.Fail;
import backend.MarketServer.Handler;
import backend.MarketServer.Raw;
import backend.MarketServer.Req;
import backend.MarketServer.Wrap;

final class StartRoutes {

    /**
     * Host the app forms its InterfaceEnum URLs with (https://HOST/path, and sub-domains of it):
     * one of the *.example aliases that the backend.url setting sends to this server.
     */
    static final String SERVICE_HOST = "app.example";

    private StartRoutes() {
    }

    static void register(MarketServer s) {
        // Remote config: getServiceUrl.txt gives the host of the InterfaceEnum calls, market-url.txt
        // the base of the relative OkPost/OkGet URLs (this server).
        s.route("service/getServiceUrl.txt", Wrap.RAW, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject o = new JSONObject(true);
                o.put("url", SERVICE_HOST);
                return Raw.text(o.toJSONString());
            }
        });
        s.route("service/market-url.txt", Wrap.RAW, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject o = new JSONObject(true);
                // No trailing slash: the app appends paths that start with '/' (base + "/user/...").
                o.put("base", req.base.substring(0, req.base.length() - 1));
                return Raw.text(o.toJSONString());
            }
        });

        // Guest (device) registration: the same uuid keeps its user.
        s.route("market/appInfo.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String uuid = req.str("uuid");
                if (uuid == null || uuid.isEmpty()) {
                    throw new Fail("缺少设备标识");
                }
                JSONObject user = req.store().guest(uuid);
                user.put("equip", req.str("equip"));
                user.put("model", req.str("model"));
                user.put("channel", req.str("channel"));
                req.signIn(user.getString("id"));
                return Views.login(req, user);
            }
        });

        Handler authorize = new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.store().user(req.str("uid"));
                String code = req.str("authorizedCode");
                if (user == null || code == null || !code.equals(user.getString("authorizedCode"))) {
                    throw new Fail("-1", "登录已失效，请重新登录");
                }
                req.signIn(user.getString("id"));
                return Views.login(req, user);
            }
        };
        s.route("user/V2/marketAuthorize.action", Wrap.DATA, authorize);
        s.route("user/loginAuto.action", Wrap.RESULT, authorize);

        // Password sign-in: the app sends md5hex(password); the account name may be a phone number.
        s.route("user/V2/marketLogin.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String name = req.str("userName", "").trim();
                String password = req.str("password", "");
                JSONObject user = req.store().userByName(name);
                if (user == null) {
                    user = req.store().userByPhone(name);
                }
                if (user == null || user.getBooleanValue("guest") || user.getBooleanValue("staff")
                        || !passwordMd5(user).equalsIgnoreCase(password)) {
                    throw new Fail("-1", "账号或密码错误");
                }
                req.signIn(user.getString("id"));
                return Views.login(req, user);
            }
        });

        // WeChat sign-in: the app sends what WeChat gave it; the union id names the user.
        s.route("user/V2/marketWxLogin.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String unionid = req.str("unionid");
                if (unionid == null || unionid.isEmpty()) {
                    throw new Fail("-1", "微信授权失败");
                }
                Store store = req.store();
                JSONObject user;
                synchronized (store) {
                    user = Store.find(store.list("users"), "unionid", unionid);
                    if (user == null) {
                        String id = store.newId();
                        user = new JSONObject();
                        user.put("id", id);
                        user.put("userName", "wx" + id);
                        user.put("password", Store.md5(unionid + id));
                        user.put("unionid", unionid);
                        user.put("wxid", req.str("wxid"));
                        user.put("marketSource", false);
                        store.list("users").add(user);
                    }
                }
                user.put("nickName", req.str("nickName", user.getString("userName")));
                if (req.str("iconUrl") != null) {
                    user.put("icon", req.str("iconUrl"));
                }
                req.signIn(user.getString("id"));
                return Views.login(req, user);
            }
        });

        // SMS sign-in: the code goes to the phone (printed by the stand-in); the check call sends the
        // code only, so the phone is kept on the session.
        s.route("phone/marketfindCode.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String phone = req.str("phone", "").trim();
                if (!phone.matches("1\\d{10}")) {
                    throw new Fail("-1", "请输入正确的手机号码");
                }
                String code = req.store().sendSms(phone);
                req.session().attrs.put("smsPhone", phone);
                System.out.println("[market stand-in] SMS code for " + phone + ": " + code);
                return new JSONObject();
            }
        });
        s.route("phone/marketVerifyCode.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                Object phone = req.session == null ? null : req.session.attrs.get("smsPhone");
                if (phone == null) {
                    throw new Fail("-1", "请先获取验证码");
                }
                if (!req.store().checkSms((String) phone, req.str("code"))) {
                    throw new Fail("-1", "验证码错误");
                }
                req.session.attrs.remove("smsPhone");
                JSONObject user = req.store().userForPhone((String) phone);
                req.signIn(user.getString("id"));
                return Views.login(req, user);
            }
        });

        // Invite attribution of a new install: kept on the user.
        s.route("market/shareLogin.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                String inviter = req.str("inviteDownloadUid");
                if (inviter != null && !inviter.isEmpty() && user.getString("invitedBy") == null
                        && !inviter.equals(user.getString("id"))) {
                    user.put("invitedBy", inviter);
                    user.put("invitedTime", System.currentTimeMillis());
                }
                return null;
            }
        });

        // Banners of a category (typeId empty: the home banners).
        s.route("market/getSuperStickSource.action", Wrap.DATA, banners(s));
        s.route("market/getSuperStickSourceFreeV2.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String typeId = req.str("typeId", "");
                JSONArray out = new JSONArray();
                for (JSONObject b : Views.objects(req.store().list("banners"))) {
                    String t = b.getString("typeId");
                    if (typeId.isEmpty() ? t == null || t.isEmpty() : typeId.equals(t) || t == null || t.isEmpty()) {
                        JSONObject o = new JSONObject(true);
                        o.put("image", req.pic(b.getString("image")));
                        o.put("action", b.getIntValue("action"));
                        o.put("ext", b.getString("ext"));
                        o.put("uid", b.getString("uid"));
                        out.add(o);
                    }
                }
                return out;
            }
        });

        // Start ads: without type the list (does any run?), with type=1 the one to show now.
        s.route("market/getStartAppADv2.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                List<JSONObject> ads = Views.objects(req.store().list("startAds"));
                JSONArray out = new JSONArray();
                for (JSONObject ad : ads) {
                    out.add(startAd(req, ad));
                }
                if (req.str("type") == null) {
                    return out;
                }
                if (out.isEmpty()) {
                    return null;
                }
                // Turns by the minute, so each start may show another one.
                return out.get((int) (System.currentTimeMillis() / 60000 % out.size()));
            }
        });

        s.route("marketTypeStore/getAllTypeAndCrowdAttr.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                return typesAndCrowds(req);
            }
        });

        // Market classifications (a category each) with their merchants.
        s.route("market/findMarketByTypeV2.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                Store store = req.store();
                JSONArray out = new JSONArray();
                for (JSONObject t : Views.objects(store.list("types"))) {
                    JSONObject o = new JSONObject(true);
                    o.put("id", t.getString("id"));
                    o.put("name", t.getString("typeName"));
                    o.put("description", t.getString("description"));
                    o.put("typeEng", t.getString("typeEng"));
                    o.put("iconSelected", req.pic(t.getString("icon") + "-sel"));
                    o.put("iconBg", req.pic(t.getString("icon") + "-bg"));
                    o.put("iconTitle", req.pic(t.getString("icon")));
                    JSONArray archives = new JSONArray();
                    for (JSONObject m : Views.objects(store.list("merchants"))) {
                        if (t.getString("id").equals(m.getString("typeId"))) {
                            archives.add(Views.merchant(req, m));
                        }
                    }
                    o.put("userCount", archives.size());
                    o.put("archives", archives);
                    out.add(o);
                }
                return out;
            }
        });

        // Market home index: the newest merchants.
        s.route("market/mainV3.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                List<JSONObject> merchants = Views.objects(req.store().list("merchants"));
                Views.sortBy(merchants, "createTime", true);
                JSONArray list = new JSONArray();
                for (JSONObject m : merchants) {
                    list.add(Views.merchant(req, m));
                }
                JSONObject o = new JSONObject(true);
                o.put("archivesMouths", list);
                return o;
            }
        });

        // Hot keywords of the week (ui.entity.HotKeyWord) and the ones the search bar scrolls.
        s.route("keyword/weekHotKeyWord.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONArray out = new JSONArray();
                for (String k : hotKeywords(req)) {
                    JSONObject o = new JSONObject();
                    o.put("name", k);
                    out.add(o);
                }
                return out;
            }
        });
        s.route("keyword/adsKeyWord.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                return new JSONArray(new ArrayList<Object>(hotKeywords(req)));
            }
        });

        // The price pattern the app finds prices in text with.
        s.route("emoji/getEmoji.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                return req.store().text("priceRegex");
            }
        });

        // Latest version (VersionsVO, read without wrapper): the market's last release (versions).
        s.route("versions/getLatestVersion", Wrap.RAW, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONArray versions = req.store().list("versions");
                if (versions.isEmpty()) {
                    return Raw.text("null");
                }
                JSONObject latest = versions.getJSONObject(versions.size() - 1);
                String version = latest.getString("version");
                JSONObject o = new JSONObject(true);
                o.put("id", String.valueOf(versions.size()));
                o.put("version", version);
                o.put("versionsNum", Double.parseDouble(version.replaceFirst("\\.", "")
                        .replaceAll("[^0-9.]", "")));
                o.put("versionsType", req.integer("versionType", 2));
                o.put("url", req.base + "download/app-" + version + ".apk");
                o.put("messag", latest.getString("messag"));
                o.put("typeState", latest.getString("typeState"));
                return Raw.text(o.toJSONString());
            }
        });

        s.route("market/getNowCity.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject market = req.store().market();
                JSONObject o = new JSONObject(true);
                o.put("cityPhone", market.getString("phone"));
                o.put("cityWxNumber", market.getString("wxNumber"));
                o.put("picUrl", req.pic("city-" + market.getString("cityId")));
                o.put("sourceQcSmallId", null);
                o.put("marketSmallId", null);
                return o;
            }
        });

        // Followed merchants whose membership ends within 30 days.
        s.route("market/getAttentionWillExpireUsers.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                long soon = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
                int n = 0;
                for (String uid : new ArrayList<>(req.store().follows(user.getString("id")))) {
                    JSONObject m = req.store().merchantByUid(uid);
                    if (m != null && m.getLongValue("expireTime") < soon) {
                        n++;
                    }
                }
                return n;
            }
        });

        // The server's own pictures: a small generated PNG per picture id.
        s.routePrefix("pic/", Wrap.RAW, new Handler() {
            @Override
            public Object handle(Req req) {
                String id = req.path.substring(4).replaceAll("\\.png$", "");
                return new Raw(Pictures.png(id, req.str("x-oss-process")), "image/png");
            }
        });
        // A product's video: an MP4 (ISO BMFF) file whose media data is the id's picture.
        s.routePrefix("video/", Wrap.RAW, new Handler() {
            @Override
            public Object handle(Req req) {
                String id = req.path.substring(6).replaceAll("\\.mp4$", "");
                return new Raw(Pictures.mp4(id), "video/mp4");
            }
        });
    }

    /** Same as getSuperStickSourceFreeV2, registered again under the older path. */
    static Handler banners(MarketServer s) {
        return new Handler() {
            @Override
            public Object handle(Req req) throws Exception {
                return s.routeHandler("market/getSuperStickSourceFreeV2.action").handle(req);
            }
        };
    }

    /** md5 of the user's password (the app sends md5hex of what was typed). */
    static String passwordMd5(JSONObject user) {
        String set = user.getString("passwordMd5");
        return set != null ? set : Store.md5(user.getString("password"));
    }

    static List<String> hotKeywords(Req req) {
        List<String> out = new ArrayList<>();
        JSONArray list = req.store().list("hotKeywords");
        for (int i = 0; i < list.size(); i++) {
            out.add(list.getString(i));
        }
        return out;
    }

    static JSONObject startAd(Req req, JSONObject ad) {
        JSONObject o = new JSONObject(true);
        o.put("pic_url", req.pic(ad.getString("pic")));
        o.put("type", ad.getIntValue("type"));
        JSONObject ext = new JSONObject(true);
        ext.put("uid", ad.getString("uid"));
        o.put("ext", ext.toJSONString());
        return o;
    }

    /** ui.entity.TypeArrayMerchart for one category. */
    static JSONObject type(Req req, JSONObject t) {
        JSONObject o = new JSONObject(true);
        o.put("id", t.getString("id"));
        o.put("typeId", t.getIntValue("id"));
        o.put("typeName", t.getString("typeName"));
        o.put("typeIcon", req.pic(t.getString("icon")));
        // The category row shows only these pictures: each carries the name, the chosen one in yellow.
        o.put("typeIconV4", named(req, t.getString("icon"), t.getString("typeName"), "FFFFFF"));
        o.put("typeIconV4Sel", named(req, t.getString("icon") + "-sel", t.getString("typeName"), "FFEB3B"));
        o.put("typeSelect", req.pic(t.getString("icon") + "-sel"));
        JSONArray parts = new JSONArray();
        JSONArray seedParts = t.getJSONArray("parts");
        for (JSONObject part : Views.objects(seedParts == null ? new JSONArray() : seedParts)) {
            // Each category with its attributes (TypeArrayMerchart.CategoryBean.attributes): the
            // seed's, or none.
            JSONObject p = part.clone();
            JSONArray categories = new JSONArray();
            JSONArray seedCategories = part.getJSONArray("category");
            for (JSONObject c : Views.objects(seedCategories == null ? new JSONArray() : seedCategories)) {
                JSONObject cc = c.clone();
                if (cc.getJSONArray("attributes") == null) {
                    cc.put("attributes", new JSONArray());
                }
                categories.add(cc);
            }
            p.put("category", categories);
            parts.add(p);
        }
        o.put("parts", parts);
        return o;
    }

    /** URL of a picture with the name printed on it in the colour (RRGGBB), asked as the picture host's watermark. */
    static String named(Req req, String picId, String name, String colour) {
        String text = Base64.getUrlEncoder().withoutPadding().encodeToString(name.getBytes(StandardCharsets.UTF_8));
        return req.pic(picId) + "?x-oss-process=image/watermark,text_" + text + ",color_" + colour + ",size_28,g_nw,x_4,y_16";
    }

    /** ui.entity.CategoryCrowBean: categories, crowds (service), seasons (term), brands. */
    static JSONObject typesAndCrowds(Req req) {
        Store store = req.store();
        JSONArray types = new JSONArray();
        for (JSONObject t : Views.objects(store.list("types"))) {
            types.add(type(req, t));
        }
        JSONObject o = new JSONObject(true);
        o.put("type", types);
        // appType is one entry, the whole market ahead of the categories (id ""), with its pictures.
        JSONObject whole = new JSONObject(true);
        whole.put("id", "");
        whole.put("typeName", "全部");
        whole.put("icon", "type-all");
        o.put("appType", type(req, whole));
        o.put("service", bean(store.list("services")));
        JSONObject all = new JSONObject(true);
        all.put("id", "");
        all.put("description", "全部");
        all.put("tip", "");
        // The seasons end with the "all" entry, which the app's season panels replace by termAll
        // at the top (CustomerDynamicFragment, VoiceResultActivity drop the last term).
        JSONArray terms = bean(store.list("terms"));
        terms.add(all);
        o.put("term", terms);
        o.put("termAll", all);
        JSONArray brands = new JSONArray();
        for (JSONObject b : Views.objects(store.list("brands"))) {
            JSONObject v = new JSONObject(true);
            v.put("id", b.getString("id"));
            v.put("name", b.getString("name"));
            v.put("eng", b.getString("eng"));
            v.put("mattle", b.getString("eng").substring(0, 1));
            brands.add(v);
        }
        o.put("brand", brands);
        return o;
    }

    static JSONArray bean(JSONArray list) {
        JSONArray out = new JSONArray();
        for (JSONObject b : Views.objects(list)) {
            JSONObject v = new JSONObject(true);
            v.put("id", b.getString("id"));
            v.put("description", b.getString("description"));
            v.put("tip", b.getString("tip"));
            out.add(v);
        }
        return out;
    }
}

// Stand-in for the market backend: the user's own things: collect and share records, notices
// (system and merchant messages), contact details, phone binding, read states, account deletion,
// and uploads (pictures, avatar, WeChat QR), which the server keeps and serves back.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import backend.MarketServer.Fail;
import backend.MarketServer.Handler;
import backend.MarketServer.Raw;
import backend.MarketServer.Req;
import backend.MarketServer.Upload;
import backend.MarketServer.Wrap;

/**
 * Registers on a MarketServer the routes for one signed-in user's own data: collected and shared
 * products with keyword and picture-colour search, notices and their web pages, contact details,
 * phone binding and password reset, short links, merchant quota figures, and file uploads. Most
 * handlers first call req.user() and then read or change the JSON records held by req.store().
 * Multi-step flows carry state between calls in session attributes: one call stores a phone under
 * bindPhone, resetPhone, oldPhone or newPhone, and the next checks the SMS code against it and
 * removes it; updateBind also requires oldPhoneChecked, which SubmitPhone sets. Each SMS code is
 * also printed to standard output, and saved uploads are served back under upload/<id>.
 */
final class MineRoutes {

    private MineRoutes() {
    }

    static void register(MarketServer s) {
        // A product shared (forwarded) by the user: kept as a share record.
        s.route("personProduct/marketShare.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String uid = req.user().getString("id");
                JSONObject p = req.store().product(req.str("pid"));
                if (p == null) {
                    throw new Fail("-1", "商品不存在");
                }
                JSONArray shares = req.store().own(uid, "shares");
                JSONObject record = Store.find(shares, "pid", p.getString("id"));
                if (record != null) {
                    shares.remove(record);
                } else {
                    record = new JSONObject(true);
                    record.put("id", req.store().newId());
                    record.put("pid", p.getString("id"));
                }
                record.put("time", System.currentTimeMillis());
                shares.add(record);
                return null;
            }
        });

        // Collect centre: searchType 1 collected products, 0 shared ones; newest first, keyword, paging.
        s.route("personProduct/getMarketCollectAndShare.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String uid = req.user().getString("id");
                String keyword = req.str("keyword", req.str("keyWord", "")).trim();
                List<JSONObject> products = new ArrayList<>();
                if (req.integer("searchType", 1) == 1) {
                    List<Map.Entry<Integer, String>> entries = new ArrayList<>(req.store().collects(uid).entrySet());
                    // Record ids grow, so their order is the collect order.
                    java.util.Collections.sort(entries, new java.util.Comparator<Map.Entry<Integer, String>>() {
                        @Override
                        public int compare(Map.Entry<Integer, String> a, Map.Entry<Integer, String> b) {
                            return Long.compare(Long.parseLong(b.getValue()), Long.parseLong(a.getValue()));
                        }
                    });
                    for (Map.Entry<Integer, String> e : entries) {
                        JSONObject p = req.store().product(e.getKey());
                        if (p != null) {
                            products.add(p);
                        }
                    }
                } else {
                    List<JSONObject> shares = Views.objects(req.store().own(uid, "shares"));
                    for (int i = shares.size() - 1; i >= 0; i--) {
                        JSONObject p = req.store().product(shares.get(i).getString("pid"));
                        if (p != null) {
                            products.add(p);
                        }
                    }
                }
                List<JSONObject> matching = new ArrayList<>();
                for (JSONObject p : products) {
                    if (keyword.isEmpty() || FeedRoutes.matchesProduct(req.store(), p, keyword)) {
                        matching.add(p);
                    }
                }
                JSONArray out = new JSONArray();
                for (JSONObject p : FeedRoutes.page(req, matching)) {
                    JSONObject d = Views.dynamic(req, p);
                    if (req.integer("searchType", 1) == 1) {
                        Views.withKept(d, Store.find(req.store().own(uid, "collected"), "pid", p.getString("id")));
                    }
                    if (req.integer("searchType", 1) == 0) {
                        JSONObject share = Store.find(req.store().own(uid, "shares"), "pid", p.getString("id"));
                        d.put("tid", share.getString("id"));
                    }
                    out.add(d);
                }
                return out;
            }
        });

        // Picture search among the collected (searchType 1) or shared (0) products: by a picture
        // URL (V2, page from 1) or an uploaded picture (V3).
        s.route("personProduct/searchPicWithMarketByShareAndCollectV2.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String url = req.str("url", "");
                double[] colour;
                int pic = url.indexOf("/pic/");
                int up = url.indexOf("/upload/");
                if (pic >= 0) {
                    colour = Pictures.mean(url.substring(pic + 5).replaceAll("\\.png$", ""));
                } else if (up >= 0 && req.store().upload(url.substring(up + 8)) != null) {
                    java.awt.image.BufferedImage image = CatalogRoutes.decode((byte[]) req.store().upload(url.substring(up + 8))[1]);
                    if (image == null) {
                        throw new Fail("-1", "图片无法识别");
                    }
                    colour = CatalogRoutes.mean(image);
                } else {
                    throw new Fail("-1", "图片无法识别");
                }
                List<JSONObject> ranked = CatalogRoutes.rank(recorded(req), colour);
                return FeedRoutes.dynamics(req, Views.page(ranked, Math.max(0, req.integer("page", 1) - 1), 30));
            }
        });
        s.route("personProduct/searchPicWithMarketByShareAndCollectV3.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                if (req.uploads.isEmpty()) {
                    throw new Fail("-1", "请上传图片");
                }
                java.awt.image.BufferedImage image = CatalogRoutes.decode(req.uploads.get(0).bytes);
                if (image == null) {
                    throw new Fail("-1", "图片无法识别");
                }
                return FeedRoutes.dynamics(req, Views.page(CatalogRoutes.rank(recorded(req), CatalogRoutes.mean(image)), 0, 30));
            }
        });

        // Short links of shared pages (InterfaceEnum GET_SHORT_URL), redirected by s/<id>.
        s.route("basedata/getShortUrl.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String url = req.str("url", "").trim();
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    throw new Fail("-1", "链接不正确");
                }
                JSONArray links = req.store().list("shortLinks");
                JSONObject link = Store.find(links, "url", url);
                if (link == null) {
                    link = new JSONObject(true);
                    link.put("id", req.store().newId());
                    link.put("url", url);
                    links.add(link);
                }
                return req.base + "s/" + link.getString("id");
            }
        });
        s.routePrefix("s/", Wrap.RAW, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject link = Store.find(req.store().list("shortLinks"), "id", req.path.substring(2));
                return link == null ? new Raw(404, new byte[0], "text/plain") : Raw.redirect(link.getString("url"));
            }
        });

        // The notice publishing quota (PushAllVo, as PublishAdsActivity shows it): push = the publications a month
        // allows the merchant, mouth = those the user made this month.
        s.route("market/getSourceNoticeInfo.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String uid = req.user().getString("id");
                JSONObject m = req.store().merchantByUid(uid);
                Calendar month = Calendar.getInstance();
                month.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1, 0, 0, 0);
                int made = 0;
                for (JSONObject n : Views.objects(req.store().list("noticeRequests"))) {
                    if (uid.equals(n.getString("uid")) && n.getLongValue("createTime") >= month.getTimeInMillis()) {
                        made++;
                    }
                }
                JSONObject o = new JSONObject(true);
                o.put("push", m == null ? 0 : m.getIntValue("noticesPerMonth"));
                o.put("mouth", made);
                return o;
            }
        });
        // Messages of a type (0 system, 1 from followed merchants), newest first; a merchant's opens its shop (url: its
        // uid), a market one its page.
        s.route("market/findMarketMsg.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                int type = req.integer("type", 0);
                List<JSONObject> list = notices(req, user.getString("id"), type);
                JSONArray out = new JSONArray();
                for (JSONObject n : FeedRoutes.page(req, list)) {
                    JSONObject o = new JSONObject(true);
                    o.put("title", n.getString("title"));
                    o.put("desc", n.getString("desc"));
                    o.put("url", n.getString("uid") != null ? n.getString("uid") : req.base + "notice/" + n.getString("id"));
                    o.put("imgurl", n.getString("image") == null ? null : req.pic(n.getString("image")));
                    o.put("createTime", n.getLongValue("createTime"));
                    JSONObject m = n.getString("uid") == null ? null : req.store().merchantByUid(n.getString("uid"));
                    if (m != null) {
                        JSONObject mv = Views.merchant(req, m);
                        JSONObject mb = new JSONObject(true);
                        mb.put("action", n.getString("action"));
                        mb.put("icon", mv.getString("iconUrl"));
                        mb.put("level", m.getIntValue("membersType"));
                        mb.put("nickName", mv.getString("nickName"));
                        mb.put("uid", m.getString("uid"));
                        o.put("merchant", mb);
                    }
                    out.add(o);
                }
                return out;
            }
        });

        // A market notice's page (its url in findMarketMsg), as the notice list's web view opens it.
        s.routePrefix("notice/", Wrap.RAW, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject n = Store.find(req.store().list("notices"), "id", req.path.substring(7));
                if (n == null) {
                    return new Raw(404, new byte[0], "text/plain");
                }
                String html = "<html><head><meta charset=\"utf-8\"><title>" + n.getString("title") + "</title></head><body><h3>"
                        + n.getString("title") + "</h3><p>" + n.getString("desc") + "</p></body></html>";
                return new Raw(html.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html;charset=UTF-8");
            }
        });

        s.route("user/updateUserContactMode.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                for (String key : new String[]{"wxNumber", "qqNumber", "mobilePhone", "phone"}) {
                    if (req.str(key) != null) {
                        user.put("phone".equals(key) ? "contactPhone" : key, req.str(key));
                    }
                }
                return null;
            }
        });

        // Phone binding: the code goes to the phone, the second call binds it to the user.
        s.route("mobile/bind.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                String phone = req.str("phone", "").trim();
                if (!phone.matches("1\\d{10}")) {
                    throw new Fail("-1", "请输入正确的手机号码");
                }
                JSONObject other = req.store().userByPhone(phone);
                if (other != null && other != user) {
                    throw new Fail("-1", "该手机号已绑定其他账号");
                }
                String code = req.store().sendSms(phone);
                req.session().attrs.put("bindPhone", phone);
                System.out.println("[market stand-in] SMS code for " + phone + ": " + code);
                return null;
            }
        });
        s.route("user/bindMobile.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                Object phone = req.session().attrs.get("bindPhone");
                if (phone == null) {
                    throw new Fail("-1", "请先获取验证码");
                }
                if (!req.store().checkSms((String) phone, req.str("code"))) {
                    throw new Fail("-1", "验证码错误");
                }
                req.session().attrs.remove("bindPhone");
                user.put("mobilePhone", phone);
                return phone;
            }
        });

        // Changing a verified phone: a code to the current phone proves its owner (SubmitPhone), then
        // a code to the new phone binds that one instead.
        s.route("mobile/chageBind.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                String phone = req.str("phone", "").trim();
                if (!phone.equals(user.getString("mobilePhone"))) {
                    throw new Fail("-1", "请输入当前绑定的手机号");
                }
                sendCode(req, phone, "oldPhone");
                return null;
            }
        });
        s.route("user/SubmitPhone.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                checkCode(req, "oldPhone");
                req.session().attrs.put("oldPhoneChecked", req.user().getString("id"));
                return null;
            }
        });
        s.route("mobile/updateBind.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                if (!user.getString("id").equals(req.session().attrs.get("oldPhoneChecked"))) {
                    throw new Fail("-1", "请先验证当前手机号");
                }
                String phone = req.str("phone", "").trim();
                if (!phone.matches("1\\d{10}")) {
                    throw new Fail("-1", "请输入正确的手机号码");
                }
                if (req.store().userByPhone(phone) != null) {
                    throw new Fail("-1", "该手机号已绑定其他账号");
                }
                sendCode(req, phone, "newPhone");
                return null;
            }
        });
        s.route("user/updatebindMobile.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                String phone = checkCode(req, "newPhone");
                req.session().attrs.remove("oldPhoneChecked");
                user.put("mobilePhone", phone);
                return null;
            }
        });

        // Password reset of a market-source account: the code goes to the account's phone.
        s.route("mobile/resetPasswordWithMarketSource.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                String phone = user.getString("mobilePhone");
                if (phone == null) {
                    throw new Fail("-1", "请先绑定手机号");
                }
                String code = req.store().sendSms(phone);
                req.session().attrs.put("resetPhone", phone);
                System.out.println("[market stand-in] SMS code for " + phone + ": " + code);
                return null;
            }
        });
        s.route("mobile/verifyResetMarketSourcePwd.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                Object phone = req.session().attrs.get("resetPhone");
                if (phone == null || !req.store().checkSms((String) phone, req.str("code"))) {
                    throw new Fail("-1", "验证码错误");
                }
                String md5 = req.str("password", "");
                if (!md5.matches("[0-9a-fA-F]{32}")) {
                    throw new Fail("-1", "密码格式不正确");
                }
                req.session().attrs.remove("resetPhone");
                user.put("passwordMd5", md5.toLowerCase());
                user.remove("needResetPsd");
                return "ok";
            }
        });
        // The chat account's password is set back to the one the sign-in reply carries.
        s.route("user/resetWxPassword.action", Wrap.BOTH, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                user.put("imPasswordReset", System.currentTimeMillis());
                return null;
            }
        });
        // One-key phone binding needs the carrier's verification of the token, which no stand-in
        // gives: the app is told to bind by SMS code.
        s.route("phone/marketPhoneBind.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                req.user();
                throw new Fail("-1", "一键绑定不可用，请使用验证码绑定");
            }
        });
        // Install attribution reports (vivo / OPPO): kept once per device.
        Handler promote = new Handler() {
            @Override
            public Object handle(Req req) {
                String device = req.str("imei", req.str("ouId", req.str("oaid", "")));
                JSONArray list = req.store().list("promotes");
                if (Store.find(list, "device", device) == null) {
                    JSONObject o = new JSONObject(true);
                    o.put("device", device);
                    o.put("channel", req.str("channel"));
                    o.put("dataType", req.str("dataType"));
                    o.put("time", System.currentTimeMillis());
                    list.add(o);
                }
                return null;
            }
        };
        s.route("promote/adVivoDataUpload", Wrap.DATA, promote);
        s.route("promote/addOppoPromote", Wrap.DATA, promote);

        // The merchant's own store figures (StoreInfoVo): today's uploads against the member limit.
        s.route("market/getSourceInfo.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                JSONObject m = req.store().merchantByUid(user.getString("id"));
                if (m == null) {
                    throw new Fail("-1", "您还不是市场商户");
                }
                long today = System.currentTimeMillis() / 86400000L;
                int uploads = 0;
                for (JSONObject p : req.store().productsOf(user.getString("id"))) {
                    if (p.getLongValue("createdTime") / 86400000L == today) {
                        uploads++;
                    }
                }
                JSONObject o = new JSONObject(true);
                o.put("memberType", m.getIntValue("membersType"));
                o.put("dayUpload", uploads);
                o.put("canUpload", Math.max(0, 20 * (1 + m.getIntValue("membersType")) - uploads));
                o.put("createTime", m.getLongValue("createTime"));
                o.put("expireTime", m.getLongValue("expireTime"));
                return o;
            }
        });
        // The seller's WeChat QR picture (uploaded by fileUpload/sourceQrcode).
        s.route("market/getSourceQr", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                return req.user().getString("sourceQr");
            }
        });
        s.route("market/delSourceQr", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                if (req.user().remove("sourceQr") == null) {
                    throw new Fail("-1", "还没有上传二维码");
                }
                return null;
            }
        });
        s.route("market/setAcceptPushState.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                req.user().put("acceptPush", req.integer("state", 1) == 1);
                return null;
            }
        });
        s.route("user/editNickName.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                String nick = req.str("nickName", "").trim();
                if (nick.isEmpty() || nick.length() > 20) {
                    throw new Fail("-1", "昵称长度为1-20个字");
                }
                req.user().put("nickName", nick);
                return nick;
            }
        });
        // Joining the market: the application is kept and the market's recruiter is named for the chat.
        s.route("market/addMarketApplyInfoV2.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                String phone = req.str("phone", "").trim();
                if (!phone.matches("1\\d{10}")) {
                    throw new Fail("-1", "请输入正确的手机号码");
                }
                JSONObject a = new JSONObject(true);
                a.put("id", req.store().newId());
                a.put("uid", user.getString("id"));
                a.put("phone", phone);
                a.put("wechatId", req.str("wechatId"));
                a.put("time", System.currentTimeMillis());
                req.store().list("applications").add(a);
                JSONObject staff = req.store().user(req.store().market().getString("serviceUid"));
                JSONObject o = new JSONObject(true);
                o.put("id", staff.getString("id"));
                o.put("nickName", staff.getString("nickName"));
                o.put("iconUrl", req.pic(staff.getString("icon")));
                return o;
            }
        });
        // An advertising notice (picture and text) sent to the market's notices for review.
        s.route("market/addSourceNotice.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                String desc = req.str("desc", "").trim();
                if (desc.isEmpty()) {
                    throw new Fail("-1", "请填写详情");
                }
                JSONObject n = new JSONObject(true);
                n.put("id", req.store().newId());
                n.put("uid", user.getString("id"));
                n.put("desc", desc);
                n.put("image", req.str("url"));
                n.put("state", 0);
                n.put("createTime", System.currentTimeMillis());
                req.store().list("noticeRequests").add(n);
                return n.getString("id");
            }
        });
        // A chat message to a user who is offline: kept as the WeChat reminder it would send.
        s.route("wxMp/tipWxUser", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                JSONObject to = req.store().user(req.str("uid"));
                if (to == null) {
                    throw new Fail("-1", "用户不存在");
                }
                JSONObject t = new JSONObject(true);
                t.put("from", user.getString("id"));
                t.put("to", to.getString("id"));
                t.put("type", req.str("type"));
                t.put("content", req.str("content"));
                t.put("time", System.currentTimeMillis());
                req.store().list("wxTips").add(t);
                return null;
            }
        });

        // Read state of the complaint and demotion notices (ReadStatus; 0 unread).
        s.route("complaint/readStatus", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                JSONObject o = new JSONObject(true);
                o.put("complaintReadStatus", user.getIntValue("complaintUnread") > 0 ? 0 : 1);
                o.put("demotionReadStatus", user.getIntValue("demotionUnread") > 0 ? 0 : 1);
                return o;
            }
        });

        // Account deletion: the user and its records go, the session ends.
        s.route("user/logoutCloudAlbum.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                String uid = user.getString("id");
                req.store().list("users").remove(user);
                req.store().follows(uid).clear();
                req.store().collects(uid).clear();
                req.signOut();
                return null;
            }
        });

        // Uploads: files are kept and served back under upload/<id>.
        Handler pictures = new Handler() {
            @Override
            public Object handle(Req req) {
                return saveAll(req);
            }
        };
        s.route("ossFileUpload/addWsPicV2.action", Wrap.RESULT, pictures);
        s.route("want/batch/upload", Wrap.DATA, pictures);
        s.route("user/uploadIcon.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                List<String> urls = saveAll(req);
                user.put("icon", urls.get(0));
                return urls;
            }
        });
        s.route("fileUpload/sourceQrcode", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                String url = saveAll(req).get(0);
                user.put("sourceQr", url);
                return url;
            }
        });
        s.routePrefix("upload/", Wrap.RAW, new Handler() {
            @Override
            public Object handle(Req req) {
                Object[] file = req.store().upload(req.path.substring("upload/".length()));
                if (file == null) {
                    return new Raw(404, new byte[0], "text/plain");
                }
                return new Raw((byte[]) file[1], file[0] == null ? "application/octet-stream" : (String) file[0]);
            }
        });
        // Pictures the app names by its own static paths.
        s.routePrefix("static/imgPath/", Wrap.RAW, new Handler() {
            @Override
            public Object handle(Req req) {
                return new Raw(Pictures.png(req.path), "image/png");
            }
        });
    }

    /** Sends an SMS code to the phone and keeps the phone on the session under key. */
    static void sendCode(Req req, String phone, String key) {
        String code = req.store().sendSms(phone);
        req.session().attrs.put(key, phone);
        System.out.println("[market stand-in] SMS code for " + phone + ": " + code);
    }

    /** Checks the code sent to the phone kept under key (then forgotten); returns that phone. */
    static String checkCode(Req req, String key) {
        Object phone = req.session().attrs.get(key);
        if (phone == null) {
            throw new Fail("-1", "请先获取验证码");
        }
        if (!req.store().checkSms((String) phone, req.str("code"))) {
            throw new Fail("-1", "验证码错误");
        }
        req.session().attrs.remove(key);
        return (String) phone;
    }

    /** The user's collected (searchType 1) or shared (0) products. */
    static List<JSONObject> recorded(Req req) {
        String uid = req.user().getString("id");
        List<JSONObject> out = new ArrayList<>();
        if (req.integer("searchType", 1) == 1) {
            for (Integer id : req.store().collects(uid).keySet()) {
                JSONObject p = req.store().product(id);
                if (p != null) {
                    out.add(p);
                }
            }
        } else {
            for (JSONObject r : Views.objects(req.store().own(uid, "shares"))) {
                JSONObject p = req.store().product(r.getString("pid"));
                if (p != null) {
                    out.add(p);
                }
            }
        }
        return out;
    }

    static List<String> saveAll(Req req) {
        req.user();
        if (req.uploads.isEmpty()) {
            throw new Fail("-1", "请选择图片");
        }
        List<String> urls = new ArrayList<>();
        for (Upload u : req.uploads) {
            String type = u.contentType == null || u.contentType.startsWith("application/octet")
                    ? guessType(u.bytes) : u.contentType;
            urls.add(req.base + "upload/" + req.store().saveUpload(type, u.bytes));
        }
        return urls;
    }

    static String guessType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') {
            return "image/png";
        }
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    static List<JSONObject> notices(Req req, String uid, int type) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : Views.objects(req.store().list("notices"))) {
            if (n.getIntValue("type") != type) {
                continue;
            }
            if (type == 1 && !req.store().follows(uid, n.getString("uid"))) {
                continue;
            }
            out.add(n);
        }
        Views.sortBy(out, "createTime", true);
        return out;
    }
}

// Stand-in for the market backend's data: an in-memory market seeded from stubs/backend/market.json
// (categories, crowds, brands, merchants with their products, pictures, prices and specs, hot
// keywords, users, banners), plus what the calls add (guest users, follows, collects, browse
// records, SMS codes).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Store {

    /** Seed file, relative to the project folder; the system property backend.data overrides it. */
    public static final String SEED = "stubs/backend/market.json";

    private final JSONObject data;
    private final AtomicLong ids = new AtomicLong(100000);
    private final Random random = new Random();
    /** User id -> merchant uids the user follows. */
    private final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    /** User id -> (product id -> collect record id). */
    private final Map<String, Map<Integer, String>> collects = new ConcurrentHashMap<>();
    /** User id -> product ids browsed, newest last. */
    private final Map<String, List<Integer>> browsed = new ConcurrentHashMap<>();
    /** User id -> (merchant uid -> the user's remark on the merchant). */
    private final Map<String, Map<String, String>> remarks = new ConcurrentHashMap<>();
    /** User id -> merchant uids the user pinned on top of the follow list. */
    private final Map<String, Set<String>> tops = new ConcurrentHashMap<>();
    /** userId + ":" + name -> the user's own records of that kind (cart, addresses, orders, ...). */
    private final Map<String, JSONArray> owned = new ConcurrentHashMap<>();
    /** Upload id -> [content type, bytes] of the files sent to the server. */
    private final Map<String, Object[]> uploads = new ConcurrentHashMap<>();
    /** Phone -> last SMS code sent. */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    public Store(JSONObject data) {
        this.data = data;
    }

    public static Store seeded() throws IOException {
        return new Store(JSON.parseObject(readSeed()));
    }

    static String readSeed() throws IOException {
        String path = System.getProperty("backend.data");
        if (path != null) {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        }
        InputStream in = Store.class.getResourceAsStream("/backend/market.json");
        if (in != null) {
            try {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] b = new byte[8192];
                int n;
                while ((n = in.read(b)) > 0) {
                    out.write(b, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        }
        // Searched from the working folder upwards, so tests and a start from any sub folder find it.
        File dir = new File("").getAbsoluteFile();
        while (dir != null) {
            File f = new File(dir, SEED);
            if (f.isFile()) {
                return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            }
            dir = dir.getParentFile();
        }
        throw new IOException("seed file not found: " + SEED);
    }

    public synchronized String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public JSONArray list(String name) {
        JSONArray a = data.getJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            data.put(name, a);
        }
        return a;
    }

    /** A text value of the seed's top level. */
    public String text(String key) {
        return data.getString(key);
    }

    public JSONObject market() {
        return data.getJSONObject("market");
    }

    public static JSONObject find(JSONArray list, String key, Object value) {
        if (value == null) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            JSONObject o = list.getJSONObject(i);
            if (String.valueOf(value).equals(o.getString(key))) {
                return o;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- users

    public JSONObject user(String id) {
        return find(list("users"), "id", id);
    }

    public JSONObject userByName(String userName) {
        return find(list("users"), "userName", userName);
    }

    public JSONObject userByPhone(String phone) {
        return find(list("users"), "mobilePhone", phone);
    }

    public JSONObject userByUuid(String uuid) {
        return find(list("users"), "uuid", uuid);
    }

    /** A guest user for a device (market/appInfo.action); the same device keeps its user. */
    public synchronized JSONObject guest(String uuid) {
        JSONObject user = uuid == null || uuid.isEmpty() ? null : userByUuid(uuid);
        if (user == null) {
            String id = newId();
            user = new JSONObject();
            user.put("id", id);
            user.put("userName", "guest" + id);
            user.put("nickName", "游客" + id.substring(id.length() - 4));
            user.put("password", Long.toHexString(random.nextLong()));
            user.put("icon", "user-" + id);
            user.put("uuid", uuid);
            user.put("guest", true);
            user.put("marketSource", false);
            list("users").add(user);
        }
        return user;
    }

    /** A user made at the first SMS sign-in of a phone no user has. */
    public synchronized JSONObject userForPhone(String phone) {
        JSONObject user = userByPhone(phone);
        if (user == null) {
            String id = newId();
            user = new JSONObject();
            user.put("id", id);
            user.put("userName", phone);
            user.put("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            user.put("password", Long.toHexString(random.nextLong()));
            user.put("mobilePhone", phone);
            user.put("icon", "user-" + id);
            user.put("marketSource", false);
            list("users").add(user);
        }
        return user;
    }

    /** Authorization code handed out at sign-in, asked for by the automatic login. */
    public synchronized String authorize(JSONObject user) {
        String code = user.getString("authorizedCode");
        if (code == null) {
            code = md5(user.getString("id") + ":" + random.nextLong());
            user.put("authorizedCode", code);
        }
        return code;
    }

    public String sendSms(String phone) {
        // Four digits: the code field of the phone-binding screen takes exactly four.
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The last code sent to a phone (what the SMS would have carried). */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public boolean checkSms(String phone, String code) {
        String sent = phone == null ? null : smsCodes.get(phone);
        if (sent != null && sent.equals(code)) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    public static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- merchants and products

    public JSONObject merchantByUid(String uid) {
        return find(list("merchants"), "uid", uid);
    }

    public JSONObject merchant(String idOrUid) {
        JSONObject m = find(list("merchants"), "id", idOrUid);
        return m != null ? m : merchantByUid(idOrUid);
    }

    public JSONObject product(Object idOrCode) {
        JSONObject p = find(list("products"), "id", idOrCode);
        return p != null ? p : find(list("products"), "code", idOrCode);
    }

    public List<JSONObject> productsOf(String uid) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < list("products").size(); i++) {
            JSONObject p = list("products").getJSONObject(i);
            if (uid.equals(p.getString("uid"))) {
                out.add(p);
            }
        }
        return out;
    }

    public JSONObject type(String id) {
        return find(list("types"), "id", id);
    }

    public JSONObject brand(String id) {
        return find(list("brands"), "id", id);
    }

    // ---------------------------------------------------------------- follows, collects, browse

    public Set<String> follows(String userId) {
        if (userId == null) {
            return new LinkedHashSet<>();
        }
        Set<String> s = follows.get(userId);
        if (s == null) {
            s = java.util.Collections.synchronizedSet(new LinkedHashSet<String>());
            follows.put(userId, s);
        }
        return s;
    }

    public boolean follows(String userId, String merchantUid) {
        return userId != null && follows(userId).contains(merchantUid);
    }

    /** Number of users following a merchant. */
    public int followers(String merchantUid) {
        int n = 0;
        for (Set<String> s : follows.values()) {
            if (s.contains(merchantUid)) {
                n++;
            }
        }
        return n;
    }

    public Map<Integer, String> collects(String userId) {
        Map<Integer, String> m = collects.get(userId);
        if (m == null) {
            m = new ConcurrentHashMap<>();
            collects.put(userId, m);
        }
        return m;
    }

    /** A user's own records of one kind, e.g. own(uid, "cart"). */
    public JSONArray own(String userId, String name) {
        String key = userId + ":" + name;
        JSONArray a = owned.get(key);
        if (a == null) {
            a = new JSONArray();
            owned.put(key, a);
        }
        return a;
    }

    /** Keeps an uploaded file; returns its id. */
    public String saveUpload(String contentType, byte[] bytes) {
        String id = newId();
        uploads.put(id, new Object[]{contentType, bytes});
        return id;
    }

    /** [content type, bytes] of an upload, or null. */
    public Object[] upload(String id) {
        return uploads.get(id);
    }

    public Map<String, String> remarks(String userId) {
        Map<String, String> m = remarks.get(userId);
        if (m == null) {
            m = new ConcurrentHashMap<>();
            remarks.put(userId, m);
        }
        return m;
    }

    /** The user's remark on a merchant, or null. */
    public String remark(String userId, String merchantUid) {
        return userId == null ? null : remarks(userId).get(merchantUid);
    }

    public Set<String> tops(String userId) {
        Set<String> s = tops.get(userId);
        if (s == null) {
            s = java.util.Collections.synchronizedSet(new LinkedHashSet<String>());
            tops.put(userId, s);
        }
        return s;
    }

    public List<Integer> browsed(String userId) {
        List<Integer> l = browsed.get(userId);
        if (l == null) {
            l = java.util.Collections.synchronizedList(new ArrayList<Integer>());
            browsed.put(userId, l);
        }
        return l;
    }
}

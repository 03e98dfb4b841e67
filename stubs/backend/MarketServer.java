// Stand-in for the market's backend (no server of it can be had): a small HTTP server on the JDK's
// com.sun.net.httpserver that answers the app's calls from an in-memory market (Store, seeded from
// stubs/backend/market.json). Point the app at it with the system property backend.url
// (oksever.BackendUrlInterceptor): MarketServer s = MarketServer.start(0);
// System.setProperty("backend.url", s.url());
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.dalrorex.gongxiangApp.oksever.AES;
import com.dalrorex.gongxiangApp.util.AesEcbUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server: a router keyed by path (host ignored, leading '/' stripped, query not matched), request
 * decoding (query, form, JSON, application/wxt bodies in the app's CBC or ECB cipher, multipart), the
 * two reply wrappers and the session cookie. Routes live in the *Routes classes, one per area.
 */
public class MarketServer {

    /** Reply wrapper a route answers in, after the type its caller parses. */
    public enum Wrap {
        /** oksever.JsonResultModel: {success, code, msg, data}. */
        DATA,
        /** mvvmhabit BaseResponse: {success, msg, result}. */
        RESULT,
        /** A path called with both reply types: {success, code, msg, data, result}. */
        BOTH,
        /** The handler's value is sent as it is (text, picture, raw JSON). */
        RAW
    }

    /** A route's work: reads the request, returns the data part of the reply. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A failed call: {success:false, code, msg}. */
    public static class Fail extends RuntimeException {
        public final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this("-1", msg);
        }
    }

    /** A body sent as it is. */
    public static class Raw {
        final byte[] bytes;
        final String contentType;
        final int status;

        public Raw(byte[] bytes, String contentType) {
            this(200, bytes, contentType);
        }

        public Raw(int status, byte[] bytes, String contentType) {
            this.status = status;
            this.bytes = bytes;
            this.contentType = contentType;
        }

        public static Raw text(String text) {
            return new Raw(text.getBytes(StandardCharsets.UTF_8), "text/plain;charset=UTF-8");
        }

        /** A redirect to url. */
        public static Raw redirect(String url) {
            Raw raw = new Raw(302, new byte[0], "text/plain");
            raw.location = url;
            return raw;
        }

        String location;
    }

    /** An uploaded file of a multipart body. */
    public static class Upload {
        public final String field;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Upload(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static class Route {
        final Wrap wrap;
        final Handler handler;

        Route(Wrap wrap, Handler handler) {
            this.wrap = wrap;
            this.handler = handler;
        }
    }

    public static final String COOKIE = "JSESSIONID";
    /** The "please sign in again" code the app answers with its automatic login. */
    public static final String RELOGIN = "U1008";

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Route> prefixRoutes = new ConcurrentHashMap<>();
    /** Session id -> session. */
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Store store;
    private HttpServer http;
    private ExecutorService executor;

    public MarketServer(Store store) {
        this.store = store;
    }

    public Store store() {
        return store;
    }

    /**
     * Starts a server on the loopback address with the seed data; port 0 takes a free port. A seed
     * that cannot be read or a port that cannot be had fails with UncheckedIOException.
     */
    public static MarketServer start(int port) {
        try {
            MarketServer server = new MarketServer(Store.seeded());
            server.registerAll();
            server.listen(port);
            return server;
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        MarketServer server = start(port);
        System.out.println("market stand-in at " + server.url());
        System.out.println("point the app at it: -Dbackend.url=" + server.url());
    }

    void registerAll() {
        StartRoutes.register(this);
        FeedRoutes.register(this);
        ShopRoutes.register(this);
        OrderRoutes.register(this);
        MineRoutes.register(this);
        CatalogRoutes.register(this);
        ServiceRoutes.register(this);
        SellerRoutes.register(this);
        EvaluateRoutes.register(this);
        PayRoutes.register(this);
        SettlementRoutes.register(this);
        LotteryRoutes.register(this);
        InviteRoutes.register(this);
        RefundRoutes.register(this);
        VisitorRoutes.register(this);
        ShareRoutes.register(this);
        ShipRoutes.register(this);
        WeChatRoutes.register(this);
    }

    void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(8, new java.util.concurrent.ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "market-stand-in");
                t.setDaemon(true);
                return t;
            }
        });
        http.setExecutor(executor);
        http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL, with the trailing slash: http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** Registers a route; the path is matched without host, leading '/' and query. */
    public void route(String path, Wrap wrap, Handler handler) {
        routes.put(normalize(path), new Route(wrap, handler));
    }

    /** The handler of a registered path (one route answering for another). */
    public Handler routeHandler(String path) {
        return routes.get(normalize(path)).handler;
    }

    /** Registers a route for every path that starts with prefix. */
    public void routePrefix(String prefix, Wrap wrap, Handler handler) {
        prefixRoutes.put(normalize(prefix), new Route(wrap, handler));
    }

    static String normalize(String path) {
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return path.replaceAll("/{2,}", "/");
    }

    // ---------------------------------------------------------------- sessions

    /** A session: the signed-in user (null before sign-in) and what calls keep between them. */
    public static class Session {
        volatile String userId;
        public final Map<String, Object> attrs = new ConcurrentHashMap<>();
    }

    /** Opens a new session for the user (null: not signed in yet) and sets its cookie on the reply. */
    Session openSession(Req req, String userId) {
        String id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        Session session = new Session();
        session.userId = userId;
        sessions.put(id, session);
        req.setCookie = COOKIE + "=" + id + "; Path=/; HttpOnly";
        req.session = session;
        req.userId = userId;
        return session;
    }

    // ---------------------------------------------------------------- serving

    private void serve(HttpExchange ex) throws IOException {
        Req req = null;
        byte[] out;
        String contentType;
        int status = 200;
        try {
            req = decode(ex);
            Route route = routes.get(req.path);
            if (route == null) {
                for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                    if (req.path.startsWith(e.getKey())) {
                        route = e.getValue();
                        break;
                    }
                }
            }
            if (route == null) {
                out = ("no route: " + req.path).getBytes(StandardCharsets.UTF_8);
                contentType = "text/plain;charset=UTF-8";
                status = 404;
            } else {
                Object value;
                Map<String, Object> reply = new LinkedHashMap<>();
                try {
                    value = route.handler.handle(req);
                    if (value instanceof Raw) {
                        Raw raw = (Raw) value;
                        if (raw.location != null) {
                            ex.getResponseHeaders().set("Location", raw.location);
                        }
                        send(ex, req, raw.status, raw.contentType, raw.bytes);
                        return;
                    }
                    reply.put("success", true);
                    if (route.wrap == Wrap.DATA) {
                        reply.put("code", "0");
                        reply.put("msg", "");
                        reply.put("data", value);
                    } else if (route.wrap == Wrap.RESULT) {
                        reply.put("msg", "");
                        reply.put("result", value);
                    } else if (route.wrap == Wrap.BOTH) {
                        reply.put("code", "0");
                        reply.put("msg", "");
                        reply.put("data", value);
                        reply.put("result", value);
                    }
                } catch (Fail f) {
                    reply.put("success", false);
                    if (route.wrap == Wrap.RESULT) {
                        reply.put("msg", f.getMessage());
                        reply.put("code", f.code);
                        reply.put("result", null);
                    } else {
                        reply.put("code", f.code);
                        reply.put("msg", f.getMessage());
                        reply.put("data", null);
                    }
                }
                String json = route.wrap == Wrap.RAW && !reply.containsKey("code")
                        ? JSON.toJSONString(reply.get("data"), SerializerFeature.WriteMapNullValue)
                        : JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue,
                        SerializerFeature.DisableCircularReferenceDetect);
                byte[] plain = json.getBytes(StandardCharsets.UTF_8);
                // Replies are encrypted the way the request came, where the app decrypts them.
                if ("cbc".equals(req.cipher)) {
                    out = new AES().encrypt(plain);
                    contentType = "application/wxt;charset=UTF-8";
                } else if ("ecb".equals(req.cipher)) {
                    out = AesEcbUtils.encrypt(json).getBytes(StandardCharsets.UTF_8);
                    contentType = "application/wxt;charset=UTF-8";
                } else {
                    out = plain;
                    contentType = "application/json;charset=UTF-8";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            contentType = "text/plain;charset=UTF-8";
            status = 500;
        }
        send(ex, req, status, contentType, out);
    }

    private static void send(HttpExchange ex, Req req, int status, String contentType, byte[] out)
            throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        if (req != null && req.setCookie != null) {
            ex.getResponseHeaders().add("Set-Cookie", req.setCookie);
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(out);
            os.close();
        }
        ex.close();
    }

    private Req decode(HttpExchange ex) throws IOException {
        Req req = new Req(this);
        req.method = ex.getRequestMethod();
        String rawPath = ex.getRequestURI().getRawPath();
        req.path = normalize(URLDecoder.decode(rawPath, "UTF-8"));
        String host = ex.getRequestHeaders().getFirst("Host");
        req.base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
        parseForm(ex.getRequestURI().getRawQuery(), req.query);
        req.params.putAll(req.query);

        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String p = part.trim();
                if (p.startsWith(COOKIE + "=")) {
                    Session session = sessions.get(p.substring(COOKIE.length() + 1));
                    if (session != null) {
                        req.session = session;
                        req.userId = session.userId;
                    }
                }
            }
        }

        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length == 0) {
            return req;
        }
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type, req);
            return req;
        }
        String text;
        if (type.contains("wxt")) {
            String ascii = new String(body, StandardCharsets.ISO_8859_1).trim();
            // A CBC body may begin with the byte of '{' or '[' by chance: plain only if it parses.
            if ((ascii.startsWith("{") || ascii.startsWith("["))
                    && JSON.isValid(new String(body, StandardCharsets.UTF_8))) {
                text = new String(body, StandardCharsets.UTF_8);
            } else if (ascii.matches("[A-Za-z0-9+/=\\r\\n]+")) {
                text = AesEcbUtils.decrypt(ascii);
                req.cipher = "ecb";
            } else {
                byte[] plain = new AES().decrypt(body);
                if (plain == null) {
                    throw new IOException("body is not in the app's cipher");
                }
                text = new String(plain, StandardCharsets.UTF_8);
                req.cipher = "cbc";
            }
        } else {
            text = new String(body, StandardCharsets.UTF_8);
        }
        req.bodyText = text;
        String t = text.trim();
        if (t.startsWith("{")) {
            JSONObject json = JSON.parseObject(t);
            for (Map.Entry<String, Object> e : json.entrySet()) {
                req.params.put(e.getKey(), e.getValue());
            }
        } else if (t.startsWith("[")) {
            req.params.put("body", JSON.parseArray(t));
        } else if (type.contains("x-www-form-urlencoded") || t.contains("=")) {
            parseForm(t, req.params);
        }
        return req;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    static void parseForm(String raw, Map<String, Object> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private static void parseMultipart(byte[] body, String type, Req req) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = type.substring(b + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) {
            boundary = boundary.substring(0, semi);
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = next - 2; // CRLF before the delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            String partType = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    partType = line.substring(13).trim();
                }
            }
            if (fileName != null) {
                req.uploads.add(new Upload(name, fileName, partType, data));
            } else if (name != null) {
                req.params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- request

    /** One decoded request: query and body parameters in one map, the session's user. */
    public static class Req {
        final MarketServer server;
        public String method;
        public String path;
        /** http://host:port/ as the client addressed this server. */
        public String base;
        public final Map<String, Object> query = new HashMap<>();
        public final Map<String, Object> params = new HashMap<>();
        public final List<Upload> uploads = new java.util.ArrayList<>();
        public String bodyText;
        /** "cbc", "ecb" or null: how the body came and how the reply goes. */
        String cipher;
        Session session;
        String userId;
        String setCookie;

        Req(MarketServer server) {
            this.server = server;
        }

        public Store store() {
            return server.store;
        }

        public String str(String key) {
            Object v = params.get(key);
            return v == null ? null : String.valueOf(v);
        }

        public String str(String key, String def) {
            String v = str(key);
            return v == null || v.isEmpty() ? def : v;
        }

        public int integer(String key, int def) {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) {
                return def;
            }
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public Double number(String key) {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) {
                return null;
            }
            try {
                return Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        public JSONArray array(String key) {
            Object v = params.get(key);
            if (v instanceof JSONArray) {
                return (JSONArray) v;
            }
            if (v instanceof String && ((String) v).trim().startsWith("[")) {
                String text = ((String) v).trim();
                try {
                    return JSON.parseArray(text);
                } catch (JSONException e) {
                    // A list the app sends as Java writes it: "[u1, u2]".
                    JSONArray items = new JSONArray();
                    for (String item : text.substring(1, text.length() - 1).split(", ")) {
                        if (!item.isEmpty()) {
                            items.add(item);
                        }
                    }
                    return items;
                }
            }
            return null;
        }

        public JSONObject object(String key) {
            Object v = params.get(key);
            if (v instanceof JSONObject) {
                return (JSONObject) v;
            }
            if (v instanceof String && ((String) v).trim().startsWith("{")) {
                return JSON.parseObject((String) v);
            }
            return null;
        }

        /** The signed-in user's id, or null. */
        public String userId() {
            return userId;
        }

        /** The signed-in user; a call that needs one without a session is answered with U1008. */
        public JSONObject user() {
            JSONObject user = userId == null ? null : store().user(userId);
            if (user == null) {
                throw new Fail(RELOGIN, "请重新登录");
            }
            return user;
        }

        /** Signs the user in on a new session (a new cookie). */
        public void signIn(String userId) {
            server.openSession(this, userId);
        }

        public void signOut() {
            if (session != null) {
                session.userId = null;
            }
            userId = null;
        }

        /** This client's session, opened (with its cookie) if it has none yet. */
        public Session session() {
            return session != null ? session : server.openSession(this, null);
        }

        /** Absolute URL of one of this server's pictures. */
        public String pic(String picId) {
            if (picId == null || picId.isEmpty()) {
                return "";
            }
            if (picId.startsWith("http://") || picId.startsWith("https://")) {
                return picId;
            }
            return base + "pic/" + picId + ".png";
        }

        /** URL of one of the market's videos, on its file bucket host (the app's config host). */
        public String video(String videoId) {
            return "https://files-bucket.storage.example/video/" + videoId + ".mp4";
        }
    }
}

package com.obbetia.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Stands in for the app's own backend (the partner gateway behind CWApi, CalculationApi and
 * SurveyApi), which can't be had here. A JDK HttpServer on 127.0.0.1 at a free port, data in memory
 * seeded from server-seed.json; replies are {"code","msg","data"} as the app's beans read them.
 * Tests and the start bring it up in-process and store url() under the ACache key "rooturl".
 */
public class ServerStandIn {
    public static final String OK = "SYS000000";

    /** A refused call: code and msg go back in the reply body, with the given HTTP status. */
    public static class Fail extends RuntimeException {
        final String code;
        final int status;

        public Fail(String msg) {
            this("SYS000001", msg, 200);
        }

        public Fail(String code, String msg, int status) {
            super(msg);
            this.code = code;
            this.status = status;
        }
    }

    /** One uploaded part of a multipart body. */
    public static class Part {
        public String name, fileName, type;
        public byte[] bytes;

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** One request: its path arguments, JSON body or multipart parts, and the caller's account. */
    public static class Call {
        public String path;
        public final List<String> args = new ArrayList<>();
        public JsonObject body = new JsonObject();
        public Map<String, Part> parts = new HashMap<>();
        public JsonObject account;
        public String token;

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public int num(String key, int def) {
            String s = str(key);
            try {
                return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public double dbl(String key) {
            String s = str(key);
            try {
                return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    public interface Handler {
        Object handle(Call c) throws Exception;
    }

    private static class Route {
        final String[] segs;
        final boolean open;
        final Handler h;

        Route(String pattern, boolean open, Handler h) {
            this.segs = pattern.split("/");
            this.open = open;
            this.h = h;
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    public final JsonObject db;
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Part> files = new LinkedHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService pool;

    private ServerStandIn() {
        InputStream in = ServerStandIn.class.getResourceAsStream("/server-seed.json");
        db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts a stand-in with fresh seed data on 127.0.0.1 at a free port. */
    public static ServerStandIn start() {
        ServerStandIn s = new ServerStandIn();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "server-stand-in");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        CommonRoutes.register(s);
        OrderRoutes.register(s);
        ServiceRoutes.register(s);
        MyRoutes.register(s);
        MeasureRoutes.register(s);
        QuoteRoutes.register(s);
        SurveyRoutes.register(s);
        s.http.start();
        return s;
    }

    /** The base address the app keeps under "rooturl", ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Makes /public/detect report a newer app version (the app's own is 14), with its APK file. */
    public synchronized void setNewestVersion(int code, boolean force) {
        JsonObject v = db.getAsJsonObject("version");
        v.addProperty("code", code);
        v.addProperty("name", "1.1." + code);
        v.addProperty("isForce", force ? 1 : 0);
        v.addProperty("remark", "修复已知问题");
        v.addProperty("uri", keepFile("cwagent-" + code + ".apk", "application/vnd.android.package-archive",
                ("APK " + code).getBytes(StandardCharsets.UTF_8)));
    }

    public void setNewestVersion(int code) {
        setNewestVersion(code, false);
    }

    /** The last code /public/sendSms issued for the phone (what the user would read on it). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    // ---- routing ----

    /** A call that needs the accessToken of a logged-in account. */
    public void on(String pattern, Handler h) {
        routes.add(new Route(pattern, false, h));
    }

    /** A call open without a login. */
    public void open(String pattern, Handler h) {
        routes.add(new Route(pattern, true, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject reply;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                Part f;
                synchronized (this) {
                    f = files.get(URLDecoder.decode(path.substring(7), "UTF-8"));
                }
                if (f == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, f.type, f.bytes);
                }
                return;
            }
            Call c = new Call();
            c.path = path;
            Route route = match(path, c.args);
            if (route == null) {
                send(ex, 404, "application/json", "{\"code\":\"SYS000404\",\"msg\":\"请求无服务\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] raw = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                c.parts = Multipart.parse(raw, type);
            } else {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    c.body = JsonParser.parseString(text).getAsJsonObject();
                }
            }
            Object data;
            synchronized (this) {
                c.token = ex.getRequestHeaders().getFirst("accessToken");
                String phone = c.token == null ? null : tokens.get(c.token);
                c.account = phone == null ? null : find("accounts", "phone", phone);
                if (!route.open && c.account == null) {
                    throw new Fail("AUT000002", "登录已失效，请重新登录", 401);
                }
                data = route.h.handle(c);
            }
            if (data instanceof Raw) {
                reply = ((Raw) data).body;
            } else {
                reply = envelope(OK, "成功", data);
            }
        } catch (Fail f) {
            status = f.status;
            reply = envelope(f.code, f.getMessage(), null);
        } catch (Exception e) {
            status = 500;
            reply = envelope("SYS999999", "服务器错误: " + e, null);
        }
        send(ex, status, "application/json;charset=UTF-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private Route match(String path, List<String> args) {
        String[] segs = path.split("/");
        for (Route r : routes) {
            if (r.segs.length != segs.length) continue;
            args.clear();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                if (r.segs[i].equals("*")) args.add(decode(segs[i]));
                else ok = r.segs[i].equals(segs[i]);
            }
            if (ok) return r;
        }
        return null;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    /** A whole reply body sent as it is (public/area answers without the data wrapper's type). */
    public static class Raw {
        final JsonObject body;

        public Raw(JsonObject body) {
            this.body = body;
        }
    }

    public JsonObject envelope(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return o;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- data helpers (call under the server's lock) ----

    public JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    public static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static int i(JsonObject o, String key) {
        String v = s(o, key);
        try {
            return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public JsonObject find(String list, String key, Object value) {
        if (value == null) return null;
        for (JsonElement e : list(list)) {
            if (String.valueOf(value).equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    public JsonObject need(String list, String key, Object value, String msg) {
        JsonObject o = find(list, key, value);
        if (o == null) throw new Fail(msg);
        return o;
    }

    public List<JsonObject> where(String list, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(list)) {
            if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    public int nextId(String list) {
        int max = 0;
        for (JsonElement e : list(list)) max = Math.max(max, i(e.getAsJsonObject(), "id"));
        return max + 1;
    }

    /** True when text is empty or the value of one of the keys contains it. */
    public static boolean matches(JsonObject o, String text, String... keys) {
        if (text == null || text.isEmpty()) return true;
        for (String k : keys) {
            String v = s(o, k);
            if (v != null && v.contains(text)) return true;
        }
        return false;
    }

    /** One page of rows by pageNum/pageSize: {"data", "rows", "total", "pages", "pageNum", "pageSize"}. */
    public JsonObject page(List<JsonObject> rows, Call c, int defSize) {
        int num = Math.max(1, c.num("pageNum", 1));
        int size = c.num("pageSize", defSize) > 0 ? c.num("pageSize", defSize) : defSize;
        JsonArray data = new JsonArray();
        for (int k = (num - 1) * size; k < Math.min(rows.size(), num * size); k++) data.add(rows.get(k));
        JsonObject p = new JsonObject();
        p.add("data", data);
        p.addProperty("rows", rows.size());
        p.addProperty("total", rows.size());
        p.addProperty("pages", (rows.size() + size - 1) / size);
        p.addProperty("pageNum", num);
        p.addProperty("pageSize", size);
        return p;
    }

    /** The partner record of the calling account. */
    public JsonObject partner(Call c) {
        return need("partners", "id", s(c.account, "partnerId"), "合伙人不存在");
    }

    /** Keeps a file and gives the address it is served back at. */
    public String keepFile(String name, String type, byte[] bytes) {
        Part p = new Part();
        p.fileName = name;
        p.type = type == null ? "application/octet-stream" : type;
        p.bytes = bytes;
        files.put(name, p);
        return url() + "files/" + name;
    }

    public String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}

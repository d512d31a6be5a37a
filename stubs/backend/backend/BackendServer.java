/*
 * Stand-in for the app's backend, which can't be had: a small in-memory HTTP server on 127.0.0.1
 * that serves the REST API of com.gardetec.network.Api and the library's CommonApi under /api/v2/,
 * the PDF report links of BuildConfig (/get, /notes-pdf) and the Visual Crossing weather timeline
 * (/VisualCrossingWebServices/rest/services/timeline/...). It keeps what is posted and answers
 * from it; reference data the app only reads comes from backend-data.json beside this folder.
 * Tests start it with start(0); `main` starts it alone (port: first argument, else -Dbackend.port, else 8080).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    static final Gson GSON = new Gson();

    /** Thrown by a handler: answered as an ApiError {name, message, code, status} with that status. */
    static final class ApiException extends RuntimeException {
        final int status;

        ApiException(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, Pattern path, boolean open, Handler handler) { }

    /** One request: path groups, query, body (JSON, form or multipart) and the signed-in user. */
    static final class Req {
        HttpExchange ex;
        Matcher m;
        Map<String, String> q;
        byte[] body;
        long uid;

        long id() {
            return Long.parseLong(m.group(1));
        }

        String q(String key) {
            return q.get(key);
        }

        JsonObject json() {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (!e.isJsonObject()) throw new ApiException(400, "A JSON object is expected.");
            return e.getAsJsonObject();
        }

        JsonArray jsonArray() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonArray();
        }

        Map<String, String> form() {
            return parseQuery(new String(body, StandardCharsets.UTF_8));
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    // ---- the store: every table maps id -> record; ids come from one sequence, so they are unique across tables
    final AtomicLong seq = new AtomicLong(100);
    final Map<String, Map<Long, JsonObject>> tables = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> resetTokens = new HashMap<>();
    final Map<String, JsonObject> opTokens = new HashMap<>();
    final Set<String> marks = new HashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    final JsonObject data;

    public BackendServer() {
        data = loadData();
        for (String t : new String[]{"triggers", "details", "auras", "medications", "news", "inspirations",
                "doctor_messages", "doctor_codes", "questions", "top_picks", "banners"}) {
            for (JsonElement e : data.getAsJsonArray(t)) add(t, e.getAsJsonObject().deepCopy());
        }
        for (JsonObject q : table("questions").values()) {
            for (JsonElement a : q.getAsJsonArray("answer")) {
                a.getAsJsonObject().addProperty("id", seq.incrementAndGet());
                a.getAsJsonObject().addProperty("question_id", q.get("id").getAsLong());
            }
        }
        Account.register(this);
        Diary.register(this);
        Social.register(this);
        Doctors.register(this);
    }

    private static JsonObject loadData() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend-data.json")) {
            if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return JsonParser.parseString(Files.readString(Path.of("stubs/backend/backend-data.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend-data.json not found", e);
        }
    }

    // ---- lifecycle

    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The server's root, e.g. http://127.0.0.1:8080/ ; the REST API is at url() + "api/v2/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080));
        System.out.println("Backend stand-in at " + s.url() + "api/v2/ (weather, PDF under the same root)");
    }

    // ---- routing

    /** A REST route under api/v2/ that needs a bearer token. */
    void api(String method, String path, Handler h) {
        routes.add(new Route(method, Pattern.compile("api/v2/" + path), false, h));
    }

    /** A route that needs no bearer token (the path is taken from the root). */
    void open(String method, String path, Handler h) {
        routes.add(new Route(method, Pattern.compile(path), true, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        Object result;
        int status = 200;
        try {
            result = dispatch(ex);
        } catch (ApiException e) {
            status = e.status;
            result = obj("name", statusName(e.status), "message", e.getMessage(), "code", 0, "status", e.status);
        } catch (Exception e) {
            status = e instanceof NumberFormatException || e instanceof IllegalStateException
                    || e instanceof com.google.gson.JsonParseException ? 400 : 500;
            result = obj("name", statusName(status), "message", String.valueOf(e), "code", 0, "status", status);
        }
        byte[] out;
        if (result instanceof byte[] bytes) {
            out = bytes;
        } else {
            out = GSON.toJson(result == null ? new JsonObject() : result).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getRawPath().substring(1);
        boolean pathFound = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!m.matches()) continue;
            pathFound = true;
            if (!route.method.equals(ex.getRequestMethod())) continue;
            Req r = new Req();
            r.ex = ex;
            r.m = m;
            r.q = parseQuery(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                r.body = in.readAllBytes();
            }
            if (!route.open) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                Long uid = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
                if (uid == null) throw new ApiException(401, "Your request was made with invalid credentials.");
                r.uid = uid;
            }
            synchronized (this) {
                return route.handler.handle(r);
            }
        }
        throw new ApiException(pathFound ? 405 : 404, pathFound ? "Method Not Allowed." : "Page not found.");
    }

    static Map<String, String> parseQuery(String s) {
        Map<String, String> map = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String statusName(int status) {
        return switch (status) {
            case 400 -> "Bad Request";
            case 401 -> "Unauthorized";
            case 403 -> "Forbidden";
            case 404 -> "Not Found";
            case 405 -> "Method Not Allowed";
            case 413 -> "Email Taken";
            case 422 -> "Data Validation Failed.";
            default -> "Internal Server Error";
        };
    }

    // ---- store helpers

    Map<Long, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Stores a record under a new id, with created_at/updated_at in epoch seconds. */
    JsonObject add(String tableName, JsonObject rec) {
        long id = seq.incrementAndGet();
        rec.addProperty("id", id);
        if (!rec.has("created_at")) rec.addProperty("created_at", now());
        rec.addProperty("updated_at", now());
        table(tableName).put(id, rec);
        return rec;
    }

    /** The record of that table with that id, 404 if there is none or it belongs to another patient. */
    JsonObject get(String tableName, long id, long uid) {
        JsonObject rec = table(tableName).get(id);
        if (rec == null || rec.has("patient_id") && rec.get("patient_id").getAsLong() != uid) {
            throw new ApiException(404, "Object not found: " + id);
        }
        return rec;
    }

    List<JsonObject> mine(String tableName, long uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : table(tableName).values()) {
            if (o.has("patient_id") && o.get("patient_id").getAsLong() == uid) list.add(o);
        }
        return list;
    }

    /** A per-user flag: a like, a read or hidden mark, a report. */
    boolean mark(String kind, long uid, long id, boolean on) {
        String key = kind + ":" + uid + ":" + id;
        return on ? marks.add(key) : marks.remove(key);
    }

    boolean marked(String kind, long uid, long id) {
        return marks.contains(kind + ":" + uid + ":" + id);
    }

    int countMarks(String kind, long id) {
        int n = 0;
        for (String k : marks) if (k.startsWith(kind + ":") && k.endsWith(":" + id)) n++;
        return n;
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long num(JsonObject o, String key) {
        String s = str(o, key);
        return s == null || s.isEmpty() ? 0 : (long) Double.parseDouble(s);
    }

    static JsonArray array(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}

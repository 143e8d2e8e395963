package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (stubs/, not part of the app): answers the app's JSON services at
 * /interface/dateService.do from state kept in memory, loaded from seed.json beside it and changed
 * by what the app sends, and serves uploaded images back under /ImagesUpload/upload, beside the
 * pictures that the seed names, shipped as placeholders under pictures/, as is the broker's QR
 * picture served under /images.
 * Run it with: main [port] (default 18180).
 */
public class StubServer {
    /** A backend service: answers one request body. */
    public interface Service {
        JsonObject answer(JsonObject request) throws Exception;
    }

    private final HttpServer http;
    private final Map<String, Service> services = new HashMap<String, Service>();
    private final Map<String, byte[]> images = new HashMap<String, byte[]>();
    /** The services asked for, in order, for the server's log and for tests. */
    public final List<String> calls = new ArrayList<String>();
    /** The server's data: the seed's tables, changed in place by the services. */
    public final JsonObject data;

    public StubServer(int port) throws Exception {
        data = JsonParser.parseString(read(StubServer.class.getResourceAsStream("/seed.json"))).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/interface/dateService.do", this::api);
        http.createContext("/ImagesUpload/upload", this::image);
        http.createContext("/images", this::image);
        Accounts.register(this);
        Push.register(this);
        Rankings.register(this);
        Certification.register(this);
        Carnivals.register(this);
        Reserve.register(this);
        Syllabus.register(this);
        Centre.register(this);
        Clubs.register(this);
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 18180);
        server.start();
        System.out.println("stub server on port " + server.port());
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void on(String service, Service handler) {
        services.put(service, handler);
    }

    public static void log(String text) {
        System.out.println("[stub server] " + text);
    }

    // ---- state helpers for the services ----

    public JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first row of a table whose field has the value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            if (value.equals(str(row.getAsJsonObject(), field))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new id for a table, one past the largest numeric id seen in it. */
    public String nextId(String table, String field) {
        long max = 0;
        for (JsonElement row : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(str(row.getAsJsonObject(), field)));
            } catch (NumberFormatException e) {
                // ids that are not numbers don't take part
            }
        }
        return String.valueOf(max + 1);
    }

    /** Keeps a base64 image that the app uploaded and returns the path it is served under. */
    public String storeImage(String base64) {
        String path = "/stub/" + (images.size() + 1) + ".jpg";
        images.put(path, Base64.getMimeDecoder().decode(base64.replaceAll("\\s", "")));
        return path;
    }

    /** A field as text ("" when absent or null), the way the app sends every value. */
    public static String str(JsonObject object, String field) {
        JsonElement e = object.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** An object of text fields: obj("a", "1", "b", "2"). */
    public static JsonObject obj(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }

    public static JsonObject ok() {
        return obj("result_code", "0", "result_desc", "ok");
    }

    public static JsonObject fail(String code, String desc) {
        return obj("result_code", code, "result_desc", desc);
    }

    // ---- HTTP ----

    private void api(HttpExchange exchange) throws java.io.IOException {
        JsonObject reply;
        try {
            JsonObject request = JsonParser.parseString(read(exchange.getRequestBody())).getAsJsonObject();
            String name = str(request, "service");
            calls.add(name);
            Service service = services.get(name);
            if (service == null) {
                reply = fail("10101099", "unknown service " + name);
            } else {
                synchronized (this) {
                    reply = service.answer(request);
                }
            }
            log(name + " -> " + str(reply, "result_code"));
        } catch (Exception e) {
            reply = fail("10101098", String.valueOf(e));
            log("error: " + e);
        }
        send(exchange, 200, "application/json;charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange) throws java.io.IOException {
        String path = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
        byte[] bytes = images.get(path);
        InputStream shipped = bytes == null ? StubServer.class.getResourceAsStream("/pictures" + path) : null;
        if (shipped != null) {
            try (shipped) {
                bytes = shipped.readAllBytes();
            }
        }
        if (bytes == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "image/jpeg", bytes);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws java.io.IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int len;
        while ((len = in.read(b)) != -1) {
            buffer.write(b, 0, len);
        }
        in.close();
        return buffer.toString("UTF-8");
    }
}

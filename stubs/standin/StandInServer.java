// Stand-in for the servers that cannot be had here: the weather service, the OCR and speech
// service (client-credentials token, ID card, bank card, business licence, speech) and the app
// server (keyManage/getKeyInfoByType, appSwitch/getAppSwitch). One JDK HTTP server on 127.0.0.1
// answers each request from the request and its data file, stubs/standin/data.json (read from the
// working directory). Started and stopped by whoever needs it; point the SDK at it with the
// api.host setting (see the README).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    private static final Pattern SPEECH_TYPE = Pattern.compile("audio/(pcm|wav|amr|m4a);rate=(8000|16000)");

    private final HttpServer server;
    private final JsonObject data;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final AtomicLong logId = new AtomicLong(1000);
    /** Every request received, as "path?query". */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private StandInServer(int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/standin/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Listens on the port (0: any free one) until stop(). */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        s.server.start();
        return s;
    }

    /** The address to give the api.host setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        requests.add(path + (rawQuery == null ? "" : "?" + rawQuery));
        Map<String, String> query = form(rawQuery);
        byte[] body = ex.getRequestBody().readAllBytes();
        Reply reply;
        if (path.startsWith("/weather/")) {
            reply = weather(path.substring(9), query.get("city"));
        } else if (path.equals("/oauth/2.0/token")) {
            reply = token(query);
        } else if (path.startsWith("/rest/2.0/ocr/v1/")) {
            reply = ocr(path.substring(17), query.get("access_token"), form(new String(body, StandardCharsets.UTF_8)));
        } else if (path.equals("/server_api")) {
            reply = speech(query, ex.getRequestHeaders().getFirst("Content-Type"), body);
        } else if (path.equals("/keyManage/getKeyInfoByType")) {
            reply = appServer("keyInfo", json(body, "type"));
        } else if (path.equals("/appSwitch/getAppSwitch")) {
            reply = appServer("appSwitch", json(body, "pkgName"));
        } else {
            reply = new Reply(404, error("error_msg", "no such endpoint"));
        }
        byte[] out = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** cityList, query?city= or life?city=, in the app server's {code, message, data} form. */
    private Reply weather(String what, String city) {
        if (what.equals("cityList")) return envelope(data.get("cities"), "");
        JsonObject table = what.equals("query") ? data.getAsJsonObject("weather")
                : what.equals("life") ? data.getAsJsonObject("livingIndex") : null;
        if (table == null || city == null) return new Reply(404, error("error_msg", "no such endpoint"));
        return envelope(table.get(city), "unknown city: " + city);
    }

    /** Client credentials: a known client id with its secret gets a new token. */
    private Reply token(Map<String, String> q) {
        JsonElement secret = data.getAsJsonObject("bdKeys").get(String.valueOf(q.get("client_id")));
        if (!"client_credentials".equals(q.get("grant_type")) || secret == null
                || !secret.getAsString().equals(q.get("client_secret"))) {
            JsonObject e = error("error", "invalid_client");
            e.addProperty("error_description", "unknown client id or wrong secret");
            return new Reply(401, e);
        }
        String token = UUID.randomUUID().toString();
        // Tokens live only in this set and never expire here, whatever expires_in says, and a
        // restart forgets all of them, unlike the real service, whose tokens expire.
        tokens.add(token);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("expires_in", 2592000);
        return new Reply(200, o);
    }

    /** idcard (needs id_card_side), bankcard, business_license: the image (base64) or url looked up. */
    private Reply ocr(String kind, String token, Map<String, String> f) {
        if (token == null || !tokens.contains(token)) return new Reply(401, error("error_msg", "access token invalid"));
        String image = f.get("image");
        if (image != null) {
            try {
                Base64.getDecoder().decode(image);
            } catch (IllegalArgumentException e) {
                return new Reply(400, error("error_msg", "image is not base64"));
            }
        } else if (f.get("url") == null || !f.get("url").startsWith("http")) {
            return new Reply(400, error("error_msg", "image or url missing"));
        }
        if (kind.equals("idcard") && !"front".equals(f.get("id_card_side")) && !"back".equals(f.get("id_card_side"))) {
            return new Reply(400, error("error_msg", "id_card_side missing"));
        }
        JsonObject table = data.getAsJsonObject("ocr").getAsJsonObject(kind);
        // Results come only from the data file, keyed by the exact base64 string or url sent, so
        // any other image gets the recognize error; the service this imitates recognises the image
        // itself and fetches the url, not just checking that it starts with http.
        JsonElement found = table == null ? null : table.get(image != null ? image : f.get("url"));
        if (found == null) return new Reply(400, error("error_msg", "recognize error"));
        JsonObject o = found.getAsJsonObject().deepCopy();
        o.addProperty("log_id", logId.incrementAndGet());
        return new Reply(200, o);
    }

    /**
     * Raw audio with "audio/<format>;rate=<rate>" (a wav's header must hold that rate), a token and
     * a device id (cuid); the audio is looked up by its base64 form.
     */
    private Reply speech(Map<String, String> q, String contentType, byte[] audio) {
        JsonObject o = new JsonObject();
        Matcher type = SPEECH_TYPE.matcher(contentType == null ? "" : contentType);
        // Only audio whose bytes, base64-encoded, match a key of the data file's speech table is
        // transcribed; any other valid request gets 3301 instead of being recognised as the real
        // service would.
        JsonElement text = data.getAsJsonObject("speech").get(Base64.getEncoder().encodeToString(audio));
        if (q.get("token") == null || !tokens.contains(q.get("token"))) {
            o.addProperty("err_no", 3302);
            o.addProperty("err_msg", "authentication failed");
        } else if (!type.matches() || q.get("cuid") == null || q.get("cuid").isEmpty()
                || type.group(1).equals("wav") && !type.group(2).equals(wavRate(audio))) {
            o.addProperty("err_no", 3300);
            o.addProperty("err_msg", "input param error");
        } else if (text == null) {
            o.addProperty("err_no", 3301);
            o.addProperty("err_msg", "speech quality error");
        } else {
            o.addProperty("err_no", 0);
            o.addProperty("err_msg", "success.");
            JsonArray result = new JsonArray();
            result.add(text);
            o.add("result", result);
        }
        return new Reply(200, o);
    }

    private static String wavRate(byte[] audio) {
        if (audio.length < 28 || !new String(audio, 0, 4, StandardCharsets.US_ASCII).equals("RIFF")) return "";
        return String.valueOf(ByteBuffer.wrap(audio, 24, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
    }

    private Reply appServer(String table, String key) {
        return envelope(key == null ? null : data.getAsJsonObject(table).get(key), "nothing for " + key);
    }

    /** {code: 0, message: "success", data} when found, else {code: 1, message: notFound}. */
    private static Reply envelope(JsonElement found, String notFound) {
        JsonObject o = new JsonObject();
        o.addProperty("code", found == null ? 1 : 0);
        o.addProperty("message", found == null ? notFound : "success");
        o.add("data", found);
        return new Reply(200, o);
    }

    private static JsonObject error(String name, String message) {
        JsonObject o = new JsonObject();
        o.addProperty(name, message);
        return o;
    }

    private static String json(byte[] body, String name) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().get(name);
            return e == null ? null : e.getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    private static class Reply {
        final int status;
        final JsonObject body;

        Reply(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }
}

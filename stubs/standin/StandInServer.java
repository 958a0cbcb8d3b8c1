// Stand-in for the servers that cannot be had here: the weather service. One JDK HTTP server on
// 127.0.0.1 answers each request from the request and its data file, stubs/standin/data.json (read from the
// working directory). Started and stopped by whoever needs it; point the SDK at it with the
// api.host setting (see the README).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {
    private final HttpServer server;
    private final JsonObject data;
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

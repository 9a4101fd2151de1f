// A stand-in for the app's API server, which can't be had here. It serves ApiInterface's two
// calls on this machine: GET news/ from the items in stubs/news.json, and POST login/.
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiStub {

    private static final Gson GSON = new Gson();

    private static HttpServer server;

    /** Serves on the port of the app's base_url. */
    public static void start(String baseUrl) throws IOException {
        List<Map<String, String>> items = GSON.fromJson(Files.readString(Path.of("stubs/news.json")),
                new TypeToken<List<Map<String, String>>>() { }.getType());
        Map<String, Integer> userIds = new HashMap<>();
        server = HttpServer.create(new InetSocketAddress("localhost", URI.create(baseUrl).getPort()), 0);
        server.createContext("/news/", exchange -> news(exchange, items));
        server.createContext("/login/", exchange -> login(exchange, userIds));
        server.start();
    }

    public static void stop() {
        server.stop(0);
    }

    /** 204 when the country has no items of the category, 404 when it has none. */
    private static void news(HttpExchange exchange, List<Map<String, String>> items) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getQuery().split("&")) {
            query.put(pair.split("=")[0], pair.split("=")[1]);
        }
        List<Map<String, String>> inCountry = items.stream()
                .filter(item -> item.get("country").equals(query.get("country"))).toList();
        List<Map<String, String>> matches = inCountry.stream()
                .filter(item -> item.get("category").equals(query.get("category"))).toList();
        send(exchange, inCountry.isEmpty() ? 404 : matches.isEmpty() ? 204 : 200, GSON.toJson(matches));
    }

    /** A device gets the next user id at its first login. */
    private static void login(HttpExchange exchange, Map<String, Integer> userIds) throws IOException {
        JsonObject body = GSON.fromJson(new InputStreamReader(exchange.getRequestBody()), JsonObject.class);
        if (!body.has("device_id") || body.get("device_id").getAsString().isBlank()) {
            send(exchange, 400, "");
            return;
        }
        int userId = userIds.computeIfAbsent(body.get("device_id").getAsString(), id -> userIds.size() + 1);
        send(exchange, 200, "{\"result\": {\"result\": {\"user_id\": " + userId + "}}}");
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes();
        exchange.sendResponseHeaders(code, code == 200 ? bytes.length : -1);
        if (code == 200) {
            exchange.getResponseBody().write(bytes);
        }
        exchange.close();
    }
}

/*
 * Stand-in for the app's backend server, which cannot be had: serves every request the app makes
 * (launch config, VideoData lists, template API, files) from data.json and files/ in its folder,
 * the system property backend.dir (default stubs/backend, relative to the repo root).
 * File references written "files/<name>" in data.json are answered as "<url>files/<name>".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    public final HttpServer server;
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public final File dir;
    public final JsonObject data;

    BackendServer(HttpServer server, File dir) throws IOException {
        this.server = server;
        this.dir = dir;
        this.data = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, "data.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts the server on the given port of this machine (0 = a free port). */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer backend = new BackendServer(http, new File(System.getProperty("backend.dir", "stubs/backend")));
        http.createContext("/", backend::handle);
        http.setExecutor(backend.executor);
        http.start();
        return backend;
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> params = params(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(params(body));
            }
            if (path.startsWith("files/")) {
                File file = new File(dir, path);
                if (path.contains("..") || !file.isFile()) {
                    send(ex, 404, "text/plain", "not found");
                    return;
                }
                String mime = URLConnection.guessContentTypeFromName(file.getName());
                send(ex, 200, mime != null ? mime : "application/octet-stream", Files.readAllBytes(file.toPath()));
                return;
            }
            JsonObject answer = new JsonObject();
            switch (path) {
                case "getMoreApps":
                    JsonObject config = new JsonObject();
                    config.add("version_code", data.get("version_code"));
                    config.add("moreApp", data.get("moreApp"));
                    config.add("bannerAds", data.get("bannerAds"));
                    answer.add("data", config);
                    break;
                case "videos":
                case "funny":
                case "sms":
                case "wallpapers":
                    answer.add("VideoData", data.get(path));
                    break;
                case "api/videos":
                    answer.add("data", templates(null, params.get("order")));
                    break;
                case "api/category":
                    answer.add("data", templates(Integer.valueOf(params.get("id")), params.get("order")));
                    break;
                default:
                    send(ex, 404, "text/plain", "not found");
                    return;
            }
            send(ex, 200, "application/json; charset=utf-8", answer.toString().replace("\"files/", "\"" + url() + "files/"));
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e));
        }
    }

    /**
     * The templates (of one category when categoryId is set) in the given order: popular = views
     * descending, newest/oldest = createdAt descending/ascending (no order = newest), random =
     * shuffled, else as in the data file; with all categories.
     */
    JsonObject templates(Integer categoryId, String order) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("templates")) {
            JsonObject template = e.getAsJsonObject();
            if (categoryId == null || template.get("categoryId").getAsInt() == categoryId) {
                list.add(template);
            }
        }
        Comparator<JsonObject> byDate = Comparator.comparing(t -> t.get("createdAt").getAsString());
        if ("random".equals(order)) {
            Collections.shuffle(list);
        } else if ("popular".equals(order)) {
            list.sort(Comparator.comparingInt((JsonObject t) -> t.get("views").getAsInt()).reversed());
        } else if (order == null || "newest".equals(order)) {
            list.sort(byDate.reversed());
        } else if ("oldest".equals(order)) {
            list.sort(byDate);
        }
        JsonArray templates = new JsonArray();
        list.forEach(templates::add);
        JsonObject result = new JsonObject();
        result.add("templatesList", templates);
        result.add("categoriesList", data.get("categories"));
        return result;
    }

    static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        send(ex, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server alone: java ... backend.BackendServer [port, default 8765]. */
    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println(backend.url());
    }
}

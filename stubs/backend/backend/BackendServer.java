// Stand-in for the app's backend, which can't be had: a plain HTTP server on 127.0.0.1 that
// answers each API path with the JSON reply a run gives it (an empty success where it has none)
// and records every request with its params. It also stands in for the storage server: a
// multipart POST to a path keeps each file under that path and answers its URL, where a GET
// serves it back.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    /** What the server was asked: the path, the query and form params, and the raw body. */
    public static final class Request {
        public final String path;
        public final Map<String, String> params;
        public final String body;

        Request(String path, Map<String, String> params, String body) {
            this.path = path;
            this.params = params;
            this.body = body;
        }
    }

    private static final String EMPTY_SUCCESS = "{\"code\":1,\"msg\":\"\"}";
    private final HttpServer server;
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** Starts on the given port of 127.0.0.1 (0: any free port). */
    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Answers every later request to this path with this JSON. */
    public void reply(String path, String json) {
        replies.put(path, json);
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The newest request to this path, or null. */
    public Request last(String path) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).path.equals(path)) {
                    return requests.get(i);
                }
            }
        }
        return null;
    }

    /** The bytes kept at this path by an upload, or null. */
    public byte[] file(String path) {
        return files.get(path);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, params);
        }
        String stored = null;
        if (type != null && type.startsWith("multipart/form-data")) {
            stored = parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9), path, params);
        }
        requests.add(new Request(path, params, body));
        byte[] kept = files.get(path);
        if ("GET".equals(exchange.getRequestMethod()) && kept != null) {
            exchange.sendResponseHeaders(200, kept.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(kept);
            }
            return;
        }
        String json = replies.get(path);
        if (json == null) {
            json = stored == null ? EMPTY_SUCCESS : "{\"code\":1,\"msg\":\"\",\"url\":\"" + url() + stored + "\"}";
        }
        byte[] reply = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /**
     * Puts the text parts into params and keeps each file part under the path, with its file name
     * (unless a reply is set for the path); returns where the last file was kept, or null.
     */
    private String parseMultipart(byte[] raw, String boundary, String path, Map<String, String> params) {
        String stored = null;
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.endsWith("\r\n")) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, part.length() - 2);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (fileName == null) {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else if (!replies.containsKey(path)) {
                stored = (path.endsWith("/") ? path : path + "/") + fileName;
                files.put(stored, content.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return stored;
    }

    private static String headerValue(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}

/*
 * Stand-in for the app's business server, which is not rebuilt here. One small JDK-only program:
 * a request to /<Controller>/<Action> is answered with data/<Controller>/<Action>.json when that
 * file exists, else with {"Result":1,"Message":"..."}; a path naming another file there (the update
 * APK) gets its bytes, from the offset of a "Range: bytes=from-to" header when one is sent. An upload
 * (a request under Upload/ with a File field) is answered in its data file's shape, but the address
 * in Data is named after that file: the hex of the SHA-1 of its File field (the file as the app
 * encodes it), in the data file's directory and with its extension. Each request's method, path
 * and fields (with that Range header) are printed and kept with the answer, so a run shows what
 * the app sent.
 *   java stubs/server/StubServer.java [port] [dataDir]
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    /** One request as the app sent it: fields are the query and the form body together. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> fields;
        /** The JSON the request was answered with (null for a file's bytes). */
        public volatile String answer;

        Request(String method, String path, Map<String, String> fields) {
            this.method = method;
            this.path = path;
            this.fields = fields;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + fields;
        }
    }

    private final HttpServer server;
    private final File dataDir;
    private final List<Request> requests = new ArrayList<>();

    private StubServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static StubServer start(File dataDir, int port) throws IOException {
        return new StubServer(dataDir, port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The latest request to path ("Controller/Action"), or null. */
    public synchronized Request last(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> fields = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), fields);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), fields);
        }
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null) {
            fields.put("Range", range);
        }
        Request request = new Request(exchange.getRequestMethod(), path, fields);
        synchronized (this) {
            requests.add(request);
        }
        System.out.println("[stub-server] " + request);
        File raw = new File(dataDir, path);
        if (raw.isFile() && raw.getCanonicalPath().startsWith(dataDir.getCanonicalPath())) {
            sendFile(exchange, Files.readAllBytes(raw.toPath()), range);
            return;
        }
        File file = new File(dataDir, path + ".json");
        byte[] answer = file.isFile() && file.getCanonicalPath().startsWith(dataDir.getCanonicalPath())
                ? Files.readAllBytes(file.toPath())
                : ("{\"Result\":1,\"Message\":\"" + path + " ok\"}").getBytes(StandardCharsets.UTF_8);
        if (path.startsWith("Upload/") && fields.containsKey("File")) {
            answer = new String(answer, StandardCharsets.UTF_8).replaceFirst("(\"Data\"\\s*:\\s*\"(?:[^\"]*/)?)[^\"/]*(\\.\\w+\")",
                    "$1" + sha1(fields.get("File")) + "$2").getBytes(StandardCharsets.UTF_8);
        }
        request.answer = new String(answer, StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** The file's bytes, or with "bytes=from-to" (to optional, kept within the file) just that part as 206. */
    private static void sendFile(HttpExchange exchange, byte[] all, String range) throws IOException {
        int from = 0;
        int to = all.length - 1;
        if (range != null) {
            String[] ends = range.substring(range.indexOf('=') + 1).split("-", -1);
            from = Integer.parseInt(ends[0].trim());
            if (!ends[1].trim().isEmpty()) {
                to = Math.min(to, Integer.parseInt(ends[1].trim()));
            }
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + all.length);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(range == null ? 200 : 206, to + 1 - from);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(all, from, to + 1 - from);
        }
    }

    /** The hex of the SHA-1 of the text's UTF-8 bytes. */
    private static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parse(String text, Map<String, String> fields) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        System.out.println("[stub-server] listening on " + start(data, port).url());
    }
}

/*
 * Stand-in for the Qiniu cloud store (upload.qiniup.com, uc.qbox.me), which can't be had here; the
 * app's code and the real Qiniu SDK talk to it unchanged. A JDK-only program of two parts on
 * 127.0.0.1, free ports:
 * - an HTTPS server with a self-signed certificate for *.qiniup.com and *.qbox.me, made at the first
 *   start with the JDK's keytool under the given directory (no key in git), and trusted through a
 *   trust store there;
 * - a CONNECT proxy that tunnels the store's hosts to that server and answers other hosts 502.
 * start() sets javax.net.ssl.trustStore* and https.proxyHost/Port so that the JVM (and the SDK's
 * OkHttp) reaches it; plain http, such as the app's stand-in server, is not affected.
 * An upload (multipart POST with "file" and the upload token "<ak>:<sign>:<base64 policy>") is stored
 * as <dir>/<bucket of the token's scope>/<key>, where the key is computed from the file's bytes
 * (keyOf); the answer is {"key":…,"hash":…} with an X-Reqid header. Other requests get 404.
 */
package stubqiniu;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class QiniuStore {
    private static final String PASSWORD = "stand-in";
    private static QiniuStore running;

    private final File dir;
    private final HttpsServer server;
    private final ServerSocket proxy;
    private final AtomicLong reqIds = new AtomicLong();

    private QiniuStore(File dir) throws IOException, GeneralSecurityException, InterruptedException {
        this.dir = dir;
        File keys = new File(dir, "store.p12");
        File trust = new File(dir, "trust.p12");
        if (!keys.isFile() || !trust.isFile()) {
            makeCertificate(keys, trust);
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.start();
        proxy = new ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"));
        daemon(this::acceptTunnels);
    }

    /**
     * Starts the store once per JVM (files under dir) and points the JVM's trust store and https proxy
     * at it; a screen's UploadManager must be built after this.
     */
    public static synchronized QiniuStore start(File dir) throws Exception {
        if (running == null) {
            dir.mkdirs();
            running = new QiniuStore(dir);
        }
        System.setProperty("javax.net.ssl.trustStore", new File(dir, "trust.p12").getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(running.proxy.getLocalPort()));
        return running;
    }

    /** The key of a file stored without one, from its bytes: the hex of their SHA-1. */
    public static String keyOf(byte[] bytes) throws GeneralSecurityException {
        StringBuilder key = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
            key.append(String.format("%02x", b));
        }
        return key.toString();
    }

    private static void makeCertificate(File keys, File trust) throws IOException, GeneralSecurityException, InterruptedException {
        keys.delete();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keystore", keys.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD,
                "-alias", "store", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=upload.qiniup.com", "-ext", "SAN=dns:*.qiniup.com,dns:*.qbox.me,dns:qiniup.com,dns:qbox.me")
                .redirectErrorStream(true).start();
        String output = new String(readAll(keytool.getInputStream()), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        trustStore.setCertificateEntry("store", keyStore.getCertificate("store"));
        try (OutputStream out = new FileOutputStream(trust)) {
            trustStore.store(out, PASSWORD.toCharArray());
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int status = 404;
        String answer = "{\"error\":\"no such entry\"}";
        if ("POST".equals(exchange.getRequestMethod()) && type != null && type.startsWith("multipart/form-data")) {
            Map<String, byte[]> form = multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            String bucket = bucket(form.get("token"));
            byte[] file = form.get("file");
            CRC32 crc = new CRC32();
            if (file != null) {
                crc.update(file);
            }
            if (bucket == null) {
                status = 401;
                answer = "{\"error\":\"bad token\"}";
            } else if (file == null) {
                status = 400;
                answer = "{\"error\":\"file is empty\"}";
            } else if (form.containsKey("crc32") && !text(form.get("crc32")).equals(String.valueOf(crc.getValue()))) {
                status = 406;
                answer = "{\"error\":\"crc32 not match\"}";
            } else {
                String key;
                try {
                    key = keyOf(file);
                } catch (GeneralSecurityException e) {
                    throw new IOException(e);
                }
                File stored = new File(new File(dir, bucket), key);
                stored.getParentFile().mkdirs();
                Files.write(stored.toPath(), file);
                status = 200;
                answer = "{\"key\":\"" + key + "\",\"hash\":\"" + key + "\"}";
            }
        }
        System.out.println("[qiniu-store] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status + " " + answer);
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("X-Reqid", "stand-in-" + reqIds.incrementAndGet());
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The bucket named by an upload token's policy (its scope up to a ':'), or null when it is no token. */
    private static String bucket(byte[] token) {
        String[] parts = token == null ? new String[0] : text(token).split(":");
        if (parts.length != 3) {
            return null;
        }
        try {
            String policy = new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8);
            Matcher scope = Pattern.compile("\"scope\"\\s*:\\s*\"([^\":]+)").matcher(policy);
            return scope.find() ? scope.group(1) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The parts of a multipart/form-data body by their names. */
    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                byte[] content = new byte[next - 2 - (headersEnd + 4)];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                parts.put(name.group(1), content);
            }
            at = next;
        }
        return parts;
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

    /** Tunnels each CONNECT to one of the store's hosts to the HTTPS server; other requests get 502. */
    private void acceptTunnels() {
        while (true) {
            Socket client;
            try {
                client = proxy.accept();
            } catch (IOException e) {
                return;
            }
            daemon(() -> tunnel(client));
        }
    }

    private void tunnel(Socket client) {
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString("ISO-8859-1").endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    client.close();
                    return;
                }
                head.write(b);
            }
            String[] request = head.toString("ISO-8859-1").split("\r\n")[0].split(" ");
            String host = request.length > 1 ? request[1].replaceAll(":\\d+$", "") : "";
            if (!request[0].equals("CONNECT") || !(host.endsWith(".qiniup.com") || host.endsWith(".qbox.me"))) {
                System.out.println("[qiniu-store] proxy refuses " + head.toString("ISO-8859-1").split("\r\n")[0]);
                client.getOutputStream().write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                        .getBytes(StandardCharsets.ISO_8859_1));
                client.close();
                return;
            }
            Socket store = new Socket("127.0.0.1", server.getAddress().getPort());
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            daemon(() -> pump(store, client));
            pump(client, store);
        } catch (IOException e) {
            close(client);
        }
    }

    /** Copies from one socket to the other until either closes, then closes both. */
    private static void pump(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // one side closed
        }
        close(from);
        close(to);
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private static void daemon(Runnable work) {
        Thread thread = new Thread(work, "qiniu-store");
        thread.setDaemon(true);
        thread.start();
    }

    private static String text(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8).trim();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

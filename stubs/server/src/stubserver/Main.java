// Stand-in for the app's backend (not available here): starts the HTTP/HTTPS listeners on loopback and
// turns each request into a Req for Api. Exits by itself when the parent process (args[0]) is gone.
package stubserver;

import com.sun.net.httpserver.*;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Main {
    public static void main(String[] args) throws Exception {
        long parent = args.length > 0 ? Long.parseLong(args[0]) : -1;
        Path base = Paths.get(args.length > 1 ? args[1] : ".");
        Path target = base.resolve("target/server");
        Files.createDirectories(target);
        Crypto.loadKey(base.resolve("stubs/server/rsa_private.key"));
        Store store = new Store(target.resolve("sms.txt"));
        store.seed(base.resolve("stubs/server/boxes.csv"));
        Api api = new Api(store);
        HttpHandler h = ex -> serve(api, ex);

        String bind = System.getProperty("stub.bind", "127.0.0.1");
        for (String p : System.getProperty("stub.httpPorts", "80,15001").split(",")) {
            HttpServer s = HttpServer.create(new InetSocketAddress(bind, 0), 64);
            s.createContext("/", h);
            s.setExecutor(Executors.newCachedThreadPool());
            s.start();
            door(new ServerSocket(Integer.parseInt(p.trim()), 64, InetAddress.getByName(bind)), bind, s.getAddress().getPort());
        }
        Path ks = target.resolve("keystore.jks");
        if (Files.exists(ks)) {
            KeyStore k = KeyStore.getInstance("JKS");
            try (InputStream in = Files.newInputStream(ks)) { k.load(in, "changeit".toCharArray()); }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(k, "changeit".toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpServer s = HttpServer.create(new InetSocketAddress(bind, 0), 64);
            s.createContext("/", h);
            s.setExecutor(Executors.newCachedThreadPool());
            s.start();
            door(ssl.getServerSocketFactory().createServerSocket(Integer.parseInt(System.getProperty("stub.httpsPort", "443")),
                    64, InetAddress.getByName(bind)), bind, s.getAddress().getPort());
        }
        System.out.println("stub server up, parent pid " + parent);
        while (true) {
            Thread.sleep(3000);
            if (parent > 0 && !ProcessHandle.of(parent).map(ProcessHandle::isAlive).orElse(false)) {
                System.out.println("parent " + parent + " gone, stopping");
                System.exit(0);
            }
        }
    }

    /**
     * The public ports are doors in front of the HttpServer: Java's HttpServer answers 400 to a request line
     * holding characters a URI may not (the stats beacons send '^' raw, which real web servers take). A door
     * reads each connection's request head, quotes such characters, asks for the connection to close after
     * the reply (one request per connection) and relays the bytes to the HttpServer's inner port; for https
     * the TLS ends at the door.
     */
    private static void door(ServerSocket door, String bind, int inner) {
        Thread t = new Thread(() -> {
            while (!door.isClosed()) {
                try {
                    Socket c = door.accept();
                    Thread w = new Thread(() -> relay(c, bind, inner));
                    w.setDaemon(true);
                    w.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    private static void relay(Socket c, String bind, int inner) {
        try (Socket client = c; Socket s = new Socket(bind, inner)) {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                head.write(b);
                if (head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) break;
            }
            if (head.size() == 0) return;
            String[] lines = head.toString(StandardCharsets.ISO_8859_1).split("\r\n");
            String[] first = lines[0].split(" ", 3);
            if (first.length == 3) first[1] = quote(first[1]);
            StringBuilder out = new StringBuilder(String.join(" ", first)).append("\r\n");
            for (int k = 1; k < lines.length && !lines[k].isEmpty(); k++)
                if (!lines[k].toLowerCase(Locale.ROOT).startsWith("connection:")) out.append(lines[k]).append("\r\n");
            OutputStream up = s.getOutputStream();
            up.write(out.append("Connection: close\r\n\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
            up.flush();
            Thread body = new Thread(() -> {
                try { in.transferTo(up); } catch (IOException ignored) { }
            });
            body.setDaemon(true);
            body.start();
            s.getInputStream().transferTo(client.getOutputStream());
        } catch (IOException e) {
            // the client went away
        }
    }

    /** %-quotes the characters java.net.URI refuses in a request target (the bytes arrive as ISO-8859-1). */
    private static String quote(String target) {
        StringBuilder q = new StringBuilder();
        for (char ch : target.toCharArray())
            if (ch <= 0x20 || ch >= 0x7f || "\"<>\\^`{|}".indexOf(ch) >= 0) q.append(String.format("%%%02X", (int) ch));
            else q.append(ch);
        return q.toString();
    }

    private static void serve(Api api, HttpExchange ex) throws IOException {
        String out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req(ex);
            out = api.handle(r);
            if (out.startsWith("<")) type = "text/html; charset=utf-8";
            System.out.println(r.method + " " + r.host + r.uri + " -> " + (out.length() > 300 ? out.substring(0, 300) + "..." : out));
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = Json.write(Json.map("code", "500", "msg", "服务器错误: " + e, "data", null));
        }
        byte[] b = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Connection", "close"); // one request per connection (see door)
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    /** One request: query parameters, JSON body, form fields and multipart parts, looked up together. */
    static final class Req {
        final String method, host, path, uri;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, Object> json = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();
        final String body;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h == null ? "" : h;
            uri = ex.getRequestURI().toString();
            path = ex.getRequestURI().getRawPath();
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) parseForm(rq, query);
            byte[] raw = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            body = new String(raw, StandardCharsets.UTF_8);
            if (ct.startsWith("multipart/")) parseMultipart(raw, ct);
            else if (ct.contains("x-www-form-urlencoded")) parseForm(body, form);
            else if (!body.isBlank()) {
                try {
                    Object o = Json.parse(body);
                    if (o instanceof String) o = Json.parse((String) o); // @Body String: a JSON string holding JSON
                    if (o instanceof Map) for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) json.put(String.valueOf(e.getKey()), e.getValue());
                } catch (RuntimeException ignored) {
                    if (body.contains("=")) parseForm(body, form);
                }
            }
        }

        private static void parseForm(String s, Map<String, String> into) {
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                int e = kv.indexOf('=');
                String k = e < 0 ? kv : kv.substring(0, e), v = e < 0 ? "" : kv.substring(e + 1);
                try {
                    into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
                } catch (Exception bad) {
                    into.put(k, v);
                }
            }
        }

        private void parseMultipart(byte[] raw, String ct) {
            int bi = ct.indexOf("boundary=");
            if (bi < 0) return;
            String boundary = ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int he = part.indexOf("\r\n\r\n");
                if (he < 0) continue;
                String head = part.substring(0, he);
                String content = part.substring(he + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!n.find()) continue;
                String name = n.group(1);
                java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (f.find()) {
                    files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                    fileNames.put(name, f.group(1));
                } else form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }

        /** A parameter from the query, the JSON body or the form, in that order; "" when absent. */
        String p(String name) {
            if (query.containsKey(name)) return query.get(name);
            Object v = json.get(name);
            if (v != null) return v instanceof Double ? Json.write(v) : v instanceof String ? (String) v : Json.write(v);
            return form.getOrDefault(name, "");
        }

        int i(String name, int dflt) {
            try { return (int) Double.parseDouble(p(name)); } catch (Exception e) { return dflt; }
        }

        double d(String name, double dflt) {
            try { return Double.parseDouble(p(name)); } catch (Exception e) { return dflt; }
        }
    }
}

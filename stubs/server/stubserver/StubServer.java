// Stand-in for the app's HTTP API server (which can't be had here): same paths, answers computed from an in-memory JSON seed.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The HTTP side: listens on 127.0.0.1, reads form-urlencoded or multipart requests, hands them to
 * {@link Endpoints} and writes the answer as JSON. GET /upload/&lt;name&gt; serves stored files.
 */
public class StubServer {

    static final String DEFAULT_SEED = "stubs/server/seed.json";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stubserver");
        t.setDaemon(true);
        return t;
    });
    private final Endpoints api;

    StubServer(int port, String seedPath) throws IOException {
        api = new Endpoints(JsonParser.parseString(Files.readString(Path.of(seedPath))).getAsJsonObject());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer(Integer.parseInt(args[0]), args.length > 1 ? args[1] : DEFAULT_SEED);
        System.out.println("stub server on http://127.0.0.1:" + s.port());
    }

    /** Starts a server with a fresh copy of the default seed; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port, DEFAULT_SEED);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            byte[] file = path.startsWith("/upload/") ? api.file(path.substring(8)) : null;
            if (file != null) {
                out = file;
                String t = URLConnection.guessContentTypeFromName(path);
                type = t == null ? "application/octet-stream" : t;
            } else {
                Req req = Req.read(ex);
                Object res;
                synchronized (api) {
                    res = api.call(path, req);
                }
                if (res == null) {
                    status = 404;
                    res = Endpoints.fail(404, path.startsWith("/upload/") ? "文件不存在" : "接口不存在：" + path);
                }
                out = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(Endpoints.fail(500, "服务器内部错误")).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** One request: its form fields (query, urlencoded body or multipart fields), token, host and uploaded file. */
    static class Req {
        final Map<String, String> fields = new HashMap<>();
        String token, host, fileName;
        byte[] file;

        /** The trimmed field value, "" when absent. */
        String f(String key) {
            String v = fields.get(key);
            return v == null ? "" : v.trim();
        }

        static Req read(HttpExchange ex) throws IOException {
            Req r = new Req();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (ex.getRequestURI().getRawQuery() != null) r.form(ex.getRequestURI().getRawQuery());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/form-data")) {
                r.multipart(body, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else {
                r.form(new String(body, StandardCharsets.UTF_8));
            }
            String t = ex.getRequestHeaders().getFirst("token");
            r.token = t != null && !t.isEmpty() ? t : r.f("token");
            r.host = ex.getRequestHeaders().getFirst("Host");
            return r;
        }

        private void form(String s) {
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                fields.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        private void multipart(byte[] b, String boundary) {
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.UTF_8);
            int pos = indexOf(b, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length + 2;
                if (start > b.length || b[start - 2] == '-') break;
                int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), start);
                int next = headEnd < 0 ? -1 : indexOf(b, sep, headEnd + 4);
                if (next < 0) break;
                String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = attr(head, "name"), filename = attr(head, "filename");
                if (filename != null) {
                    fileName = filename;
                    file = content;
                } else if (name != null) {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attr(String head, String key) {
            Matcher m = Pattern.compile("[ ;]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] b, byte[] p, int from) {
            outer:
            for (int i = Math.max(0, from); i <= b.length - p.length; i++) {
                for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}

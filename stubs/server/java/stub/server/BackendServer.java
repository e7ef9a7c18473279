// The stand-in for the app's HTTP backend: one JDK HttpServer on 127.0.0.1 serving
// `/api.php?c=<C>&act=<A>` (JSON replies computed by Backend from in-memory state, HTML for
// c=Index&act=copyright) and the uploaded head images under the paths it hands out.
// Tests start it in-process with start(port, dataDir); a person runs it with
// `java stub.server.BackendServer [port] [dataDir]`.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class BackendServer {

    private final HttpServer server;
    private final Backend backend;

    private BackendServer(HttpServer server, Backend backend) {
        this.server = server;
        this.backend = backend;
    }

    /**
     * Starts the stand-in on 127.0.0.1:port (0 = a free port), reading settings.properties,
     * services.txt and legal.html from dataDir.
     */
    public static BackendServer start(int port, File dataDir) throws IOException {
        Backend backend = new Backend(dataDir);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        final BackendServer s = new BackendServer(http, backend);
        http.createContext("/", exchange -> {
            try {
                s.serve(exchange);
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain; charset=utf-8", "internal error".getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        http.start();
        return s;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/server");
        BackendServer s = start(port, dataDir);
        System.out.println("http://127.0.0.1:" + s.getPort() + "/");
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = Request.readAll(ex.getRequestBody());
        if ("/api.php".equals(path)) {
            Request q = new Request(ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), body,
                    ex.getRequestHeaders().getFirst("PHPSESSID"));
            String c = q.get("c");
            String act = q.get("act");
            if ("Index".equals(c) && "copyright".equals(act)) {
                send(ex, 200, "text/html; charset=utf-8", asciiHtml(backend.legalHtml).getBytes(StandardCharsets.US_ASCII));
                return;
            }
            Map<String, Object> reply = backend.handle(c, act, q);
            send(ex, 200, "application/json; charset=utf-8", Json.write(reply).getBytes(StandardCharsets.US_ASCII));
            return;
        }
        Backend.Image img;
        synchronized (backend) {
            img = backend.image(path.startsWith("/") ? path.substring(1) : path);
        }
        if (img != null && "GET".equals(ex.getRequestMethod())) {
            send(ex, 200, img.contentType, img.data);
            return;
        }
        send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    /** The page with every non-ASCII character as a numeric entity, so it reads the same in any charset. */
    private static String asciiHtml(String html) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < html.length(); ) {
            int cp = html.codePointAt(i);
            if (cp < 0x80) {
                sb.append((char) cp);
            } else {
                sb.append("&#").append(cp).append(';');
            }
            i += Character.charCount(cp);
        }
        return sb.toString();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(bytes);
            out.close();
        }
    }
}

// Stand-in for the web API the app reads: a small HTTP server, reached as the JVM's HTTP proxy,
// that answers each request with a file from a data folder.
package apistub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the files of a data folder as the answers of the web API.
 *
 * <p>The JVM reaches it as an HTTP proxy ({@link #useAsProxy()}), so request lines carry absolute
 * URIs such as {@code GET http://some.host/cbzios/match/livematches HTTP/1.1}. The host is ignored;
 * the path and query pick the file:
 * <ul>
 * <li>{@code /a/b/c} is the file {@code <data>/a/b/c};</li>
 * <li>a path ending in {@code /}, or naming a directory of the data folder, is the file
 * {@code index} inside that directory (so {@code /cbzios/match/123} can be
 * {@code <data>/cbzios/match/123/index} while {@code /cbzios/match/123/mini-commentary/1/0} sits
 * below it);</li>
 * <li>a query is appended, as sent, to the file name after a {@code ?}:
 * {@code /cbzandroid/1.0/fullComm.php?fileno=1&matchPath=123} is the file
 * {@code <data>/cbzandroid/1.0/fullComm.php?fileno=1&matchPath=123} (and {@code /a/?q} is
 * {@code <data>/a/index?q}).</li>
 * <li>a folder named {@code _} stands for any one path segment that has no file or folder of its
 * own name beside it.</li>
 * </ul>
 * The answer is 200 with the file's bytes (content type image/png for .png, image/jpeg for .jpg,
 * else application/json), or 404 when there is no such file. Files are read on every request, so
 * tests may change them between requests. Paths with {@code ..} segments are answered 404.
 */
public class ApiStubServer {

    private final File dataDir;
    private final int requestedPort;
    private HttpServer server;
    private ExecutorService executor;

    public ApiStubServer(File dataDir, int port) {
        this.dataDir = dataDir.getAbsoluteFile();
        this.requestedPort = port;
    }

    public synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
        server.createContext("/", new FileHandler());
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    public synchronized int getPort() {
        return server == null ? requestedPort : server.getAddress().getPort();
    }

    /** Points the JVM's plain-HTTP connections at this server. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(getPort()));
        System.setProperty("http.nonProxyHosts", "");
    }

    /** The file answering a request's URI by the rule in the class header, or null. */
    public File fileFor(URI uri) {
        String path = uri.getPath();
        if (path == null || path.isEmpty()) {
            path = "/";
        }
        for (String segment : path.split("/")) {
            if (segment.equals("..")) {
                return null;
            }
        }
        File file = dataDir;
        for (String segment : path.substring(1).split("/")) {
            File next = new File(file, segment);
            file = next.exists() || !new File(file, "_").isDirectory() ? next : new File(file, "_");
        }
        if (path.endsWith("/") || file.isDirectory()) {
            file = new File(file, "index");
        }
        String query = uri.getRawQuery();
        if (query != null) {
            file = new File(file.getParentFile(), file.getName() + "?" + query);
        }
        return file.isFile() ? file : null;
    }

    static String contentType(File file) {
        String name = file.getName();
        int q = name.indexOf('?');
        if (q >= 0) {
            name = name.substring(0, q);
        }
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".jpg")) {
            return "image/jpeg";
        }
        return "application/json";
    }

    private class FileHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                File file = fileFor(exchange.getRequestURI());
                byte[] body = null;
                if (file != null) {
                    try {
                        body = Files.readAllBytes(file.toPath());
                    } catch (IOException e) {
                        body = null;
                    }
                }
                boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
                if (body == null) {
                    byte[] msg = "Not found".getBytes("UTF-8");
                    exchange.getResponseHeaders().set("Content-Type", "text/plain");
                    exchange.sendResponseHeaders(404, head ? -1 : msg.length);
                    if (!head) {
                        exchange.getResponseBody().write(msg);
                    }
                } else {
                    exchange.getResponseHeaders().set("Content-Type", contentType(file));
                    exchange.sendResponseHeaders(200, head ? -1 : body.length);
                    if (!head) {
                        exchange.getResponseBody().write(body);
                    }
                }
            } finally {
                exchange.close();
            }
        }
    }

    /** Runs the server by hand: arguments are the data folder and the port (default 8080). */
    public static void main(String[] args) throws IOException {
        File data = new File(args.length > 0 ? args[0] : "stubs/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        ApiStubServer server = new ApiStubServer(data, port);
        server.start();
        System.out.println("Serving " + data.getAbsolutePath() + " on 127.0.0.1:" + server.getPort());
    }
}

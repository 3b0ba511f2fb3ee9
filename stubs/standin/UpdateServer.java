/*
 * Stand-in for the app's update server (the https address in AppUtils/UpdateDialog), which can't be had
 * here. It serves an update file from this machine, and routes the code's address to it: the https
 * handler it installs sends that host to the local server and refuses every other host, as this
 * machine has no network. The address in the code stays as it is.
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;

public final class UpdateServer {
    private static final String HOST = "updates.example";
    private static HttpServer server;
    private static volatile byte[] file;

    private UpdateServer() {
    }

    /** Serves the given update file for the code's address from now on. */
    public static synchronized void serve(String json) throws IOException {
        file = json.getBytes(StandardCharsets.UTF_8);
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = file;
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        int port = server.getAddress().getPort();
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                if (!HOST.equals(url.getHost())) {
                    throw new IOException("No network on this machine: " + url.getHost());
                }
                return new URL("http", InetAddress.getLoopbackAddress().getHostAddress(), port, url.getFile())
                        .openConnection();
            }
        });
    }
}

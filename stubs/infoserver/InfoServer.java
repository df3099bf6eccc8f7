// Replacement for the app maker's info server, which can't be had: an HTTP server on this machine
// that answers GET ?i=CODE with the lines stored for app CODE in DIR/CODE.txt, and 404 for a code
// it has no lines for. Start: java stubs/infoserver/InfoServer.java PORT DIR
package infoserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class InfoServer {

    public static HttpServer start(int port, final File dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String query = exchange.getRequestURI().getQuery();
                File lines = new File(dir, String.valueOf(query).replaceFirst("^i=", "") + ".txt");
                if (query != null && query.matches("i=\\w+") && lines.isFile()) {
                    byte[] body = Files.readAllBytes(lines.toPath());
                    exchange.sendResponseHeaders(200, body.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                } else {
                    exchange.sendResponseHeaders(404, -1);
                }
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("info server on port " + args[0] + ", lines from " + args[1]);
    }
}

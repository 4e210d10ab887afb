package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's server, which is not to be had here. It listens on this machine and
 * answers the app's two calls: POST /login gives the account for a non-empty userId and
 * userToken and refuses otherwise; GET /subjects serves the subject list from a data file.
 */
public final class StandInServer implements AutoCloseable {

    private final HttpServer server;

    public StandInServer(int port, Path subjects) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/subjects", exchange -> answer(exchange, Files.readAllBytes(subjects)));
        server.createContext("/login", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] keyValue = pair.split("=", 2);
                form.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
            String userId = form.getOrDefault("userId", "");
            JsonObject reply = new JsonObject();
            if (userId.isEmpty() || form.getOrDefault("userToken", "").isEmpty()) {
                reply.addProperty("status", 1);
                reply.addProperty("msg", "账户信息无效");
            } else {
                JsonObject account = new JsonObject();
                account.addProperty("name", "用户" + userId);
                reply.addProperty("status", 0);
                reply.add("result", account);
            }
            answer(exchange, reply.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.start();
    }

    private static void answer(HttpExchange exchange, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}

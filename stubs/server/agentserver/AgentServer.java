package agentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the maker's update and ad-config server, which can't be had here. It answers
 * update.php?pkgname=PKG and agent1.php?pkgname=PKG&channel=CHANNEL from agent-data.properties
 * (keys update.PKG and agent1.PKG.CHANNEL), or 404. The app keeps its own URLs: start() points the
 * JVM's http.proxyHost/http.proxyPort at this server, which gets the full URL as a proxy does and
 * routes it by path.
 */
public final class AgentServer {
    /** The answers, loaded from the data file at start. */
    public static final Properties ANSWERS = new Properties();
    private static HttpServer server;

    private AgentServer() {
    }

    public static synchronized void start() throws IOException {
        if (server == null) {
            try (Reader in = Files.newBufferedReader(Paths.get("stubs/server/agent-data.properties"), StandardCharsets.UTF_8)) {
                ANSWERS.load(in);
            }
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/android_agent/update.php",
                    exchange -> answer(exchange, "update." + query(exchange).get("pkgname")));
            server.createContext("/android_agent/agent1.php", exchange -> {
                Map<String, String> query = query(exchange);
                answer(exchange, "agent1." + query.get("pkgname") + "." + query.get("channel"));
            });
            server.start();
        }
        System.setProperty("http.proxyHost", server.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] nameValue = pair.split("=", 2);
            query.put(nameValue[0], nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static void answer(HttpExchange exchange, String key) throws IOException {
        String body = ANSWERS.getProperty(key);
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

package agentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the maker's update and ad-config server, which can't be had here. It answers
 * update.php?pkgname=PKG and agent1.php?pkgname=PKG&channel=CHANNEL from agent-data.properties
 * (keys update.PKG and agent1.PKG.CHANNEL), or 404, over HTTPS only, with the certificate in
 * agent-server.p12 (made for the app's two server host names). The app keeps its own URLs: start()
 * points the JVM's https.proxyHost/https.proxyPort at a small proxy here that answers the CONNECT
 * and passes the TLS bytes on to this server, which routes the request by path; it also makes the
 * JVM trust that certificate, as a device would trust the real server's.
 */
public final class AgentServer {
    /** The answers, loaded from the data file at start. */
    public static final Properties ANSWERS = new Properties();
    private static HttpsServer server;
    private static ServerSocket proxy;

    private AgentServer() {
    }

    public static synchronized void start() throws Exception {
        if (server == null) {
            try (Reader in = Files.newBufferedReader(Paths.get("stubs/server/agent-data.properties"), StandardCharsets.UTF_8)) {
                ANSWERS.load(in);
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            char[] password = "agentserver".toCharArray();
            try (InputStream in = Files.newInputStream(Paths.get("stubs/server/agent-server.p12"))) {
                keys.load(in, password);
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, password);
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(keys);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());

            server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            server.createContext("/android_agent/update.php",
                    exchange -> answer(exchange, "update." + query(exchange).get("pkgname")));
            server.createContext("/android_agent/agent1.php", exchange -> {
                Map<String, String> query = query(exchange);
                answer(exchange, "agent1." + query.get("pkgname") + "." + query.get("channel"));
            });
            server.start();
            proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            Thread accept = new Thread(AgentServer::acceptTunnels, "agent-server-proxy");
            accept.setDaemon(true);
            accept.start();
        }
        System.setProperty("https.proxyHost", proxy.getInetAddress().getHostAddress());
        System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
    }

    private static void acceptTunnels() {
        while (true) {
            try {
                Socket client = proxy.accept();
                new Thread(() -> tunnel(client)).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Answers the client's CONNECT, then passes the bytes both ways between it and the server. */
    private static void tunnel(Socket client) {
        try (client; Socket target = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
            InputStream in = client.getInputStream();
            // the CONNECT request ends with an empty line
            for (int last = 0; last != 0x0d0a0d0a; ) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                last = last << 8 | b;
            }
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            new Thread(() -> {
                try {
                    in.transferTo(target.getOutputStream());
                    target.shutdownOutput();
                } catch (IOException ignored) {
                    // the other way has ended and closed both sockets
                }
            }).start();
            target.getInputStream().transferTo(client.getOutputStream());
        } catch (IOException ignored) {
            // the client or the server went away; the tunnel ends with it
        }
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

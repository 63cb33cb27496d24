package com.valrorio;

import java.io.IOException;
import java.io.UncheckedIOException;

import server.Server;

/**
 * The backend stand-in for tests: started once (per Robolectric sandbox, so once for the single
 * SDK this project tests on) on a free loopback port, with the setting valrorio.server pointed at
 * it before the app's VariableBag reads it.
 */
public final class Backend {

    private static Server server;

    private Backend() {
    }

    public static synchronized Server server() {
        if (server == null) {
            try {
                server = Server.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("valrorio.server", server.url());
        }
        return server;
    }

    /** A started loopback server that answers every request with a Wi-Fi sign-in page, no server reply. */
    public static com.sun.net.httpserver.HttpServer signInPage() throws IOException {
        com.sun.net.httpserver.HttpServer portal = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        portal.createContext("/", Backend::signInPage);
        portal.start();
        return portal;
    }

    /** Answers the request with the Wi-Fi sign-in page. */
    public static void signInPage(com.sun.net.httpserver.HttpExchange exchange) throws IOException {
        byte[] page = "<html>Sign in to the Wi-Fi</html>".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, page.length);
        exchange.getResponseBody().write(page);
        exchange.close();
    }
}

/*
 * Stand-in for the app's backend, which can't be had: a small working replacement on the loopback
 * address (JDK com.sun.net.httpserver). Every RestCall method is a POST to <base>/<controller>.php
 * (or another file name); the action is told apart by which action key the request holds, and
 * Engine runs it as actions.json says on the tables of seed.json (kept in memory). Replies are
 * {"status","message",<list key>:[...]} JSON, gzip-compressed and Base64-encoded as
 * com.valrorio.utils.GzipUtils.decrypt reads them, or plain JSON for the typed methods
 * ("plain": true), or Base64 of the plain JSON for the methods whose replies the app reads with
 * Tools.decodeBase64 ("base64": true). Files posted in multipart requests, and the seeded ones of files/, are kept in a
 * temporary folder and served by GET <server>/files/<name>; a short link <server>/s/<id> (getShortUrl) redirects to its long one.
 * A paid row's invoice_url, <server>invoice/<table>?<id column>=<id>, serves a page of that row's stored fields.
 * "{server}" in data stands for this server's own address.
 *
 * Run standalone: java server.Server [port] (default 8080); the app finds it through the system
 * property valrorio.server (default http://127.0.0.1:8080/).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

public class Server {

    /** The header that carries the api key (as com.valrorio.network.RestClient sends it). */
    static final String API_KEY_HEADER = "key";
    private static final Pattern SOCIETY_PATH = Pattern.compile("/society/([^/]+)/");

    private final HttpServer http;
    private final Engine engine;
    private final Path files;

    private Server(int port) throws IOException {
        engine = new Engine();
        files = Files.createTempDirectory("valrorio-files");
        // The seeded rows' files (files/ beside the data files) are served as uploads are.
        Path seeded = Path.of(System.getProperty("valrorio.server.data", "stubs/server"), "files");
        if (Files.isDirectory(seeded)) {
            try (java.util.stream.Stream<Path> list = Files.list(seeded)) {
                for (Path file : (Iterable<Path>) list::iterator) {
                    Files.copy(file, files.resolve(file.getFileName().toString()));
                }
            }
        }
        engine.files = files;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts a server on the loopback address; port 0 takes a free one. */
    public static Server start(int port) throws IOException {
        return new Server(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base address, e.g. http://127.0.0.1:8080/ (the value for valrorio.server). */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The OTP issued last for the mobile number in the society, or null (for tests). */
    public String otp(String societyId, String mobile) {
        return engine.rules.otps.get(Rules.otpKey(societyId, mobile));
    }

    /** A copy of a table's rows as JSON text (for tests: what the stand-in stored). */
    public String rows(String table) {
        synchronized (engine) {
            return engine.table(table).toString();
        }
    }

    public static void main(String[] args) throws IOException {
        Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in listening on " + server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String self = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            JsonObject fields;
            JsonObject spec;
            if (exchange.getRequestMethod().equals("GET")) {
                // A GET runs the action of its path's first segment where one is named (its
                // "path" field the whole path, e.g. a gateway's status), else serves a file.
                fields = new JsonObject();
                fields.addProperty("path", path);
                spec = engine.find(path.replaceAll("^/([^/]*).*", "$1"), fields);
                if (spec == null) {
                    serveFile(exchange, path);
                    return;
                }
            } else if (!keyAccepted(exchange, path)) {
                send(exchange, 401, "text/plain", "wrong api key".getBytes(StandardCharsets.UTF_8));
                return;
            } else {
                fields = fields(exchange, self);
                spec = engine.find(path.substring(path.lastIndexOf('/') + 1), fields);
            }
            if (spec == null) {
                send(exchange, 404, "text/plain", ("no action for " + path + " " + fields.keySet()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (spec.has("signed_in") && exchange.getRequestHeaders().containsKey("Authorization")) {
                spec = spec.deepCopy();
                Engine.merge(spec, spec.getAsJsonObject("signed_in"));
            }
            String json = engine.run(spec, fields).toString().replace("{server}", self);
            if (spec.has("plain") && spec.get("plain").getAsBoolean()) {
                send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else if (spec.has("base64") && spec.get("base64").getAsBoolean()) {
                send(exchange, 200, "text/plain; charset=utf-8", Base64.getEncoder().encode(json.getBytes(StandardCharsets.UTF_8)));
            } else {
                send(exchange, 200, "text/plain; charset=utf-8", encode(json).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The reply encoding of String methods: gzip, then Base64 (GzipUtils.decrypt undoes it). */
    static String encode(String json) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    /**
     * A request that names an api key (an empty one names none, as the society's own payment
     * pages get) must name the right one: the main key, or the society's own key under
     * society/<id>/ (the app sends the main key there too, for its property screens).
     */
    private boolean keyAccepted(HttpExchange exchange, String path) {
        String key = exchange.getRequestHeaders().getFirst(API_KEY_HEADER);
        if (key == null || key.isEmpty()) {
            return true;
        }
        synchronized (engine) {
            Matcher m = SOCIETY_PATH.matcher(path);
            if (m.find() && !key.equals(Engine.str(engine.tables.getAsJsonObject("settings"), "main_key"))) {
                JsonObject society = Engine.byId(engine.table("societies"), "society_id", m.group(1));
                return society != null && key.equals(Engine.str(society, "api_key"));
            }
            return key.equals(Engine.str(engine.tables.getAsJsonObject("settings"), "main_key"));
        }
    }

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        if (path.startsWith("/s/")) {
            JsonObject link;
            synchronized (engine) {
                link = Engine.byId(engine.table("short_urls"), "short_url_id", path.substring(3));
            }
            if (link != null) {
                exchange.getResponseHeaders().set("Location", Engine.str(link, "long_url"));
                send(exchange, 302, "text/plain", new byte[0]);
                return;
            }
        }
        if (path.startsWith("/invoice/")) {
            serveInvoice(exchange, path.substring(9), String.valueOf(exchange.getRequestURI().getRawQuery()).split("[=&]"));
            return;
        }
        Path file = path.startsWith("/files/") ? files.resolve(path.substring(7)).normalize() : null;
        if (file == null || !file.startsWith(files) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String type = Files.probeContentType(file);
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    /**
     * The invoice of a paid row (GET invoice/<table>?<id column>=<id>, the address that a row's
     * invoice_url holds; further parameters, such as a language, are ignored): a plain page of the
     * row's stored fields and its member's name.
     */
    private void serveInvoice(HttpExchange exchange, String table, String[] query) throws IOException {
        StringBuilder page = new StringBuilder("<html><body><h1>Invoice</h1><table>");
        synchronized (engine) {
            JsonObject row = query.length > 1 && engine.tables.has(table)
                    ? Engine.byId(engine.table(table), query[0], URLDecoder.decode(query[1], StandardCharsets.UTF_8)) : null;
            if (row == null) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            JsonObject user = Engine.byId(engine.table("users"), "user_id", Engine.str(row, "user_id"));
            if (user != null) {
                page.append("<tr><th>member</th><td>").append(escape(Engine.str(user, "user_full_name"))).append("</td></tr>");
            }
            for (java.util.Map.Entry<String, JsonElement> e : row.entrySet()) {
                if (e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isEmpty()) {
                    page.append("<tr><th>").append(escape(e.getKey())).append("</th><td>").append(escape(e.getValue().getAsString())).append("</td></tr>");
                }
            }
        }
        page.append("</table></body></html>");
        String self = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        send(exchange, 200, "text/html; charset=utf-8", page.toString().replace("{server}", self).getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The request's fields: form, multipart (files saved, their URL as value) or JSON body. */
    private JsonObject fields(HttpExchange exchange, String self) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = exchange.getRequestBody().readAllBytes();
        JsonObject fields = new JsonObject();
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (byte[] part : split(body, boundary.getBytes(StandardCharsets.ISO_8859_1))) {
                int end = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
                if (end < 0) {
                    continue;
                }
                String head = new String(part, 0, end, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(part, end + 4, part.length - 2);
                String name = attribute(head, "name");
                String filename = attribute(head, "filename");
                if (name == null) {
                    continue;
                }
                if (filename != null) {
                    String stored = UUID.randomUUID() + "-" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
                    Files.write(files.resolve(stored), content);
                    add(fields, name, self + "files/" + stored);
                } else {
                    add(fields, name, new String(content, StandardCharsets.UTF_8));
                }
            }
        } else if (type.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                fields = json.getAsJsonObject();
            }
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (!pair.isEmpty()) {
                    int eq = pair.indexOf('=');
                    String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    add(fields, name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return fields;
    }

    /** A repeated name (such as userIds[]) collects its values in an array. */
    private static void add(JsonObject fields, String name, String value) {
        JsonElement old = fields.get(name);
        if (old == null) {
            fields.addProperty(name, value);
            return;
        }
        JsonArray values = old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
        if (!old.isJsonArray()) {
            values.add(old);
        }
        values.add(value);
        fields.add(name, values);
    }

    private static String attribute(String head, String name) {
        Matcher m = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static java.util.List<byte[]> split(byte[] body, byte[] boundary) {
        java.util.List<byte[]> parts = new java.util.ArrayList<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int from = start + boundary.length + 2;
            int next = indexOf(body, boundary, from);
            if (next < 0) {
                break;
            }
            parts.add(java.util.Arrays.copyOfRange(body, from, next));
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): the generic engine.
 * actions.json maps controller file name -> action key -> spec; the first key present in the
 * request picks the action ("" matches any request, for scripts without an action key). A spec:
 *   table   the seed.json table it works on;  op  list | get | add | edit | delete
 *   id      id column (add numbers new rows; edit and delete find the row by the request's value)
 *   list    reply key of the rows (list);  get puts the first matching row's columns in the reply
 *   filter  columns equal to the request's value (absent, "", "0", "-1" = any); search: contains
 *   rename  request field -> column;  set: values an added or changed row gets ("{id}" = new id)
 *   join    {"table","on","fields": {reply name: column}}: columns of a row of another table (or a list of such)
 *   extra   values added to the reply;  echo: the added or changed row in the reply;  message, empty: texts
 *   plain   true for the typed RestCall methods (plain JSON instead of gzip+Base64)
 *   signed_in  values that replace the spec's for a request with a member's credentials, where a
 *           signed-in screen reads another form of the same request than the registration does
 *   rule    an action with its own code in Rules.java (OTP login)
 * seed.json holds the tables the server starts with; all changes stay in memory. Files named
 * actions-*.json and seed-*.json beside them add controllers, actions, tables and rows.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Engine {

    /** controller file name -> action key -> action spec. */
    final JsonObject actions;
    /** table name -> rows. */
    final JsonObject tables;
    final Rules rules = new Rules(this);
    /** The folder the server serves at files/ (Server sets it): uploads, and exports a rule writes. */
    Path files;
    /** Per table (by identity) and column, the highest id given or held. */
    private static final Map<JsonArray, Map<String, Long>> HIGHEST = new java.util.IdentityHashMap<>();

    Engine() throws IOException {
        actions = read("actions.json");
        tables = read("seed.json");
        Path dir = Paths.get(System.getProperty("valrorio.server.data", "stubs/server"));
        if (Files.isDirectory(dir)) {
            try (java.util.stream.Stream<Path> files = Files.list(dir)) {
                for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                    String name = file.getFileName().toString();
                    if (name.startsWith("actions-") && name.endsWith(".json")) {
                        for (Map.Entry<String, JsonElement> e : read(name).entrySet()) {
                            if (!actions.has(e.getKey())) {
                                actions.add(e.getKey(), new JsonObject());
                            }
                            merge(actions.getAsJsonObject(e.getKey()), e.getValue().getAsJsonObject());
                        }
                    } else if (name.startsWith("seed-") && name.endsWith(".json")) {
                        for (Map.Entry<String, JsonElement> e : read(name).entrySet()) {
                            table(e.getKey()).addAll(e.getValue().getAsJsonArray());
                        }
                    }
                }
            }
        }
        for (Map.Entry<String, JsonElement> e : tables.entrySet()) {
            if (e.getValue().isJsonArray()) {
                held(e.getValue().getAsJsonArray());
            }
        }
    }

    /** The data files sit beside this class (stubs/server), or on the class path. */
    static JsonObject read(String name) throws IOException {
        Path file = Paths.get(System.getProperty("valrorio.server.data", "stubs/server"), name);
        InputStream in = Files.exists(file) ? Files.newInputStream(file) : Engine.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException("missing " + file);
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** The spec of the action that the request names: the first action key present in its fields. */
    JsonObject find(String controller, JsonObject fields) {
        JsonObject byKey = actions.has(controller) ? actions.getAsJsonObject(controller) : null;
        if (byKey == null) {
            return null;
        }
        for (Map.Entry<String, JsonElement> e : byKey.entrySet()) {
            if (e.getKey().isEmpty() || fields.has(e.getKey())) {
                JsonObject spec = e.getValue().getAsJsonObject().deepCopy();
                spec.addProperty("key", e.getKey());
                return spec;
            }
        }
        return null;
    }

    synchronized JsonObject run(JsonObject spec, JsonObject request) {
        JsonObject fields = renamed(spec, request);
        if (spec.has("rule")) {
            return rules.run(spec, fields);
        }
        String op = str(spec, "op");
        JsonArray table = table(str(spec, "table"));
        String id = str(spec, "id");
        JsonObject reply = reply("200", str(spec, "message"));
        switch (op) {
            case "list": {
                JsonArray rows = new JsonArray();
                for (JsonElement row : table) {
                    if (matches(spec, fields, row.getAsJsonObject())) {
                        rows.add(joined(spec, row.getAsJsonObject()));
                    }
                }
                if (rows.size() == 0) {
                    reply = reply("201", spec.has("empty") ? str(spec, "empty") : "No data found");
                }
                reply.add(str(spec, "list"), rows);
                break;
            }
            case "get": {
                JsonObject row = first(spec, fields, table);
                if (row == null) {
                    return reply("201", spec.has("empty") ? str(spec, "empty") : "No data found");
                }
                merge(reply, joined(spec, row));
                break;
            }
            case "add": {
                JsonObject row = stored(spec, fields);
                String next = String.valueOf(nextId(table, id));
                row.addProperty(id, next);
                for (Map.Entry<String, JsonElement> e : row.entrySet()) {
                    if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().contains("{id}")) {
                        e.setValue(new com.google.gson.JsonPrimitive(e.getValue().getAsString().replace("{id}", next)));
                    }
                }
                table.add(row);
                reply.addProperty(id, next);
                if (spec.has("echo")) {
                    merge(reply, row);
                }
                break;
            }
            case "edit": {
                JsonObject row = byId(table, id, str(fields, id));
                if (row == null) {
                    return reply("201", "Record not found");
                }
                merge(row, stored(spec, fields));
                if (spec.has("echo")) {
                    merge(reply, row);
                }
                break;
            }
            case "delete": {
                JsonObject row = byId(table, id, str(fields, id));
                if (row == null) {
                    return reply("201", "Record not found");
                }
                table.remove(row);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown op " + op);
        }
        if (spec.has("extra")) {
            merge(reply, spec.getAsJsonObject("extra"));
        }
        return reply;
    }

    static JsonObject reply(String status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message == null ? "" : message);
        return reply;
    }

    JsonArray table(String name) {
        if (!tables.has(name)) {
            tables.add(name, new JsonArray());
        }
        return tables.getAsJsonArray(name);
    }

    /** The request's fields under the names the table uses ("rename": request name -> column). */
    static JsonObject renamed(JsonObject spec, JsonObject request) {
        JsonObject fields = request.deepCopy();
        if (spec.has("rename")) {
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("rename").entrySet()) {
                if (fields.has(e.getKey())) {
                    fields.add(e.getValue().getAsString(), fields.remove(e.getKey()));
                }
            }
        }
        return fields;
    }

    /** A new or changed row: the request's fields without the action key, plus "set" values. */
    static JsonObject stored(JsonObject spec, JsonObject fields) {
        JsonObject row = fields.deepCopy();
        row.remove(str(spec, "key"));
        if (spec.has("set")) {
            merge(row, spec.getAsJsonObject("set"));
        }
        return row;
    }

    /**
     * "filter": columns that must equal the request's value (a value that is absent, empty, "0" or
     * "-1" means any); "search": columns that must contain the request's value, ignoring case.
     */
    static boolean matches(JsonObject spec, JsonObject fields, JsonObject row) {
        for (String column : names(spec, "filter")) {
            String wanted = str(fields, column);
            if (!wanted.isEmpty() && !wanted.equals("0") && !wanted.equals("-1") && !wanted.equals(str(row, column))) {
                return false;
            }
        }
        for (String column : names(spec, "search")) {
            String wanted = str(fields, column).toLowerCase();
            if (!str(row, column).toLowerCase().contains(wanted)) {
                return false;
            }
        }
        return true;
    }

    static JsonObject first(JsonObject spec, JsonObject fields, JsonArray table) {
        for (JsonElement row : table) {
            if (matches(spec, fields, row.getAsJsonObject())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * "join": {"table", "on", "fields": {reply name: column}} adds columns of the matching row of
     * another table to a reply row; a list of such joins adds those of each table.
     */
    JsonObject joined(JsonObject spec, JsonObject row) {
        JsonObject out = row.deepCopy();
        JsonArray joins = new JsonArray();
        if (spec.has("join") && spec.get("join").isJsonArray()) {
            joins = spec.getAsJsonArray("join");
        } else if (spec.has("join")) {
            joins.add(spec.get("join"));
        }
        for (JsonElement each : joins) {
            JsonObject join = each.getAsJsonObject();
            String on = str(join, "on");
            JsonObject other = byId(table(str(join, "table")), on, str(row, on));
            if (other != null) {
                for (Map.Entry<String, JsonElement> e : join.getAsJsonObject("fields").entrySet()) {
                    if (other.has(e.getValue().getAsString())) {
                        out.add(e.getKey(), other.get(e.getValue().getAsString()));
                    } else if (!out.has(e.getKey())) {
                        out.addProperty(e.getKey(), ""); // an empty column, as a server sends it
                    }
                }
            }
        }
        return out;
    }

    static JsonObject byId(JsonArray table, String column, String value) {
        for (JsonElement row : table) {
            if (value.equals(str(row.getAsJsonObject(), column))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new id: one past the highest that the table has held, as a database never gives a deleted row's id again. */
    static synchronized long nextId(JsonArray table, String column) {
        held(table);
        long next = HIGHEST.get(table).getOrDefault(column, 0L) + 1;
        HIGHEST.get(table).put(column, next);
        return next;
    }

    /** Keeps each column's highest number that the table holds (the seeds' at the start). */
    static synchronized void held(JsonArray table) {
        Map<String, Long> highest = HIGHEST.computeIfAbsent(table, t -> new java.util.HashMap<>());
        for (JsonElement row : table) {
            for (String column : row.getAsJsonObject().keySet()) {
                try {
                    highest.merge(column, Long.parseLong(str(row.getAsJsonObject(), column)), Math::max);
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            into.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    static List<String> names(JsonObject spec, String member) {
        List<String> names = new ArrayList<>();
        if (spec.has(member)) {
            for (JsonElement e : spec.getAsJsonArray(member)) {
                names.add(e.getAsString());
            }
        }
        return names;
    }

    /** A field's text: "" when absent or null, the first element of an array. */
    static String str(JsonObject o, String member) {
        JsonElement e = o == null || member == null ? null : o.get(member);
        if (e != null && e.isJsonArray()) {
            e = e.getAsJsonArray().size() > 0 ? e.getAsJsonArray().get(0) : null;
        }
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}

/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): part C's rules (society,
 * sign-in and registration) that are more than one table operation.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

class RulesC {

    private static final SecureRandom RANDOM = new SecureRandom();

    private RulesC() {
    }

    /**
     * The member's login request: the OTP rule ("otp_send" with the spec's settings), and for a
     * member the transaction id that LoginActivity reads, six characters and then the user id.
     */
    static JsonObject getLogin(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject send = spec.deepCopy();
        send.addProperty("rule", "otp_send");
        JsonObject reply = engine.rules.run(send, fields);
        for (JsonElement e : engine.table(Engine.str(spec, "table"))) {
            JsonObject row = e.getAsJsonObject();
            if (Engine.str(row, Engine.str(spec, "mobile")).equals(Engine.str(fields, "user_mobile"))
                    && Engine.str(row, "society_id").equals(Engine.str(fields, "society_id"))) {
                reply.addProperty("trx_id", String.format("%06d", RANDOM.nextInt(1000000)) + Engine.str(row, "user_id"));
            }
        }
        return reply;
    }

    /**
     * A language's values: the columns of every row of the spec's table that matches the request
     * (its "filter": language_id), so that each part's seed file can add the keys its screens
     * read; a key that stands in several rows keeps the first row's text (seed.json's).
     */
    static JsonObject languageValues(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject reply = Engine.reply("200", "");
        boolean found = false;
        for (JsonElement e : engine.table(Engine.str(spec, "table"))) {
            JsonObject row = e.getAsJsonObject();
            if (Engine.matches(spec, fields, row)) {
                for (java.util.Map.Entry<String, JsonElement> value : row.entrySet()) {
                    if (!reply.has(value.getKey())) {
                        reply.add(value.getKey(), value.getValue());
                    }
                }
                found = true;
            }
        }
        return found ? reply : Engine.reply("201", "No data found");
    }

    /**
     * The registration form's setup: the society's blocks (the spec as a plain list), its row of
     * the "settings" table (what the form asks for) and its referrer types ("refer" table) under
     * referTypeList.
     */
    static JsonObject registrationDetails(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject list = spec.deepCopy();
        list.remove("rule");
        JsonObject reply = engine.run(list, fields);
        JsonObject settings = Engine.first(list, fields, engine.table(Engine.str(spec, "settings")));
        if (settings != null) {
            Engine.merge(reply, settings);
        }
        list.addProperty("list", "referTypeList");
        list.addProperty("table", Engine.str(spec, "refer"));
        reply.add("referTypeList", engine.run(list, fields).get("referTypeList"));
        return reply;
    }
}

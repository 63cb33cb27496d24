/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): the rules of part O
 * (notes, reminders, documents, gallery) that are more than one table operation.
 */
package server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class RulesO {

    private RulesO() {
    }

    /** The spec's table operation, the rule taken off. */
    static JsonObject op(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject plain = spec.deepCopy();
        plain.remove("rule");
        return engine.run(plain, fields);
    }

    /**
     * A note added or edited: the app posts share_with_admin as "1"/"0" and reads it back as a
     * JSON boolean; an added note gets its creation date and no admin.
     */
    static JsonObject note(Engine engine, JsonObject spec, JsonObject fields) {
        fields.addProperty("share_with_admin", "1".equals(Engine.str(fields, "share_with_admin")));
        if ("add".equals(Engine.str(spec, "op"))) {
            fields.addProperty("admin_id", "0");
            fields.addProperty("created_date", new SimpleDateFormat("dd MMM yyyy").format(new Date()));
        }
        return op(engine, spec, fields);
    }

    /** A reminder added: still to come (reminder_me) and shown as its date and time. */
    static JsonObject reminder(Engine engine, JsonObject spec, JsonObject fields) {
        fields.addProperty("reminder_date_view", Engine.str(fields, "reminder_date") + " " + Engine.str(fields, "reminder_time"));
        fields.addProperty("reminder_me", true);
        return op(engine, spec, fields);
    }

    /**
     * The language values: every language_values row of the language merged, the first one's texts
     * kept (seed.json's), so that the parts' seed files can add the keys their screens read.
     */
    static JsonObject languageValues(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject reply = Engine.reply("200", "");
        boolean found = false;
        for (com.google.gson.JsonElement e : engine.table("language_values")) {
            JsonObject row = e.getAsJsonObject();
            if (Engine.matches(spec, fields, row)) {
                found = true;
                for (java.util.Map.Entry<String, com.google.gson.JsonElement> value : row.entrySet()) {
                    if (!reply.has(value.getKey())) {
                        reply.add(value.getKey(), value.getValue());
                    }
                }
            }
        }
        return found ? reply : Engine.reply("201", "No data found");
    }

    /**
     * A document uploaded: the app posts its type by name (the "doc_type" language values), the
     * list asks by document_type_id; the file's URL is kept as document_file.
     */
    static JsonObject document(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject type = Engine.byId(engine.table("document_types"), "document_type_name", Engine.str(fields, "document_type"));
        if (type == null) {
            return Engine.reply("201", "Unknown document type");
        }
        fields.addProperty("document_type_id", Engine.str(type, "document_type_id"));
        fields.addProperty("uploade_date", new SimpleDateFormat("dd MMM yyyy").format(new Date()));
        return op(engine, spec, fields);
    }
}

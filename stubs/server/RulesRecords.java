/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): the rules of
 * notes, reminders, documents, gallery that are more than one table operation.
 */
package server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class RulesRecords {

    private RulesRecords() {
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

    /** A reminder completed: the reply names it, as the dialog cancels the reminder's alarm by that id. */
    static JsonObject completed(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject reply = op(engine, spec, fields);
        reply.addProperty("reminder_id", Engine.str(fields, "reminder_id"));
        return reply;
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

    /**
     * The association's details: its stored society row, its blocks, units and members counted
     * from the stored tables, and its committee members.
     */
    static JsonObject buildingDetails(Engine engine, JsonObject spec, JsonObject fields) {
        String society = Engine.str(fields, "society_id");
        JsonObject row = Engine.byId(engine.table("societies"), "society_id", society);
        if (row == null) {
            return Engine.reply("201", "Association not found");
        }
        JsonObject reply = row.deepCopy();
        reply.remove("api_key");
        reply.addProperty("status", "200");
        reply.addProperty("message", "");
        reply.addProperty("no_of_blocks", String.valueOf(count(engine, "blocks", society)));
        reply.addProperty("no_of_units", String.valueOf(count(engine, "units", society)));
        reply.addProperty("no_of_population", String.valueOf(count(engine, "users", society)));
        com.google.gson.JsonArray committee = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement e : engine.table("committee_members")) {
            if (Engine.str(e.getAsJsonObject(), "society_id").equals(society)) {
                committee.add(e);
            }
        }
        reply.add("commitie", committee);
        com.google.gson.JsonArray types = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement e : engine.table("committee_types")) {
            if (Engine.str(e.getAsJsonObject(), "society_id").equals(society)) {
                types.add(e);
            }
        }
        reply.add("committee_type", types);
        return reply;
    }

    private static int count(Engine engine, String table, String society) {
        int n = 0;
        for (com.google.gson.JsonElement e : engine.table(table)) {
            n += Engine.str(e.getAsJsonObject(), "society_id").equals(society) ? 1 : 0;
        }
        return n;
    }

    /**
     * A news type's daily news (or a DDM section's documents) of a period: the spec's table, rows
     * whose "by" column is the request's, in the spec's "list"; filter_type 0 the last fifteen
     * days, 1 this month, 2 last month, 3 from_date to to_date (dd-MM-yyyy); each item's day is
     * its uploade_date.
     */
    static JsonObject dailyNews(Engine engine, JsonObject spec, JsonObject fields) {
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate from;
        java.time.LocalDate to = today;
        try {
            switch (Engine.str(fields, "filter_type")) {
                case "1":
                    from = today.withDayOfMonth(1);
                    break;
                case "2":
                    from = today.minusMonths(1).withDayOfMonth(1);
                    to = today.withDayOfMonth(1).minusDays(1);
                    break;
                case "3":
                    java.time.format.DateTimeFormatter asked = java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy");
                    from = java.time.LocalDate.parse(Engine.str(fields, "from_date"), asked);
                    to = java.time.LocalDate.parse(Engine.str(fields, "to_date"), asked);
                    break;
                default:
                    from = today.minusDays(15);
            }
        } catch (RuntimeException e) {
            return Engine.reply("201", "Select the dates");
        }
        java.time.format.DateTimeFormatter stored = java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH);
        com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
        String by = Engine.str(spec, "by");
        for (com.google.gson.JsonElement e : engine.table(Engine.str(spec, "table"))) {
            JsonObject news = e.getAsJsonObject();
            java.time.LocalDate day = java.time.LocalDate.parse(Engine.str(news, "uploade_date"), stored);
            if (Engine.str(news, "society_id").equals(Engine.str(fields, "society_id"))
                    && Engine.str(news, by).equals(Engine.str(fields, by))
                    && !day.isBefore(from) && !day.isAfter(to)) {
                rows.add(news);
            }
        }
        JsonObject reply = Engine.reply(rows.size() == 0 ? "201" : "200", rows.size() == 0 ? "No news found" : "");
        reply.add(Engine.str(spec, "list"), rows);
        if (spec.has("extra")) {
            Engine.merge(reply, spec.getAsJsonObject("extra"));
        }
        return reply;
    }

    /** An album's photos (gallery_album_id), or every album's photos of the association. */
    static JsonObject galleryImages(Engine engine, JsonObject spec, JsonObject fields) {
        com.google.gson.JsonArray images = new com.google.gson.JsonArray();
        String album = Engine.str(fields, "gallery_album_id");
        for (com.google.gson.JsonElement e : engine.table("gallery_albums")) {
            JsonObject row = e.getAsJsonObject();
            if (Engine.str(row, "society_id").equals(Engine.str(fields, "society_id"))
                    && (album.isEmpty() || album.equals(Engine.str(row, "gallery_album_id")))) {
                images.addAll(row.getAsJsonArray("gallery"));
            }
        }
        JsonObject reply = Engine.reply(images.size() == 0 ? "201" : "200", images.size() == 0 ? "No photos found" : "");
        reply.add("images", images);
        return reply;
    }
}

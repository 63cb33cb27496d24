/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): the rules of
 * complaints, requests, lost and found that are more than one table operation. A complaint or
 * request keeps its history in a track table (the detail screens list it); lost-and-found posts
 * keep the type the app posts as a number and show it as a word; a checklist shows the unit's
 * last answers.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

final class RulesComplaints {

    private RulesComplaints() {
    }

    /** The spec without its rule, so that Engine runs its table operation. */
    static JsonObject plain(JsonObject spec) {
        JsonObject copy = spec.deepCopy();
        copy.remove("rule");
        return copy;
    }

    static String today() {
        return new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new Date());
    }

    /** The status word of a complaint or request status code (0 open, 1 closed, 2 re-opened). */
    static String statusView(String status) {
        switch (status) {
            case "1":
                return "Closed";
            case "2":
                return "Re-opened";
            default:
                return "Open";
        }
    }

    /** A new complaint: stored with its number, date and category name, its first track entry. */
    static JsonObject addComplain(Engine engine, JsonObject spec, JsonObject fields) {
        fields.addProperty("complain_date", today());
        JsonObject category = Engine.byId(engine.table("complaint_categories"), "complaint_category_id", Engine.str(fields, "complaint_category"));
        fields.addProperty("complaint_category_view", category == null ? "" : Engine.str(category, "category_name"));
        JsonObject reply = engine.run(plain(spec), fields);
        complainTrack(engine, Engine.str(reply, "complain_id"), fields, "0");
        return reply;
    }

    /** A reply to a complaint: the complaint takes the new text and status; the track keeps it. */
    static JsonObject editComplain(Engine engine, JsonObject spec, JsonObject fields) {
        String status = Engine.str(fields, "complaint_status");
        fields.addProperty("complain_status", status);
        fields.addProperty("str_complain_status", statusView(status));
        JsonObject reply = engine.run(plain(spec), fields);
        if ("200".equals(Engine.str(reply, "status"))) {
            complainTrack(engine, Engine.str(fields, "complain_id"), fields, status);
        }
        return reply;
    }

    private static void complainTrack(Engine engine, String complainId, JsonObject fields, String status) {
        JsonObject track = new JsonObject();
        track.addProperty("complain_track_id", String.valueOf(Engine.nextId(engine.table("complaint_track"), "complain_track_id")));
        track.addProperty("complain_id", complainId);
        track.addProperty("admin_name", Engine.str(fields, "user_name"));
        track.addProperty("complain_track_msg", Engine.str(fields, "complain_description"));
        track.addProperty("complain_track_img", Engine.str(fields, fields.has("complain_photo") ? "complain_photo" : "attachment"));
        track.addProperty("complain_track_voice", Engine.str(fields, "complaint_voice"));
        track.addProperty("complaint_status_view", statusView(status));
        track.addProperty("msg_date_view", today());
        engine.table("complaint_track").add(track);
    }

    /** A new request: stored with its number, date and status word, its first track entry. */
    static JsonObject addRequest(Engine engine, JsonObject spec, JsonObject fields) {
        fields.addProperty("request_date", today());
        fields.addProperty("request_status_view", statusView(Engine.str(fields, "request_status")));
        JsonObject reply = engine.run(plain(spec), fields);
        requestTrack(engine, Engine.str(reply, "request_id"), fields);
        return reply;
    }

    /** A change to a request: the request takes the new text and status; the track keeps it. */
    static JsonObject editRequest(Engine engine, JsonObject spec, JsonObject fields) {
        fields.addProperty("request_status_view", statusView(Engine.str(fields, "request_status")));
        JsonObject reply = engine.run(plain(spec), fields);
        if ("200".equals(Engine.str(reply, "status"))) {
            requestTrack(engine, Engine.str(fields, "request_id"), fields);
        }
        return reply;
    }

    private static void requestTrack(Engine engine, String requestId, JsonObject fields) {
        JsonObject track = new JsonObject();
        track.addProperty("request_track_id", String.valueOf(Engine.nextId(engine.table("request_track"), "request_track_id")));
        track.addProperty("request_id", requestId);
        track.addProperty("admin_name", Engine.str(fields, "user_name"));
        track.addProperty("request_track_msg", Engine.str(fields, "request_description"));
        track.addProperty("request_track_img", Engine.str(fields, fields.has("request_image") ? "request_image" : "attachment"));
        track.addProperty("request_track_voice", Engine.str(fields, fields.has("request_audio") ? "request_audio" : "attachment2"));
        track.addProperty("request_status_int", Engine.str(fields, "request_status"));
        track.addProperty("request_status_view", Engine.str(fields, "request_status_view"));
        track.addProperty("request_track_date_time", today());
        track.addProperty("msg_date_view", today());
        engine.table("request_track").add(track);
    }

    /** A lost-and-found post (new or changed): the posted type 1 lost / 0 found, and its word. */
    static JsonObject lostFound(Engine engine, JsonObject spec, JsonObject fields) {
        String type = Engine.str(fields, "lost_found_type");
        fields.addProperty("lost_found_type_int", type);
        fields.addProperty("lost_found_type", "1".equals(type) ? "Lost" : "Found");
        fields.addProperty("lost_found_date", today());
        JsonObject unit = Engine.byId(engine.table("units"), "unit_id", Engine.str(fields, "unit_id"));
        JsonObject block = Engine.byId(engine.table("blocks"), "block_id", Engine.str(fields, "block_id"));
        fields.addProperty("block_name", (block == null ? "" : Engine.str(block, "block_name") + "-") + (unit == null ? "" : Engine.str(unit, "unit_name")));
        return engine.run(plain(spec), fields);
    }

    /**
     * The society's checklists, each with its questions and the unit's last answers to them
     * (stored as posted: the questions with check_list_answer "1" or "0"), answered or not.
     */
    static JsonObject checklists(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject reply = engine.run(plain(spec), fields);
        for (JsonElement e : reply.getAsJsonArray("check_list")) {
            JsonObject list = e.getAsJsonObject();
            JsonArray given = null;
            for (JsonElement a : RulesPolls.where(engine, "check_list_answers", "check_list_id", Engine.str(list, "check_list_id"))) {
                if (Engine.str(a.getAsJsonObject(), "unit_id").equals(Engine.str(fields, "unit_id"))) {
                    given = JsonParser.parseString(Engine.str(a.getAsJsonObject(), "check_list_question")).getAsJsonArray();
                }
            }
            JsonArray questions = new JsonArray();
            for (JsonElement q : RulesPolls.where(engine, "check_list_questions", "check_list_id", Engine.str(list, "check_list_id"))) {
                JsonObject question = q.getAsJsonObject().deepCopy();
                JsonObject answer = given == null ? null : Engine.byId(given, "check_list_question_id", Engine.str(question, "check_list_question_id"));
                question.addProperty("check_list_answer", answer == null ? "0" : Engine.str(answer, "check_list_answer"));
                questions.add(question);
            }
            list.add("check_list_question", questions);
            list.addProperty("is_answer", given != null);
        }
        return reply;
    }
}

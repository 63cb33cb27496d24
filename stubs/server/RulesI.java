/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): the property portal's
 * home of part I. It gathers the stored properties (all of them, and those whose "sections" name
 * trending, popular or recommended), the builders' brands, the expos and the portal's sliders.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class RulesI {

    private RulesI() {
    }

    static JsonObject home(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject reply = Engine.reply("200", "");
        JsonArray all = new JsonArray();
        for (String section : new String[]{"trending", "popular", "recommended"}) {
            reply.add(section, new JsonArray());
        }
        for (JsonElement row : engine.table("properties")) {
            JsonObject property = row.getAsJsonObject();
            all.add(property.deepCopy());
            for (String section : new String[]{"trending", "popular", "recommended"}) {
                if (Engine.str(property, "sections").contains(section)) {
                    reply.getAsJsonArray(section).add(property.deepCopy());
                }
            }
        }
        reply.add("allProperty", all);
        reply.add("brand", engine.table("property_brands").deepCopy());
        reply.add("expo", engine.table("property_expos").deepCopy());
        reply.add("slider", engine.table("property_sliders").deepCopy());
        reply.addProperty("youtube_id", "");
        if (all.size() == 0) {
            reply.addProperty("status", "201");
            reply.addProperty("message", "No property found");
        }
        return reply;
    }
}

/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): the service provider
 * search of part Q. The keyword is looked for in the providers' names and categories and in the
 * category names; the reply says "success" in its response field when anything was found.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class RulesQ {

    private RulesQ() {
    }

    static JsonObject search(Engine engine, JsonObject spec, JsonObject fields) {
        String keyword = Engine.str(fields, "search_keyword").toLowerCase();
        JsonArray providers = new JsonArray();
        for (JsonElement row : engine.table("service_provider_users")) {
            JsonObject provider = row.getAsJsonObject();
            if (Engine.str(provider, "service_provider_name").toLowerCase().contains(keyword)
                    || Engine.str(provider, "service_provider_category_name").toLowerCase().contains(keyword)) {
                providers.add(provider.deepCopy());
            }
        }
        JsonArray categories = new JsonArray();
        for (JsonElement row : engine.table("local_service_providers")) {
            JsonObject category = row.getAsJsonObject();
            if (Engine.str(category, "society_id").equals(Engine.str(fields, "society_id"))
                    && Engine.str(category, "service_provider_category_name").toLowerCase().contains(keyword)) {
                categories.add(category.deepCopy());
            }
        }
        boolean found = providers.size() > 0 || categories.size() > 0;
        JsonObject reply = Engine.reply(found ? "200" : "201", found ? "" : "No service provider found");
        reply.addProperty("response", found ? "success" : "fail");
        reply.add("local_service_provider", providers);
        reply.add("local_service_provider_category", categories);
        return reply;
    }
}

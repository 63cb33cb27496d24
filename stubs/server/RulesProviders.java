/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): the service provider
 * search. The keyword is looked for in the providers' names and categories and in the
 * category names; the reply says "success" in its response field when providers were found (the
 * search screen lists them, and shows no data for a category alone). A
 * provider's rows carry the ratings its members gave (sp_reviews, each member's latest).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class RulesProviders {

    private RulesProviders() {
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
        reply.addProperty("response", providers.size() > 0 ? "success" : "fail");
        reply.add("local_service_provider", providers);
        reply.add("local_service_provider_category", categories);
        return reply;
    }

    /** The providers as listed, each with its average, its count and the asking member's own rating. */
    static JsonObject rated(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject list = spec.deepCopy();
        list.remove("rule");
        JsonObject reply = engine.run(list, fields);
        for (JsonElement row : reply.getAsJsonArray(Engine.str(spec, "list"))) {
            JsonObject provider = row.getAsJsonObject();
            java.util.Map<String, JsonObject> latest = new java.util.HashMap<>();
            for (JsonElement review : engine.table("sp_reviews")) {
                if (Engine.str(review.getAsJsonObject(), "local_service_provider_id").equals(Engine.str(provider, "service_provider_users_id"))) {
                    latest.put(Engine.str(review.getAsJsonObject(), "user_id"), review.getAsJsonObject());
                }
            }
            if (!latest.isEmpty()) {
                double sum = 0;
                for (JsonObject review : latest.values()) {
                    sum += Double.parseDouble(Engine.str(review, "rating_point"));
                }
                provider.addProperty("averageRating", String.format(java.util.Locale.US, "%.1f", sum / latest.size()));
                provider.addProperty("totalRatings", String.valueOf(latest.size()));
            }
            JsonObject mine = latest.get(Engine.str(fields, "user_id"));
            if (mine != null) {
                provider.addProperty("userPreviousRating", Engine.str(mine, "rating_point"));
                provider.addProperty("userPreviousComment", Engine.str(mine, "rating_comment"));
            }
        }
        return reply;
    }
}

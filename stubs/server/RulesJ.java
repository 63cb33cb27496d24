/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): the rules of part J
 * (buy/sell, classifieds, offers, restaurant) that are more than one table operation, named in
 * actions-J.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class RulesJ {

    private RulesJ() {
    }

    /**
     * The posts of the society's other members (not the asking user's own), newest first, or by
     * price for filter_type "pricelow" / "pricehigh" (the spec's "price" column).
     */
    static JsonObject others(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject list = spec.deepCopy();
        list.remove("rule");
        JsonObject wanted = fields.deepCopy();
        String self = Engine.str(wanted, "user_id");
        wanted.remove("user_id");
        JsonObject reply = engine.run(list, wanted);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : reply.getAsJsonArray(Engine.str(spec, "list"))) {
            if (!self.equals(Engine.str(e.getAsJsonObject(), "user_id"))) {
                rows.add(e.getAsJsonObject());
            }
        }
        String filter = Engine.str(fields, "filter_type");
        Comparator<JsonObject> order;
        if (filter.equals("pricelow") || filter.equals("pricehigh")) {
            order = Comparator.comparing(row -> RulesG.amount(Engine.str(row, Engine.str(spec, "price"))));
            if (filter.equals("pricehigh")) {
                order = order.reversed();
            }
        } else {
            order = Comparator.comparing((JsonObject row) -> RulesG.amount(Engine.str(row, Engine.str(spec, "id")))).reversed();
        }
        rows.sort(order);
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        if (rows.isEmpty()) {
            reply = Engine.reply("201", Engine.str(spec, "empty"));
        }
        reply.add(Engine.str(spec, "list"), out);
        return reply;
    }

    /**
     * The offers API's lists (JSON bodies, no action key), a page of per_page rows from page_number
     * 0 on: {"status": 200, "data": {"success": true while rows are left, <list>: rows}}.
     */
    static JsonObject offers(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject list = spec.deepCopy();
        list.remove("rule");
        JsonArray rows = engine.run(list, fields).getAsJsonArray(Engine.str(spec, "list"));
        int perPage = (int) RulesG.amount(Engine.str(fields, "per_page")).longValue();
        int first = (int) RulesG.amount(Engine.str(fields, "page_number")).longValue() * perPage;
        JsonArray page = new JsonArray();
        for (int i = first; i < rows.size() && (perPage <= 0 || i < first + perPage); i++) {
            page.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("success", page.size() > 0);
        data.add(Engine.str(spec, "list"), page);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 200);
        reply.add("data", data);
        return reply;
    }
}

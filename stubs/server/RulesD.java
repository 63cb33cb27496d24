/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): part D's rules (profile,
 * family and members) that are more than one table operation.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class RulesD {

    private RulesD() {
    }

    /**
     * The spec's table operation on a row that takes the spec's "defaults" (column -> value) for
     * the columns the request leaves out, e.g. a family member sent without a photo.
     */
    static JsonObject withDefaults(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject filled = fields.deepCopy();
        for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("defaults").entrySet()) {
            if (!filled.has(e.getKey())) {
                filled.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        JsonObject plain = spec.deepCopy();
        plain.remove("rule");
        plain.remove("rename");
        return engine.run(plain, filled);
    }

    /**
     * The member directory of a block (getAllDetailsNewTag): the society's blocks, the floors of
     * the requested block (any block: all), and their units in floor order, each with its primary
     * member (the unit's user without a parent) and the count of that member's family. The first
     * unit of a floor carries the floor's name.
     */
    static JsonObject allDetails(Engine engine, JsonObject spec, JsonObject fields) {
        String society = Engine.str(fields, "society_id");
        String block = Engine.str(fields, "block_id");
        boolean anyBlock = block.isEmpty() || block.equals("0") || block.equals("-1");
        JsonArray blocks = new JsonArray();
        for (JsonElement e : engine.table("blocks")) {
            if (Engine.str(e.getAsJsonObject(), "society_id").equals(society)) {
                blocks.add(e.deepCopy());
            }
        }
        JsonArray floors = new JsonArray();
        JsonArray units = new JsonArray();
        for (JsonElement f : engine.table("floors")) {
            JsonObject floor = f.getAsJsonObject();
            if (!Engine.str(floor, "society_id").equals(society) || (!anyBlock && !Engine.str(floor, "block_id").equals(block))) {
                continue;
            }
            floors.add(floor.deepCopy());
            boolean first = true;
            for (JsonElement u : engine.table("units")) {
                JsonObject unit = u.getAsJsonObject();
                if (!Engine.str(unit, "floor_id").equals(Engine.str(floor, "floor_id"))) {
                    continue;
                }
                JsonObject row = unit.deepCopy();
                row.addProperty("title", Engine.str(unit, "unit_name"));
                row.addProperty("floor_name", first ? Engine.str(floor, "floor_name") : "");
                row.addProperty("block_name", blockName(engine, Engine.str(unit, "block_id")));
                row.addProperty("user_block_id", Engine.str(unit, "block_id"));
                row.addProperty("user_floor_id", Engine.str(unit, "floor_id"));
                row.addProperty("user_unit_id", Engine.str(unit, "unit_id"));
                row.addProperty("sub_title", "");
                row.addProperty("short_name", Engine.str(unit, "unit_name"));
                row.addProperty("radius_distance", "0");
                row.add("member", new JsonArray());
                row.addProperty("user_profile_pic", "");
                row.addProperty("family_count", "0");
                for (JsonElement m : engine.table("users")) {
                    JsonObject user = m.getAsJsonObject();
                    if (Engine.str(user, "unit_id").equals(Engine.str(unit, "unit_id")) && Engine.str(user, "parent_id").isEmpty()) {
                        for (String column : new String[]{"user_id", "user_first_name", "user_last_name", "user_full_name", "user_mobile",
                                "user_email", "user_type", "user_status", "public_mobile", "company_name"}) {
                            row.addProperty(column, Engine.str(user, column));
                        }
                        row.addProperty("user_profile_pic", Engine.str(user, "user_profile_pic"));
                        row.addProperty("sub_title", Engine.str(user, "user_full_name"));
                        row.addProperty("family_count", String.valueOf(family(engine, Engine.str(user, "user_id"))));
                    }
                }
                units.add(row);
                first = false;
            }
        }
        JsonObject reply = Engine.reply("200", "");
        reply.add("blocks", blocks);
        reply.add("list_blocks", blocks.deepCopy());
        reply.add("floor", floors);
        reply.add("units", units);
        reply.add("business_categories", new JsonArray());
        return reply;
    }

    private static String blockName(Engine engine, String blockId) {
        JsonObject block = Engine.byId(engine.table("blocks"), "block_id", blockId);
        return block == null ? "" : Engine.str(block, "block_name");
    }

    private static int family(Engine engine, String userId) {
        int count = 0;
        for (JsonElement m : engine.table("users")) {
            if (Engine.str(m.getAsJsonObject(), "parent_id").equals(userId)) {
                count++;
            }
        }
        return count;
    }
}

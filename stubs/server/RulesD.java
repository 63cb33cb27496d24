/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): part D's rules (profile,
 * family and members) that are more than one table operation.
 */
package server;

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
}

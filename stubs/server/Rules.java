/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): the actions whose rule
 * is more than one table operation. actions.json names the rule ("rule": ...) and its settings;
 * a rule "Class.method" runs the static method(Engine, JsonObject spec, JsonObject fields) of
 * another class of this package.
 */
package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class Rules {

    private final Engine engine;
    private final SecureRandom random = new SecureRandom();
    /** The OTP issued last per society and mobile number ("society_id:user_mobile"). */
    final Map<String, String> otps = new ConcurrentHashMap<>();

    Rules(Engine engine) {
        this.engine = engine;
    }

    JsonObject run(JsonObject spec, JsonObject fields) {
        switch (Engine.str(spec, "rule")) {
            case "otp_send":
                return otpSend(spec, fields);
            case "otp_verify":
                return otpVerify(spec, fields);
            default:
                return other(Engine.str(spec, "rule"), spec, fields);
        }
    }

    static String otpKey(String societyId, String mobile) {
        return societyId + ":" + mobile;
    }

    /**
     * Issues a 4-digit code for the mobile number. With "table" set, the number must belong to a
     * row of that table in the society ("absent" status otherwise, e.g. 301 not a member), and a
     * row whose "pending" column holds the "pending_value" gets the "pending" status instead.
     */
    private JsonObject otpSend(JsonObject spec, JsonObject fields) {
        String mobile = Engine.str(fields, "user_mobile");
        String societyId = Engine.str(fields, "society_id");
        if (spec.has("table")) {
            JsonObject user = user(spec, fields);
            if (user == null) {
                return Engine.reply(Engine.str(spec, "absent"), "This number is not registered with the society");
            }
            if (spec.has("pending") && Engine.str(spec, "pending_value").equals(Engine.str(user, Engine.str(spec, "pending")))) {
                return Engine.reply(Engine.str(spec, "pending_status"), "Your membership request is pending");
            }
        }
        otps.put(otpKey(societyId, mobile), String.format("%04d", random.nextInt(10000)));
        JsonObject reply = Engine.reply(Engine.str(spec, "status"), "OTP sent to " + mobile);
        reply.addProperty("is_firebase", false);
        reply.addProperty("is_voice_otp", false);
        reply.addProperty("is_email_otp", false);
        return reply;
    }

    /**
     * Checks the code against the one issued (used once), then answers with the user's row (joined
     * as the spec says); with "add" set, a number without a row gets one.
     */
    private JsonObject otpVerify(JsonObject spec, JsonObject fields) {
        String key = otpKey(Engine.str(fields, "society_id"), Engine.str(fields, "user_mobile"));
        String code = otps.get(key);
        if (code == null || !code.equals(Engine.str(fields, "otp"))) {
            return Engine.reply("201", "Wrong OTP, please try again");
        }
        otps.remove(key);
        JsonObject user = user(spec, fields);
        if (user == null) {
            if (!spec.has("add")) {
                return Engine.reply("201", "This number is not registered with the society");
            }
            user = Engine.stored(spec, Engine.renamed(spec.getAsJsonObject("add"), fields));
            user.remove("otp");
            String id = Engine.str(spec, "id");
            user.addProperty(id, String.valueOf(Engine.nextId(engine.table(Engine.str(spec, "table")), id)));
            engine.table(Engine.str(spec, "table")).add(user);
        }
        JsonObject reply = Engine.reply("200", "Welcome");
        Engine.merge(reply, engine.joined(spec, user));
        return reply;
    }

    /** The row of the spec's table with the request's mobile number (column "mobile") and society. */
    private JsonObject user(JsonObject spec, JsonObject fields) {
        String column = Engine.str(spec, "mobile");
        for (com.google.gson.JsonElement e : engine.table(Engine.str(spec, "table"))) {
            JsonObject row = e.getAsJsonObject();
            if (Engine.str(row, column).equals(Engine.str(fields, "user_mobile"))
                    && Engine.str(row, "society_id").equals(Engine.str(fields, "society_id"))) {
                return row;
            }
        }
        return null;
    }

    private JsonObject other(String rule, JsonObject spec, JsonObject fields) {
        int dot = rule.indexOf('.');
        if (dot < 0) {
            throw new IllegalArgumentException("unknown rule " + rule);
        }
        try {
            return (JsonObject) Class.forName("server." + rule.substring(0, dot))
                    .getDeclaredMethod(rule.substring(dot + 1), Engine.class, JsonObject.class, JsonObject.class)
                    .invoke(null, engine, spec, fields);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("rule " + rule, e);
        }
    }
}

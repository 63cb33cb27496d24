/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): the property portal's
 * home of part I. It gathers the stored properties (all of them, and those whose "sections" name
 * trending, popular or recommended), the builders' brands, the expos and the portal's sliders.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

final class RulesI {

    private static final SecureRandom RANDOM = new SecureRandom();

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

    /**
     * A visitor's property inquiry: "send_otp" 0 issues a six-digit code for the mobile number
     * (the visitor form takes six), VerifyInquiryOTP stores the inquiry only with that code, and
     * addInquiry with "send_otp" 1 (a number verified earlier) stores it at once.
     */
    static JsonObject inquiry(Engine engine, JsonObject spec, JsonObject fields) {
        String key = Rules.otpKey(Engine.str(fields, "society_id"), Engine.str(fields, "user_mobile"));
        if (Engine.str(fields, "send_otp").equals("0")) {
            engine.rules.otps.put(key, String.format("%06d", RANDOM.nextInt(1000000)));
            return Engine.reply("200", "OTP sent to " + Engine.str(fields, "user_mobile"));
        }
        if (fields.has("otp")) {
            if (!Engine.str(fields, "otp").equals(engine.rules.otps.get(key))) {
                return Engine.reply("201", "Wrong OTP, please try again");
            }
            engine.rules.otps.remove(key);
            fields.remove("otp");
        }
        fields.remove("send_otp");
        JsonObject add = spec.deepCopy();
        add.remove("rule");
        return engine.run(add, fields);
    }
}

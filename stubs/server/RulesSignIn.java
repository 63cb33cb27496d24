/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): the rules of society,
 * sign-in and registration that are more than one table operation.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;

class RulesSignIn {

    private static final SecureRandom RANDOM = new SecureRandom();

    private RulesSignIn() {
    }

    /**
     * The member's login request: the OTP rule ("otp_send" with the spec's settings), and for a
     * member the transaction id that LoginActivity reads, six characters and then the user id.
     */
    static JsonObject getLogin(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject send = spec.deepCopy();
        send.addProperty("rule", "otp_send");
        JsonObject reply = engine.rules.run(send, fields);
        for (JsonElement e : engine.table(Engine.str(spec, "table"))) {
            JsonObject row = e.getAsJsonObject();
            if (Engine.str(row, Engine.str(spec, "mobile")).equals(Engine.str(fields, "user_mobile"))
                    && Engine.str(row, "society_id").equals(Engine.str(fields, "society_id"))) {
                reply.addProperty("trx_id", String.format("%06d", RANDOM.nextInt(1000000)) + Engine.str(row, "user_id"));
            }
        }
        return reply;
    }

    /**
     * A language's values: the columns of every row of the spec's table that matches the request
     * (its "filter": language_id), so that each seed file can add the keys its screens
     * read; a key that stands in several rows keeps the first row's text (seed.json's). The texts
     * stand under "data" (CurrentPollFragment reads them there) and at the reply's top (the add-more
     * screens read them there), where the reply's own status and message stay. A key that the
     * language's rows do not word keeps language 1's text (a second pass), as each key has a text. The values carry the society's
     * currency (BillsAdapter reads it there).
     */
    static JsonObject languageValues(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject reply = Engine.reply("200", "");
        JsonObject data = new JsonObject();
        boolean found = false;
        for (int pass = 0; pass < 2; pass++) {
            for (JsonElement e : engine.table(Engine.str(spec, "table"))) {
                JsonObject row = e.getAsJsonObject();
                if (pass == 0 ? Engine.matches(spec, fields, row) : found && Engine.str(row, "language_id").equals("1")) {
                    for (java.util.Map.Entry<String, JsonElement> value : row.entrySet()) {
                        if (!data.has(value.getKey())) {
                            data.add(value.getKey(), value.getValue());
                            if (!reply.has(value.getKey())) {
                                reply.add(value.getKey(), value.getValue());
                            }
                        }
                    }
                    found = true;
                }
            }
        }
        JsonObject society = Engine.byId(engine.table("societies"), "society_id", Engine.str(fields, "society_id"));
        if (society != null && !data.has("currency")) {
            data.add("currency", society.get("currency"));
        }
        reply.add("data", data);
        return found ? reply : Engine.reply("201", "No data found");
    }

    /**
     * The registration form's setup: the society's blocks (the spec as a plain list), its row of
     * the "settings" table (what the form asks for) and its referrer types ("refer" table) under
     * referTypeList.
     */
    static JsonObject registrationDetails(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject list = spec.deepCopy();
        list.remove("rule");
        JsonObject reply = engine.run(list, fields);
        JsonObject settings = Engine.first(list, fields, engine.table(Engine.str(spec, "settings")));
        if (settings != null) {
            Engine.merge(reply, settings);
        }
        list.addProperty("list", "referTypeList");
        list.addProperty("table", Engine.str(spec, "refer"));
        reply.add("referTypeList", engine.run(list, fields).get("referTypeList"));
        return reply;
    }

    /**
     * A user row as a server sends it: the row with the columns that every user row has (the one
     * row of the spec's "defaults" table) where the stored row leaves them out.
     */
    private static JsonObject filled(Engine engine, JsonObject spec, JsonObject row) {
        for (JsonElement e : engine.table(Engine.str(spec, "defaults"))) {
            for (java.util.Map.Entry<String, JsonElement> column : e.getAsJsonObject().entrySet()) {
                if (!row.has(column.getKey())) {
                    row.add(column.getKey(), column.getValue().deepCopy());
                }
            }
        }
        return row;
    }

    /** The member's OTP check (the "otp_verify" rule), answered with the member's row as filled(). */
    static JsonObject verifyMember(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject verify = spec.deepCopy();
        verify.addProperty("rule", "otp_verify");
        JsonObject reply = engine.rules.run(verify, fields);
        return Engine.str(reply, "status").equals("200") ? filled(engine, spec, reply) : reply;
    }

    /**
     * The member's contact details edited in the profile (user_verify_new_mobile): a new mobile
     * first gets a code as "otp_send" issues it; with that code, or at once when the mobile stays,
     * the member's row (by society and old mobile) keeps the mobile, e-mail and alternate mobile,
     * and the reply is that row as the OTP login (the spec's "login" action) answers it.
     */
    static JsonObject newContact(Engine engine, JsonObject spec, JsonObject fields) {
        String mobile = Engine.str(fields, "new_mobile");
        boolean changed = !mobile.equals(Engine.str(fields, "old_mobile"));
        if (changed && Engine.str(fields, "otp").isEmpty()) {
            JsonObject send = new JsonObject();
            send.addProperty("rule", "otp_send");
            send.addProperty("status", "200");
            JsonObject number = fields.deepCopy();
            number.addProperty("user_mobile", mobile);
            return engine.rules.run(send, number);
        }
        String key = Rules.otpKey(Engine.str(fields, "society_id"), mobile);
        if (changed && !Engine.str(fields, "otp").equals(engine.rules.otps.get(key))) {
            return Engine.reply("201", "Wrong OTP, please try again");
        }
        engine.rules.otps.remove(key);
        JsonObject login = engine.actions.getAsJsonObject("login_controller.php").getAsJsonObject(Engine.str(spec, "login"));
        for (JsonElement e : engine.table("users")) {
            JsonObject user = e.getAsJsonObject();
            if (Engine.str(user, "user_mobile").equals(Engine.str(fields, "old_mobile")) && Engine.str(user, "society_id").equals(Engine.str(fields, "society_id"))) {
                user.addProperty("user_mobile", mobile);
                user.addProperty("user_email", Engine.str(fields, "user_email"));
                user.addProperty("alt_mobile", Engine.str(fields, "alt_mobile"));
                JsonObject reply = Engine.reply("200", "Contact details updated");
                Engine.merge(reply, engine.joined(login, user));
                return filled(engine, login, reply);
            }
        }
        return Engine.reply("201", "This number is not registered with the society");
    }

    /** The spec's list of user rows, each as filled(). */
    static JsonObject members(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject list = spec.deepCopy();
        list.remove("rule");
        list.remove("rename");
        JsonObject reply = engine.run(list, fields);
        for (JsonElement row : reply.getAsJsonArray(Engine.str(spec, "list"))) {
            filled(engine, spec, row.getAsJsonObject());
        }
        return reply;
    }

    /**
     * A guest's registration: the guest's row (a new one, or the row of the same number in the
     * society), with the full name a server joins, and an OTP for the number as "otp_send" issues it.
     */
    static JsonObject guestRegistration(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject guest = Engine.stored(spec, fields);
        guest.addProperty("unknown_guest_full_name", Engine.str(fields, "unknown_guest_first_name") + " " + Engine.str(fields, "unknown_guest_last_name"));
        JsonObject row = null;
        for (JsonElement e : engine.table(Engine.str(spec, "table"))) {
            if (Engine.str(e.getAsJsonObject(), "unknown_guest_mobile").equals(Engine.str(fields, "unknown_guest_mobile"))
                    && Engine.str(e.getAsJsonObject(), "society_id").equals(Engine.str(fields, "society_id"))) {
                row = e.getAsJsonObject();
            }
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("unknown_guest_id", String.valueOf(Engine.nextId(engine.table(Engine.str(spec, "table")), "unknown_guest_id")));
            engine.table(Engine.str(spec, "table")).add(row);
        }
        Engine.merge(row, guest);
        JsonObject send = new JsonObject();
        send.addProperty("rule", "otp_send");
        send.addProperty("status", "200");
        JsonObject number = fields.deepCopy();
        number.add("user_mobile", fields.get("unknown_guest_mobile"));
        return engine.rules.run(send, number);
    }

    /**
     * The number a new member registers with: the request kept in the spec's table and a 6-digit
     * code issued for it (the registration's OTP view takes six), checked by "otp_verify". A number
     * that a member of the association already has is refused.
     */
    static JsonObject preRegistration(Engine engine, JsonObject spec, JsonObject fields) {
        for (JsonElement e : engine.table("users")) {
            JsonObject user = e.getAsJsonObject();
            if (Engine.str(user, "user_mobile").equals(Engine.str(fields, "user_mobile")) && Engine.str(user, "society_id").equals(Engine.str(fields, "society_id"))) {
                return Engine.reply("201", "This mobile number is already registered");
            }
        }
        JsonObject row = Engine.stored(spec, fields);
        engine.table(Engine.str(spec, "table")).add(row);
        engine.rules.otps.put(Rules.otpKey(Engine.str(fields, "society_id"), Engine.str(fields, "user_mobile")), String.format("%06d", RANDOM.nextInt(1000000)));
        JsonObject reply = Engine.reply("200", "OTP sent to " + Engine.str(fields, "user_mobile"));
        reply.addProperty("is_firebase", false);
        return reply;
    }

    /** One setting of the member (the request's value of the spec's "column") kept in the member's row. */
    static JsonObject setting(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject user = Engine.byId(engine.table(Engine.str(spec, "table")), "user_id", Engine.str(fields, "user_id"));
        if (user == null) {
            return Engine.reply("201", "Record not found");
        }
        user.add(Engine.str(spec, "column"), fields.get(Engine.str(spec, "column")));
        return Engine.reply("200", Engine.str(spec, "message"));
    }

    /**
     * A paid membership registration's result (payPacakgeregistrationUpdate), on the registration
     * that payPacakgeregistrationInsert stored under its transection_id: the gateway's fields are
     * kept on it; paid (order_status "1") it makes the member, waiting for approval as
     * addPrimaryUser keeps one, and the member's membership of the plan taken, from today for the
     * plan's months (its invoice the registration's page). Unpaid it is answered as the failed
     * payment (201) that the gateways show.
     */
    static JsonObject registrationPaid(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject registration = Engine.byId(engine.table(Engine.str(spec, "table")), "transection_id", Engine.str(fields, "transection_id"));
        if (registration == null) {
            return Engine.reply("201", "Registration not found");
        }
        boolean paid = "1".equals(Engine.str(fields, "order_status")) && !"1".equals(Engine.str(registration, "order_status"));
        Engine.merge(registration, Engine.stored(spec, fields));
        if (!"1".equals(Engine.str(registration, "order_status"))) {
            return Engine.reply("201", Engine.str(spec, "failed"));
        }
        JsonObject plan = Engine.byId(engine.table(Engine.str(spec, "plans")), "package_id", Engine.str(registration, "package_id"));
        if (paid && plan != null) {
            JsonArray users = engine.table("users");
            JsonObject user = new JsonObject();
            for (String column : new String[]{"society_id", "block_id", "floor_id", "unit_id", "user_first_name", "user_middle_name", "user_last_name",
                    "user_full_name", "user_mobile", "user_email", "gender", "country_code", "company_name", "refer_type", "refer_type_id", "refer_other"}) {
                user.addProperty(column, Engine.str(registration, column));
            }
            user.addProperty("user_id", String.valueOf(Engine.nextId(users, "user_id")));
            user.addProperty("user_status", "0");
            users.add(user);
            JsonObject membership = new JsonObject();
            for (String column : new String[]{"society_id", "unit_id", "user_id"}) {
                membership.addProperty(column, Engine.str(user, column));
            }
            LocalDate today = LocalDate.now();
            membership.addProperty("membership_joining_date", today.toString());
            membership.addProperty("membership_expire_date", today.plusMonths(Long.parseLong(Engine.str(plan, "no_of_months"))).toString());
            membership.addProperty("is_package_expire", false);
            membership.addProperty("pacakage_name", Engine.str(plan, "package_name"));
            membership.addProperty("package_amount", Engine.str(plan, "package_amount"));
            membership.addProperty("transaction_date", today.toString());
            membership.addProperty("invoice_link", "{server}invoice/" + Engine.str(spec, "table") + "?transection_id=" + Engine.str(registration, "transection_id"));
            JsonArray packages = new JsonArray();
            packages.add(plan.deepCopy());
            membership.add("package", packages);
            engine.table("memberships").add(membership);
        }
        return Engine.reply("200", Engine.str(spec, "message"));
    }
}

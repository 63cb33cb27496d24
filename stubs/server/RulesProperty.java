/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): the property portal's
 * home. It gathers the stored properties (all of them, and those whose "sections" name
 * trending, popular or recommended), the builders' brands, the expos (each with its stored
 * interests counted, and marked done for the asking visitor) and the portal's sliders; a visitor's
 * inquiry or expo interest with its code; a member's property posted for rent or sale; a builder
 * member's credit points, their "view all" lists by date, and the plans that sell them.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

final class RulesProperty {

    private static final SecureRandom RANDOM = new SecureRandom();

    private RulesProperty() {
    }

    static JsonObject home(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject reply = Engine.reply("200", "");
        JsonArray all = new JsonArray();
        for (String section : new String[]{"trending", "popular", "recommended"}) {
            reply.add(section, new JsonArray());
        }
        for (JsonElement row : inquired(engine, fields, engine.table("properties").deepCopy())) {
            JsonObject property = row.getAsJsonObject();
            all.add(property);
            for (String section : new String[]{"trending", "popular", "recommended"}) {
                if (Engine.str(property, "sections").contains(section)) {
                    reply.getAsJsonArray(section).add(property);
                }
            }
        }
        reply.add("allProperty", all);
        reply.add("brand", engine.table("property_brands").deepCopy());
        JsonArray expos = engine.table("property_expos").deepCopy();
        for (JsonElement row : expos) {
            JsonObject expo = row.getAsJsonObject();
            int visitors = 0;
            boolean done = false;
            for (JsonElement interest : engine.table("property_expo_interests")) {
                JsonObject visitor = interest.getAsJsonObject();
                if (Engine.str(visitor, "property_expo_id").equals(Engine.str(expo, "property_expo_id"))) {
                    visitors++;
                    done |= Engine.str(visitor, "user_mobile").equals(Engine.str(fields, "user_mobile"))
                            && Engine.str(visitor, "country_code").equals(Engine.str(fields, "country_code"));
                }
            }
            expo.addProperty("total_visitor_count", String.valueOf(visitors));
            expo.addProperty("is_interest_done", done);
        }
        reply.add("expo", expos);
        reply.add("slider", engine.table("property_sliders").deepCopy());
        reply.addProperty("youtube_id", "");
        if (all.size() == 0) {
            reply.addProperty("status", "201");
            reply.addProperty("message", "No property found");
        }
        return reply;
    }

    /** getAllProperty: the list filtered by builder and name, the asking visitor's inquired properties marked. */
    static JsonObject all(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject list = spec.deepCopy();
        list.remove("rule");
        JsonObject reply = engine.run(list, fields);
        inquired(engine, fields, reply.getAsJsonArray(Engine.str(spec, "list")));
        return reply;
    }

    /** Marks is_inquiry_done on the properties that the visitor (country_code, user_mobile) inquired about. */
    private static JsonArray inquired(Engine engine, JsonObject fields, JsonArray properties) {
        for (JsonElement row : properties) {
            boolean done = false;
            for (JsonElement e : engine.table("property_inquiries")) {
                JsonObject inquiry = e.getAsJsonObject();
                done |= Engine.str(inquiry, "property_id").equals(Engine.str(row.getAsJsonObject(), "property_id"))
                        && Engine.str(inquiry, "user_mobile").equals(Engine.str(fields, "user_mobile"))
                        && Engine.str(inquiry, "country_code").equals(Engine.str(fields, "country_code"));
            }
            row.getAsJsonObject().addProperty("is_inquiry_done", done);
        }
        return properties;
    }

    /**
     * getPropertyDetails: the property with its stored reviews, and is_interest_done for the asking
     * visitor (country_code, user_mobile) who asked for a callback (addInquiryInterest).
     */
    static JsonObject details(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject get = spec.deepCopy();
        get.remove("rule");
        JsonObject reply = engine.run(get, fields);
        JsonArray reviews = new JsonArray();
        for (JsonElement row : engine.table("property_reviews")) {
            if (Engine.str(row.getAsJsonObject(), "property_id").equals(Engine.str(fields, "property_id"))) {
                reviews.add(row.deepCopy());
            }
        }
        reply.add("reviews", reviews);
        boolean done = false;
        for (JsonElement row : engine.table("property_callbacks")) {
            JsonObject callback = row.getAsJsonObject();
            done |= Engine.str(callback, "property_id").equals(Engine.str(fields, "property_id"))
                    && Engine.str(callback, "user_mobile").equals(Engine.str(fields, "user_mobile"))
                    && Engine.str(callback, "country_code").equals(Engine.str(fields, "country_code"));
        }
        reply.addProperty("is_interest_done", done);
        return reply;
    }

    /**
     * A visitor's property inquiry (or review, stored with its "date" as an inquiry is): "send_otp" 0 issues a six-digit code for the mobile number
     * (the visitor form takes six), VerifyInquiryOTP stores the inquiry only with that code, and
     * addInquiry with "send_otp" 1 (a number verified earlier) stores it at once. An action with no
     * "op" (VerifyInterestInExpoOTP) checks the code only: the app then sends addInterestInExpo.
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
        if (!spec.has("op")) {
            return Engine.reply("200", Engine.str(spec, "message"));
        }
        if (spec.has("date")) {
            fields.addProperty(Engine.str(spec, "date"), java.time.LocalDate.now().toString());
        }
        JsonObject add = spec.deepCopy();
        add.remove("rule");
        return engine.run(add, fields);
    }

    /**
     * A member's property for rent or sale (multipart, the photos' URLs in "property_media"): a
     * "rent_sale_id" of a stored listing changes that listing, anything else adds a new one.
     */
    static JsonObject rentSale(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject save = spec.deepCopy();
        save.remove("rule");
        boolean stored = Engine.byId(engine.table(Engine.str(spec, "table")), Engine.str(spec, "id"), Engine.str(fields, "rent_sale_id")) != null;
        if (!stored) {
            fields.remove("rent_sale_id");
        }
        save.addProperty("op", stored ? "edit" : "add");
        return engine.run(save, fields);
    }

    /**
     * getMyDetails: the builder's (user_id's) credit point transactions, the points left (credits
     * less debits), the builder's properties and the inquiries made on them.
     */
    static JsonObject points(Engine engine, JsonObject spec, JsonObject fields) {
        String builder = Engine.str(fields, "user_id");
        JsonObject reply = Engine.reply("200", "");
        JsonArray transactions = new JsonArray();
        long points = 0;
        for (JsonElement row : engine.table("credit_point_transactions")) {
            if (Engine.str(row.getAsJsonObject(), "user_id").equals(builder)) {
                long change = RulesPayments.amount(Engine.str(row.getAsJsonObject(), "no_of_credit_point")).longValue();
                points += Engine.str(row.getAsJsonObject(), "transaction_type").equalsIgnoreCase("credit") ? change : -change;
                transactions.add(row.deepCopy());
            }
        }
        JsonArray properties = new JsonArray();
        JsonArray inquiries = new JsonArray();
        for (JsonElement row : engine.table("properties")) {
            JsonObject property = row.getAsJsonObject();
            if (Engine.str(property, "builder_id").equals(builder)) {
                properties.add(property.deepCopy());
                for (JsonElement e : engine.table("property_inquiries")) {
                    JsonObject inquiry = e.getAsJsonObject().deepCopy();
                    if (Engine.str(inquiry, "property_id").equals(Engine.str(property, "property_id"))) {
                        inquiry.addProperty("property_name", Engine.str(property, "property_name"));
                        inquiry.addProperty("inquirey_type", inquiry.has("inquirey_type") ? Engine.str(inquiry, "inquirey_type") : "1");
                        inquiries.add(inquiry);
                    }
                }
            }
        }
        reply.addProperty("available_credit_points", String.valueOf(points));
        reply.add("transactions", transactions);
        reply.add("property", properties);
        reply.add("inquiry", inquiries);
        return reply;
    }

    /**
     * The points screen's "view all" lists (getTransactionDetails, getInquiries, getAllProperties):
     * getMyDetails' rows of one kind ("list") whose "date" lies within startDate..endDate (an empty
     * bound: none), in the plain form each screen reads: its "status" ("status_empty" with no
     * rows); the inquiries with their CSV export.
     */
    static JsonObject viewAll(Engine engine, JsonObject spec, JsonObject fields) throws java.io.IOException {
        String start = Engine.str(fields, "startDate");
        String end = Engine.str(fields, "endDate");
        JsonArray rows = new JsonArray();
        for (JsonElement row : points(engine, spec, fields).getAsJsonArray(Engine.str(spec, "list"))) {
            JsonObject kept = row.getAsJsonObject();
            String date = Engine.str(kept, Engine.str(spec, "date"));
            date = date.substring(0, Math.min(10, date.length()));
            if ((start.isEmpty() || date.compareTo(start) >= 0) && (end.isEmpty() || date.compareTo(end) <= 0)) {
                rows.add(kept);
            }
        }
        JsonObject reply = Engine.reply("", rows.size() == 0 ? "No data found" : "");
        reply.add("status", spec.get(rows.size() == 0 && spec.has("status_empty") ? "status_empty" : "status"));
        reply.add(Engine.str(spec, "list"), rows);
        if (Engine.str(spec, "list").equals("inquiry")) {
            StringBuilder csv = new StringBuilder("Name,Mobile,Property,Date\n");
            for (JsonElement row : rows) {
                JsonObject inquiry = row.getAsJsonObject();
                csv.append(String.join(",", Engine.str(inquiry, "user_name"), Engine.str(inquiry, "country_code") + Engine.str(inquiry, "user_mobile"),
                        Engine.str(inquiry, "property_name"), Engine.str(inquiry, "inquiry_date"))).append('\n');
            }
            String name = "inquiries-" + Engine.str(fields, "user_id") + ".csv";
            java.nio.file.Files.write(engine.files.resolve(name), csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            reply.addProperty("csv_link", "{server}files/" + name);
        }
        return reply;
    }

    /** getPlanList: the credit point plans on sale and the plans the member bought. */
    static JsonObject plans(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject reply = Engine.reply("200", "");
        reply.add("plan", engine.table("credit_point_plans").deepCopy());
        JsonArray mine = new JsonArray();
        for (JsonElement row : engine.table("credit_point_purchases")) {
            if (Engine.str(row.getAsJsonObject(), "user_id").equals(Engine.str(fields, "user_id"))) {
                mine.add(row.deepCopy());
            }
        }
        reply.add("myPlan", mine);
        return reply;
    }

    /**
     * InsertPayPropertyPlan starts a plan's order (RulesPayments.renewal's add: its transection_id in the
     * reply); UpdatePayPropertyPlan takes the gateway's result for that id, and order_status "1"
     * credits the plan (plan_id) to the member once: a bought plan (its invoice the bought row's page)
     * and a credit transaction.
     */
    static JsonObject planOrder(Engine engine, JsonObject spec, JsonObject fields) {
        if (Engine.str(spec, "op").equals("add")) {
            return RulesPayments.renewal(engine, spec, fields);
        }
        JsonObject order = Engine.byId(engine.table(Engine.str(spec, "table")), "transection_id", Engine.str(fields, "transection_id"));
        if (order == null) {
            return Engine.reply("201", "Transaction not found");
        }
        boolean paid = "1".equals(Engine.str(fields, "order_status")) && !"1".equals(Engine.str(order, "order_status"));
        Engine.merge(order, Engine.stored(spec, fields));
        if (paid) {
            credit(engine, Engine.str(order, "plan_id"), Engine.str(order, "user_id"));
        }
        return Engine.reply("200", Engine.str(spec, "message"));
    }

    /** A property plan paid (planOrder, or RulesPayments.pay): the member's bought plan and its credit transaction. */
    static void credit(Engine engine, String planId, String userId) {
        JsonObject plan = Engine.byId(engine.table("credit_point_plans"), "credit_point_plan_id", planId);
        if (plan != null) {
            String today = java.time.LocalDate.now().toString();
            JsonArray purchases = engine.table("credit_point_purchases");
            JsonObject bought = plan.deepCopy();
            bought.addProperty("credit_point_purchase_id", String.valueOf(Engine.nextId(purchases, "credit_point_purchase_id")));
            bought.addProperty("user_id", userId);
            bought.addProperty("create_date", today);
            bought.addProperty("invoice_url", "{server}invoice/credit_point_purchases?credit_point_purchase_id=" + Engine.str(bought, "credit_point_purchase_id"));
            purchases.add(bought);
            JsonArray transactions = engine.table("credit_point_transactions");
            JsonObject credit = plan.deepCopy();
            credit.addProperty("credit_point_transaction_id", String.valueOf(Engine.nextId(transactions, "credit_point_transaction_id")));
            credit.addProperty("user_id", userId);
            credit.addProperty("transaction_type", "credit");
            credit.addProperty("descripton", "Plan bought");
            credit.addProperty("transaction_date", today);
            transactions.add(credit);
        }
    }
}

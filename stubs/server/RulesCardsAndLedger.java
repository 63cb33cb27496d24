/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): the rules of
 * access cards, vehicles, ledger that are more than one table operation. A ledger customer's
 * balance follows from the entries stored in finbook_transactions: amount_type "0" is credit given
 * (the customer owes it), "1" a payment got, as KhataBookDetailActivity posts them. An access
 * card a family member or tenant requests (access_card_status "0") waits for the unit's other
 * members; approving stores "1", an owner's rejection "6" with its reason.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

final class RulesCardsAndLedger {

    private RulesCardsAndLedger() {
    }

    private static double amount(JsonObject o) {
        try {
            return Double.parseDouble(Engine.str(o, "amount"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** A due date as setDueDate posts it (yyyy-MM-dd) in the form the ledger screen reads: "dd MMM yyyy". */
    private static String dueDate(JsonObject customer) {
        String stored = Engine.str(customer, "due_date");
        try {
            return LocalDate.parse(stored).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
        } catch (DateTimeParseException e) {
            return stored;
        }
    }

    /** An entry added (addTransaction), dated today in the form the ledger screens show it: "dd MMM yyyy". */
    static JsonObject entry(Engine engine, JsonObject spec, JsonObject fields) {
        fields.addProperty("created_date", LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
        return RulesRecords.op(engine, spec, fields);
    }

    /** What the customer owes (positive) or has paid in advance (negative). */
    static double balance(Engine engine, String customerId) {
        double due = 0;
        for (JsonElement e : engine.table("finbook_transactions")) {
            JsonObject entry = e.getAsJsonObject();
            if (Engine.str(entry, "finbook_customer_id").equals(customerId)) {
                due += "0".equals(Engine.str(entry, "amount_type")) ? amount(entry) : -amount(entry);
            }
        }
        return due;
    }

    /** The member's ledger customers, each with its balance, and the totals due and advance. */
    static JsonObject customers(Engine engine, JsonObject spec, JsonObject fields) {
        JsonArray customers = new JsonArray();
        double totalDue = 0;
        double totalAdvance = 0;
        for (JsonElement e : engine.table("finbook_customers")) {
            JsonObject customer = e.getAsJsonObject().deepCopy();
            if (!Engine.matches(spec, fields, customer)) {
                continue;
            }
            double balance = balance(engine, Engine.str(customer, "finbook_customer_id"));
            totalDue += Math.max(0, balance);
            totalAdvance += Math.max(0, -balance);
            customer.addProperty("due_date", dueDate(customer));
            customer.addProperty("due", money(Math.max(0, balance)));
            customer.addProperty("advance", money(Math.max(0, -balance)));
            customer.addProperty("due_amount", money(Math.abs(balance)));
            customer.addProperty("is_due", balance > 0);
            customer.addProperty("viewMsg", balance > 0 ? "Due" : balance < 0 ? "Advance" : "Settled");
            customers.add(customer);
        }
        JsonObject reply = Engine.reply(customers.size() == 0 ? "201" : "200", customers.size() == 0 ? "No customers found" : "");
        reply.addProperty("totalDue", money(totalDue));
        reply.addProperty("totalAdvance", money(totalAdvance));
        reply.add("customer", customers);
        return reply;
    }

    /** A customer's entries in the order made, a credit with what is left to pay of it (payments settle the oldest credit first). */
    static JsonObject transactions(Engine engine, JsonObject spec, JsonObject fields) {
        String customerId = Engine.str(fields, "finbook_customer_id");
        JsonObject customer = Engine.byId(engine.table("finbook_customers"), "finbook_customer_id", customerId);
        if (customer == null) {
            return Engine.reply("201", "Customer not found");
        }
        JsonArray entries = new JsonArray();
        double left = 0;
        double got = 0; // the payments got, set against the oldest credit first
        for (JsonElement e : engine.table("finbook_transactions")) {
            JsonObject entry = e.getAsJsonObject();
            got += Engine.str(entry, "finbook_customer_id").equals(customerId) && !"0".equals(Engine.str(entry, "amount_type")) ? amount(entry) : 0;
        }
        for (JsonElement e : engine.table("finbook_transactions")) {
            JsonObject entry = e.getAsJsonObject();
            if (!Engine.str(entry, "finbook_customer_id").equals(customerId)) {
                continue;
            }
            boolean gave = "0".equals(Engine.str(entry, "amount_type"));
            left += gave ? amount(entry) : -amount(entry);
            double open = gave ? Math.max(0, amount(entry) - got) : 0;
            got = gave ? Math.max(0, got - amount(entry)) : got;
            JsonObject row = entry.deepCopy();
            row.addProperty("credit_amount", gave ? money(amount(entry)) : "0");
            row.addProperty("debit_amount", gave ? "0" : money(amount(entry)));
            row.addProperty(gave ? "credit_amount_view" : "debit_amount_view", money(amount(entry)));
            row.addProperty("remaning_amount", money(open));
            entries.add(row);
        }
        JsonObject reply = Engine.reply("200", "");
        reply.addProperty("dueBlanace", money(Math.abs(left)));
        reply.addProperty("is_due", left > 0);
        reply.addProperty("viewMsg", left > 0 ? "Due" : left < 0 ? "Advance" : "Settled");
        reply.addProperty("due_date", dueDate(customer));
        reply.addProperty("paymentReminderMsg", "Please pay " + money(Math.max(0, left)));
        reply.add("tansaction", entries);
        return reply;
    }

    /** The member's entries of all customers, each under its customer's name, with the totals given and got. */
    static JsonObject report(Engine engine, JsonObject spec, JsonObject fields) {
        JsonArray entries = new JsonArray();
        double gaveTotal = 0;
        double gotTotal = 0;
        for (JsonElement e : engine.table("finbook_transactions")) {
            JsonObject entry = e.getAsJsonObject();
            JsonObject customer = Engine.byId(engine.table("finbook_customers"), "finbook_customer_id", Engine.str(entry, "finbook_customer_id"));
            if (customer == null || !Engine.str(customer, "user_id").equals(Engine.str(fields, "user_id"))) {
                continue;
            }
            boolean gave = "0".equals(Engine.str(entry, "amount_type"));
            gaveTotal += gave ? amount(entry) : 0;
            gotTotal += gave ? 0 : amount(entry);
            JsonObject row = entry.deepCopy();
            row.addProperty("customer_name", Engine.str(customer, "customer_name"));
            row.addProperty("credit_amount", gave ? money(amount(entry)) : "0");
            row.addProperty("debit_amount", gave ? "0" : money(amount(entry)));
            entries.add(row);
        }
        JsonObject reply = Engine.reply(entries.size() == 0 ? "201" : "200", entries.size() == 0 ? "No entries found" : "");
        reply.addProperty("totalCreditAmount", money(gaveTotal));
        reply.addProperty("totalDebitAmount", money(gotTotal));
        reply.add("tansaction", entries);
        return reply;
    }

    /** The unit's access cards that other members requested and that still wait for approval. */
    static JsonObject requests(Engine engine, JsonObject spec, JsonObject fields) {
        JsonArray cards = new JsonArray();
        for (JsonElement e : engine.table(Engine.str(spec, "table"))) {
            JsonObject card = e.getAsJsonObject();
            if (Engine.str(card, "society_id").equals(Engine.str(fields, "society_id"))
                    && Engine.str(card, "unit_id").equals(Engine.str(fields, "unit_id"))
                    && !Engine.str(card, "user_id").equals(Engine.str(fields, "user_id"))
                    && "0".equals(Engine.str(card, "access_card_status"))) {
                cards.add(card.deepCopy());
            }
        }
        JsonObject reply = Engine.reply(cards.size() == 0 ? "201" : "200", cards.size() == 0 ? Engine.str(spec, "empty") : "");
        reply.add(Engine.str(spec, "list"), cards);
        return reply;
    }

    /** Approves ("1") or rejects ("6", with the owner's reason) a requested card. */
    static JsonObject status(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject card = Engine.byId(engine.table(Engine.str(spec, "table")), "access_card_id", Engine.str(fields, "access_card_id"));
        if (card == null) {
            return Engine.reply("201", "Record not found");
        }
        String status = Engine.str(fields, "access_card_status");
        String view = "1".equals(status) ? "Approved" : "6".equals(status) ? "Rejected" : "Pending";
        card.addProperty("access_card_status", status);
        card.addProperty("owner_reject_remarks", Engine.str(fields, "owner_reject_remarks"));
        card.addProperty("status_by", Engine.str(fields, "user_name"));
        card.addProperty("access_card_status_view", view);
        card.addProperty("last_status", view);
        return Engine.reply("200", Engine.str(spec, "message"));
    }

    /** A posted name's values: one value, or the array a repeated name (vehicle_type[]) collects. */
    private static JsonArray values(JsonObject fields, String name) {
        JsonElement value = fields.get(name);
        if (value != null && value.isJsonArray()) {
            return value.getAsJsonArray();
        }
        JsonArray one = new JsonArray();
        if (value != null) {
            one.add(value);
        }
        return one;
    }

    /**
     * AddEditAccessCard: access_card_id "0" requests a new card for the member's unit (pending,
     * "0"), another id changes that card; the uploaded photo and ID proofs are kept by URL, and
     * as old_applicant_photo / old_id_proof (the proofs' URLs, comma-joined) for the edit form;
     * the posted vehicles (has_vehicle "1", one vehicle per index of the four arrays) as vehicle.
     */
    static JsonObject card(Engine engine, JsonObject spec, JsonObject fields) {
        JsonArray cards = engine.table(Engine.str(spec, "table"));
        JsonObject card = Engine.byId(cards, "access_card_id", Engine.str(fields, "access_card_id"));
        if (card == null && !"0".equals(Engine.str(fields, "access_card_id"))) {
            return Engine.reply("201", "Record not found");
        }
        JsonArray proofs = new JsonArray();
        for (java.util.Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (e.getKey().startsWith("id_proof[")) {
                String url = e.getValue().getAsString();
                JsonObject doc = new JsonObject();
                doc.addProperty("doc_url", url);
                doc.addProperty("doc_name", url.substring(url.lastIndexOf('/') + 1));
                proofs.add(doc);
            }
        }
        if (card == null) {
            String id = String.valueOf(Engine.nextId(cards, "access_card_id"));
            JsonObject user = Engine.byId(engine.table("users"), "user_id", Engine.str(fields, "user_id"));
            card = new JsonObject();
            card.addProperty("access_card_id", id);
            card.addProperty("unit_id", Engine.str(user, "unit_id"));
            card.addProperty("user_full_name", Engine.str(user, "user_full_name"));
            card.addProperty("request_number", String.format(Locale.ROOT, "AC-%04d", Long.parseLong(id)));
            card.addProperty("added_date", java.time.LocalDate.now().toString());
            card.addProperty("last_status_date", java.time.LocalDate.now().toString());
            card.addProperty("main_access_id", "0");
            card.addProperty("access_card_status", "0");
            card.addProperty("access_card_status_view", "Pending");
            card.addProperty("last_status", "Pending");
            card.addProperty("request_status_message", "");
            card.add("id_proof_doc", new JsonArray());
            cards.add(card);
        }
        for (String column : new String[] {"society_id", "user_id", "first_name", "middle_name", "last_name", "emergency_contact_name",
                "emergency_contact_country_code", "emergency_contact_number", "personal_email", "designation", "department", "work_location"}) {
            if (fields.has(column)) {
                card.addProperty(column, Engine.str(fields, column));
            }
        }
        card.addProperty("applicant_photo", fields.has("applicant_photo") ? Engine.str(fields, "applicant_photo") : Engine.str(fields, "old_applicant_photo"));
        if (proofs.size() > 0) {
            card.add("id_proof_doc", proofs);
        }
        if (fields.has("has_vehicle")) {
            JsonArray vehicles = new JsonArray();
            for (int i = 0; "1".equals(Engine.str(fields, "has_vehicle")) && i < values(fields, "vehicle_type[]").size(); i++) {
                JsonObject vehicle = new JsonObject();
                for (String column : new String[] {"vehicle_type", "vehicle_model", "allotted_parking_no", "vehicle_rto_number"}) {
                    vehicle.add(column, values(fields, column + "[]").get(i));
                }
                vehicles.add(vehicle);
            }
            card.add("vehicle", vehicles);
        }
        StringBuilder oldProof = new StringBuilder();
        for (JsonElement doc : card.getAsJsonArray("id_proof_doc")) {
            oldProof.append(oldProof.length() == 0 ? "" : ",").append(Engine.str(doc.getAsJsonObject(), "doc_url"));
        }
        card.addProperty("old_id_proof", oldProof.toString());
        card.addProperty("old_applicant_photo", Engine.str(card, "applicant_photo"));
        return Engine.reply("200", Engine.str(spec, "message"));
    }
}

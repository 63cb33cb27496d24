/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): the rules of part G
 * (payments and dues) that are more than one table operation, named in actions-G.json.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

class RulesG {

    private RulesG() {
    }

    /**
     * A member's dues for a month and year ("All" or absent = any), with the totals of the paid
     * ("paid" statuses) and the outstanding ("due" statuses) amounts.
     */
    static JsonObject dues(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject list = spec.deepCopy();
        list.remove("rule");
        JsonObject wanted = fields.deepCopy();
        for (String period : new String[]{"month", "year"}) {
            if (!"All".equalsIgnoreCase(Engine.str(wanted, period)) && !Engine.str(wanted, period).isEmpty()) {
                list.getAsJsonArray("filter").add(period);
            }
        }
        JsonObject reply = engine.run(list, wanted);
        BigDecimal paid = BigDecimal.ZERO;
        BigDecimal due = BigDecimal.ZERO;
        for (JsonElement e : reply.getAsJsonArray(Engine.str(spec, "list"))) {
            String status = Engine.str(e.getAsJsonObject(), Engine.str(spec, "status"));
            BigDecimal amount = amount(Engine.str(e.getAsJsonObject(), Engine.str(spec, "amount")));
            if (Engine.names(spec, "paid").contains(status)) {
                paid = paid.add(amount);
            } else if (Engine.names(spec, "due").contains(status)) {
                due = due.add(amount);
            }
        }
        reply.addProperty(Engine.str(spec, "paid_total"), paid.toPlainString());
        reply.addProperty(Engine.str(spec, "due_total"), due.toPlainString());
        return reply;
    }

    /** The member's wallet entries with the balance they leave (credits less debits). */
    static JsonObject wallet(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject list = spec.deepCopy();
        list.remove("rule");
        JsonObject reply = engine.run(list, fields);
        BigDecimal balance = BigDecimal.ZERO;
        for (JsonElement e : reply.getAsJsonArray(Engine.str(spec, "list"))) {
            balance = balance.add(amount(Engine.str(e.getAsJsonObject(), "credit_amount")))
                    .subtract(amount(Engine.str(e.getAsJsonObject(), "debit_amount")));
        }
        reply.addProperty("availableBalance", balance.toPlainString());
        return reply;
    }

    /**
     * A payment the member reports as made offline (or its withdrawal): the request is stored (or
     * deleted) and the due it names (maintenance, bill or penalty) shows it as requested.
     */
    static JsonObject paymentRequest(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject op = spec.deepCopy();
        op.remove("rule");
        JsonObject request = "delete".equals(Engine.str(spec, "op"))
                ? Engine.byId(engine.table(Engine.str(spec, "table")), "payment_request_id", Engine.str(fields, "payment_request_id")) : fields;
        JsonObject reply = engine.run(op, fields);
        if (request != null && ("200".equals(Engine.str(reply, "status")) || "success".equals(Engine.str(reply, "status")))) {
            boolean requested = !"delete".equals(Engine.str(spec, "op"));
            String[][] dues = {{"maintenance", "receive_maintenance_id"}, {"bills", "receive_bill_id"}, {"penalties", "penalty_id"}};
            for (String[] due : dues) {
                JsonObject row = Engine.byId(engine.table(due[0]), due[1], Engine.str(request, due[1]));
                if (row != null && !Engine.str(request, due[1]).isEmpty()) {
                    row.addProperty("already_request", requested);
                    row.addProperty("payment_request_id", requested ? Engine.str(reply, "payment_request_id") : "");
                }
            }
        }
        return reply;
    }

    /**
     * The society's payment gateways for a payment (getMerchantDetailsNew): each carries the
     * requested amount plus its own charges, as the amount to pay through it.
     */
    static JsonObject gateways(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject list = spec.deepCopy();
        list.remove("rule");
        JsonObject reply = engine.run(list, fields);
        BigDecimal requested = amount(Engine.str(fields, "transaction_amount"));
        for (JsonElement e : reply.getAsJsonArray(Engine.str(spec, "list"))) {
            JsonObject gateway = e.getAsJsonObject();
            gateway.addProperty("transaction_amount", requested.add(amount(Engine.str(gateway, "transaction_charges"))).toPlainString());
            gateway.addProperty("transaction_amount_using_wallet", requested.add(amount(Engine.str(gateway, "transaction_charges_using_wallet"))).toPlainString());
        }
        reply.addProperty("transaction_amount", requested.toPlainString());
        reply.addProperty("is_wallet_applied", false);
        return reply;
    }

    /**
     * A gateway payment's result (pay): stored as posted; a successful one marks the penalty,
     * maintenance or bill it names as paid.
     */
    static JsonObject pay(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject op = spec.deepCopy();
        op.remove("rule");
        JsonObject reply = engine.run(op, fields);
        if ("success".equalsIgnoreCase(Engine.str(fields, "paymentStatus"))) {
            String[][] dues = {{"penalties", "penalty_id", "penaltyId", "paid_status", "1"},
                    {"maintenance", "receive_maintenance_id", "paymentReceivedMaintenanceId", "receive_maintenance_status", "1"},
                    {"bills", "receive_bill_id", "paymentReceivedBillId", "receive_bill_status", "3"}};
            for (String[] due : dues) {
                JsonObject row = Engine.str(fields, due[2]).isEmpty() ? null : Engine.byId(engine.table(due[0]), due[1], Engine.str(fields, due[2]));
                if (row != null) {
                    row.addProperty(due[3], due[4]);
                }
            }
        }
        return reply;
    }

    static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}

/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): the rules of
 * payments and dues that are more than one table operation, named in actions-06-payments.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;

class RulesPayments {

    private RulesPayments() {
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
        if ("200".equals(Engine.str(reply, "status"))) {
            // One order a lookup (the spec's "orders" table), whose id every offered gateway carries.
            JsonArray orders = engine.table(Engine.str(spec, "orders"));
            JsonObject order = new JsonObject();
            order.addProperty("payment_order_id", String.valueOf(Engine.nextId(orders, "payment_order_id")));
            order.addProperty("order_id", "order_" + Engine.str(fields, "society_id") + "_" + Engine.str(order, "payment_order_id"));
            for (String column : new String[]{"society_id", "user_id", "balancesheet_id", "transaction_amount"}) {
                order.addProperty(column, Engine.str(fields, column));
            }
            orders.add(order);
            for (JsonElement e : reply.getAsJsonArray(Engine.str(spec, "list"))) {
                e.getAsJsonObject().addProperty("order_id", Engine.str(order, "order_id"));
            }
        }
        return reply;
    }

    /**
     * A membership renewal's order (payPacakgeInsert: stored as posted, its transection_id in the
     * reply) and its result (payPacakgeUpdate: the order of that transection_id takes the posted
     * fields; order_status "1" renews the membership by the order's package). A buy/sell plan's
     * order (InsertBuySellPlan/UpdateBuySellPlan, table buy_sell_orders) books the plan instead; a
     * post's priority paid the same way (paymentTypeFor "5") books nothing, its post carries it. A
     * due's order (payPending) and a penalty's (InsertPayPenalty) are stored the same way.
     */
    static JsonObject renewal(Engine engine, JsonObject spec, JsonObject fields) {
        JsonArray orders = engine.table(Engine.str(spec, "table"));
        if ("add".equals(Engine.str(spec, "op"))) {
            JsonObject order = Engine.stored(spec, fields);
            order.addProperty("transection_id", String.valueOf(Engine.nextId(orders, "transection_id")));
            order.addProperty("order_status", "0");
            orders.add(order);
            JsonObject reply = Engine.reply("200", Engine.str(spec, "message"));
            reply.addProperty("transection_id", Engine.str(order, "transection_id"));
            return reply;
        }
        JsonObject order = Engine.byId(orders, "transection_id", Engine.str(fields, "transection_id"));
        if (order == null) {
            return Engine.reply("201", "Transaction not found");
        }
        boolean paid = "1".equals(Engine.str(fields, "order_status")) && !"1".equals(Engine.str(order, "order_status"));
        Engine.merge(order, Engine.stored(spec, fields));
        if (paid && "buy_sell_orders".equals(Engine.str(spec, "table"))) {
            if (!"5".equals(Engine.str(order, "paymentTypeFor"))) {
                book(engine, order);
            }
        } else if (paid) {
            renew(engine, order);
        }
        return Engine.reply("200", Engine.str(spec, "message"));
    }

    /**
     * The unit's membership (getRenewPlanDetails) with its packages; once a payment has renewed it
     * and it has not run out, there is nothing to renew: "201" with the spec's "paid" message, and
     * the screen shows that payment's package, amount, date and invoice.
     */
    static JsonObject membership(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject get = spec.deepCopy();
        get.remove("rule");
        JsonObject reply = engine.run(get, fields);
        if ("200".equals(Engine.str(reply, "status")) && !Engine.str(reply, "transaction_date").isEmpty()
                && !"true".equals(Engine.str(reply, "is_package_expire"))) {
            reply.addProperty("status", "201");
            reply.addProperty("message", Engine.str(spec, "paid"));
        }
        return reply;
    }

    /**
     * The membership of the order's unit renewed by the order's package: its expiry moves on by
     * the package's months (from today once it has run out), its invoice the order's page (dated
     * today), and the association's settings rows
     * (the dashboard's getMultiUnitsNew reply) no longer report the package as expired.
     */
    static void renew(Engine engine, JsonObject order) {
        for (JsonElement e : engine.table("memberships")) {
            JsonObject membership = e.getAsJsonObject();
            if (!Engine.str(membership, "society_id").equals(Engine.str(order, "society_id"))
                    || !Engine.str(membership, "unit_id").equals(Engine.str(order, "unit_id"))) {
                continue;
            }
            for (JsonElement p : membership.getAsJsonArray("package")) {
                JsonObject pack = p.getAsJsonObject();
                if (Engine.str(pack, "package_id").equals(Engine.str(order, "package_id"))) {
                    LocalDate today = LocalDate.now();
                    LocalDate from = today;
                    try {
                        from = LocalDate.parse(Engine.str(membership, "membership_expire_date"));
                    } catch (java.time.format.DateTimeParseException ignored) {
                        // no expiry yet: the package runs from today
                    }
                    from = from.isBefore(today) ? today : from;
                    long months = amount(Engine.str(pack, "no_of_months")).longValue();
                    months = months > 0 ? months : 12 * amount(Engine.str(pack, "no_of_years")).longValue();
                    membership.addProperty("membership_expire_date", from.plusMonths(months).toString());
                    membership.addProperty("is_package_expire", false);
                    membership.addProperty("pacakage_name", Engine.str(pack, "package_name"));
                    membership.addProperty("package_amount", Engine.str(pack, "package_amount"));
                    membership.addProperty("transaction_date", today.toString());
                    order.addProperty("transaction_date", today.toString());
                    membership.addProperty("invoice_link", "{server}invoice/package_orders?transection_id=" + Engine.str(order, "transection_id"));
                }
            }
        }
        for (JsonElement e : engine.table("association_settings")) {
            if (Engine.str(e.getAsJsonObject(), "society_id").equals(Engine.str(order, "society_id")) && e.getAsJsonObject().has("is_package_expire")) {
                e.getAsJsonObject().addProperty("is_package_expire", false);
            }
        }
    }

    /**
     * The member's email as the payment screen's email dialog sets it (setEmail), with the
     * company name and GST number when given, on each of the member's rows.
     */
    static JsonObject email(Engine engine, JsonObject spec, JsonObject fields) {
        boolean found = false;
        for (JsonElement e : engine.table(Engine.str(spec, "table"))) {
            JsonObject user = e.getAsJsonObject();
            if (Engine.str(user, "user_id").equals(Engine.str(fields, "user_id"))) {
                found = true;
                user.addProperty("user_email", Engine.str(fields, "user_email"));
                for (String column : new String[]{"company_name", "company_gst_no"}) {
                    if (!Engine.str(fields, column).isEmpty()) {
                        user.addProperty(column, Engine.str(fields, column));
                    }
                }
            }
        }
        return found ? Engine.reply("200", Engine.str(spec, "message")) : Engine.reply("201", "User not found");
    }

    /**
     * A gateway payment's result (pay, payUpdate, UpdatePayPenalty): stored as posted; a successful one is listed among the
     * member's online transactions and marks the penalty,
     * maintenance (with the word its list shows, its payable amount received online, its receipt) or bill (dated, its invoice) it names as paid, renews the membership or books the buy/sell
     * plan, the facility or the event day, or credits the property plan (which the app names
     * under penaltyId: a plan's payment pays no due).
     */
    static JsonObject pay(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject op = spec.deepCopy();
        op.remove("rule");
        JsonObject reply = engine.run(op, fields);
        if ("success".equalsIgnoreCase(Engine.str(fields, "paymentStatus"))) {
            String[][] dues = {{"penalties", "penalty_id", "penaltyId", "paid_status", "1",
                            "invoice_url", "{server}invoice/penalties?penalty_id=" + Engine.str(fields, "penaltyId")},
                    {"maintenance", "receive_maintenance_id", "paymentReceivedMaintenanceId", "receive_maintenance_status", "1",
                            "receive_maintenance_status_view", "Paid", "payment_type", "2"},
                    {"bills", "receive_bill_id", "paymentReceivedBillId", "receive_bill_status", "3"}};
            boolean plan = "BUY_PROPERTY_PLAN".equals(Engine.str(fields, "paymentTypeFor"));
            for (String[] due : dues) {
                JsonObject row = Engine.str(fields, due[2]).isEmpty() || plan ? null : Engine.byId(engine.table(due[0]), due[1], Engine.str(fields, due[2]));
                for (int i = 3; row != null && i < due.length; i += 2) {
                    row.addProperty(due[i], due[i + 1]);
                }
                if (row != null && due[0].equals("maintenance")) {
                    // its payable amount is now received, today, from the member, with its receipt
                    row.addProperty("user_id", Engine.str(fields, "user_id"));
                    JsonObject receipt = new JsonObject();
                    receipt.addProperty("amount", Engine.str(row, "total_payble_amount"));
                    receipt.addProperty("invoice_url", "{server}invoice/maintenance?receive_maintenance_id=" + Engine.str(row, "receive_maintenance_id"));
                    receipt.addProperty("receive_date", LocalDate.now().toString());
                    if (!row.has("receipt")) {
                        row.add("receipt", new JsonArray());
                    }
                    row.getAsJsonArray("receipt").add(receipt);
                    row.addProperty("received_amount", Engine.str(row, "total_payble_amount"));
                    row.addProperty("receive_maintenance_date", java.time.LocalDate.now().toString());
                    row.addProperty("total_payble_amount", "0.00");
                } else if (row != null && due[0].equals("bills")) {
                    row.addProperty("bill_payment_date", java.time.LocalDate.now().toString());
                    row.addProperty("user_id", Engine.str(fields, "user_id"));
                    row.addProperty("invoice_url", "{server}invoice/bills?receive_bill_id=" + Engine.str(row, "receive_bill_id"));
                }
            }
            // the member's online transactions list it (dated today), with its invoice
            JsonObject transaction = new JsonObject();
            String[][] columns = {{"transection_id", "paymentTransactionsId"}, {"society_id", "society_id"}, {"user_id", "user_id"}, {"unit_id", "unit_id"},
                    {"user_mobile", "userMobile"}, {"payment_for_name", "paymentForName"}, {"payment_mode", "payment_mode"}, {"transection_amount", "paymentTransactionsAmount"}};
            for (String[] column : columns) {
                transaction.addProperty(column[0], Engine.str(fields, column[1]));
            }
            transaction.addProperty("transection_date", LocalDate.now().toString());
            transaction.addProperty("transection_invoice", "{server}invoice/transactions?transection_id=" + Engine.str(fields, "paymentTransactionsId"));
            engine.table("transactions").add(transaction);
            if ("PAYMENTFORTYPE_PACAKGE_PLAN".equals(Engine.str(fields, "paymentTypeFor"))) {
                // The gateway's result names no package: the member's last renewal order started
                // (payPacakgeInsert) is the one paid.
                JsonObject order = null;
                for (JsonElement e : engine.table("package_orders")) {
                    JsonObject o = e.getAsJsonObject();
                    if (Engine.str(o, "user_id").equals(Engine.str(fields, "user_id")) && Engine.str(o, "unit_id").equals(Engine.str(fields, "unit_id"))
                            && Engine.str(o, "society_id").equals(Engine.str(fields, "society_id")) && "0".equals(Engine.str(o, "order_status"))) {
                        order = o;
                    }
                }
                if (order != null) {
                    order.addProperty("order_status", "1");
                    order.addProperty("paymentStatus", Engine.str(fields, "paymentStatus"));
                    order.addProperty("paymentTransactionsId", Engine.str(fields, "paymentTransactionsId"));
                    order.addProperty("payment_mode", Engine.str(fields, "payment_mode"));
                    renew(engine, order);
                }
            } else if ("BUY_SELL_PLAN".equals(Engine.str(fields, "paymentTypeFor"))) {
                book(engine, fields);
            } else if ("PAYMENTFORTYPE_FACILITY".equals(Engine.str(fields, "paymentTypeFor"))) {
                bookFacility(engine, fields);
            } else if ("PAYMENTFORTYPE_EVENT".equals(Engine.str(fields, "paymentTypeFor"))) {
                RulesEvents.bookPaid(engine, fields);
            } else if (plan) {
                RulesProperty.credit(engine, Engine.str(fields, "penaltyId"), Engine.str(fields, "user_id"));
            }
        }
        return reply;
    }

    /**
     * A buy/sell plan paid through a gateway (pay names the plan by its name): the member's
     * booking of it, with all its posts left until the plan's months have passed.
     */
    static void book(Engine engine, JsonObject fields) {
        for (JsonElement e : engine.table("buy_sell_plans")) {
            JsonObject plan = e.getAsJsonObject();
            if (Engine.str(plan, "society_id").equals(Engine.str(fields, "society_id"))
                    && Engine.str(plan, "plan_name").equals(Engine.str(fields, "paymentForName"))) {
                JsonArray bookings = engine.table("buy_sell_bookings");
                JsonObject booking = plan.deepCopy();
                booking.addProperty("buy_sell_booking_id", String.valueOf(Engine.nextId(bookings, "buy_sell_booking_id")));
                booking.addProperty("user_id", Engine.str(fields, "user_id"));
                booking.addProperty("unit_id", Engine.str(fields, "unit_id"));
                booking.addProperty("no_of_post_used_count", "0");
                booking.addProperty("no_of_remaining_post_count", Engine.str(plan, "no_of_post_count"));
                booking.addProperty("is_expire", false);
                booking.addProperty("plan_expire_date", LocalDate.now().plusMonths(amount(Engine.str(plan, "plan_duration_month")).longValue()).toString());
                booking.addProperty("transection_date", LocalDate.now().toString());
                booking.addProperty("paymentTransactionsId", Engine.str(fields, "paymentTransactionsId"));
                booking.addProperty("invoice_url", "{server}invoice/buy_sell_bookings?buy_sell_booking_id=" + Engine.str(booking, "buy_sell_booking_id"));
                bookings.add(booking);
                return;
            }
        }
    }

    /**
     * A facility paid through a gateway: the unit's booking of the date and hours the payment
     * names, paid, as "My facility" lists it and the facility's free hours leave it out.
     */
    static void bookFacility(Engine engine, JsonObject fields) {
        JsonObject facility = Engine.byId(engine.table("facilities"), "facility_id", Engine.str(fields, "facilityId"));
        if (facility == null) {
            return;
        }
        JsonArray bookings = engine.table("facility_bookings");
        String today = LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        JsonObject booking = new JsonObject();
        booking.addProperty("booking_id", String.valueOf(Engine.nextId(bookings, "booking_id")));
        booking.addProperty("society_id", Engine.str(fields, "society_id"));
        booking.addProperty("facility_id", Engine.str(facility, "facility_id"));
        booking.addProperty("facility_name", Engine.str(facility, "facility_name"));
        booking.addProperty("facility_photo", Engine.str(facility, "facility_photo"));
        booking.addProperty("unit_id", Engine.str(fields, "unit_id"));
        booking.addProperty("user_id", Engine.str(fields, "user_id"));
        JsonObject unit = Engine.byId(engine.table("units"), "unit_id", Engine.str(fields, "unit_id"));
        booking.addProperty("unit_name", unit == null ? Engine.str(fields, "unit_name") : Engine.str(unit, "unit_name"));
        booking.addProperty("booked_date", Engine.str(fields, "facility_book_date"));
        booking.addProperty("booking_expire_date", Engine.str(fields, "facility_book_date"));
        booking.addProperty("booking_start_time", Engine.str(fields, "bookingStartTimeDays"));
        booking.addProperty("booking_end_time", Engine.str(fields, "bookingEndTimeDays"));
        booking.addProperty("no_of_person", Engine.str(fields, "no_of_person"));
        booking.addProperty("facility_amount", Engine.str(fields, "paymentTransactionsAmount"));
        booking.addProperty("receive_amount", Engine.str(fields, "paymentTransactionsAmount"));
        booking.addProperty("payment_status", "0");
        booking.addProperty("payment_type", "1");
        booking.addProperty("book_status", "1");
        booking.addProperty("book_request_date", today);
        booking.addProperty("payment_received_date", today);
        booking.addProperty("balancesheet_id", Engine.str(fields, "paymentBalanceSheetId"));
        booking.addProperty("paymentTransactionsId", Engine.str(fields, "paymentTransactionsId"));
        booking.addProperty("invoice_url", "{server}invoice/facility_bookings?booking_id=" + Engine.str(booking, "booking_id"));
        bookings.add(booking);
    }

    /**
     * A Paytm transaction token (init_Transaction.php): the order is stored as posted with a new
     * token, which the reply carries in the names FULL_Res reads.
     */
    static JsonObject paytmToken(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject order = Engine.stored(spec, fields);
        order.addProperty("TXNTOKEN", java.util.UUID.randomUUID().toString().replace("-", ""));
        engine.table(Engine.str(spec, "table")).add(order);
        JsonObject reply = new JsonObject();
        reply.addProperty("CODE", "200");
        reply.addProperty("TXNTOKEN", Engine.str(order, "TXNTOKEN"));
        reply.addProperty("MESSAGE", "Token generated");
        // A UPI collect request (payerAccount given) is sent to the payer's UPI app.
        JsonObject resultInfo = new JsonObject();
        resultInfo.addProperty("resultMsg", "Collect request sent to " + Engine.str(fields, "payerAccount"));
        resultInfo.addProperty("upiVerificationStatus", !Engine.str(fields, "payerAccount").isEmpty());
        JsonObject data = new JsonObject();
        data.add("resultInfo", resultInfo);
        reply.addProperty("success", 1);
        reply.addProperty("message", Engine.str(resultInfo, "resultMsg"));
        reply.add("data", data);
        return reply;
    }

    /**
     * A PhonePe payment's status (GET .../pg/v1/status/<merchant id>/<transaction id>): the stored
     * payment of that transaction, which is pending (stored so) until a row says otherwise.
     */
    static JsonObject phonePeStatus(Engine engine, JsonObject spec, JsonObject fields) {
        // Only the request path is read here: no X-VERIFY checksum or X-MERCHANT-ID header is
        // checked, whereas PhonePe's status API rejects a request that lacks a valid one; a
        // transaction id it has never seen is stored and answered as PAYMENT_PENDING.
        String[] path = Engine.str(fields, "path").split("/");
        JsonArray payments = engine.table(Engine.str(spec, "table"));
        JsonObject payment = Engine.byId(payments, "merchantTransactionId", path[path.length - 1]);
        if (payment == null) {
            payment = new JsonObject();
            payment.addProperty("merchantId", path[path.length - 2]);
            payment.addProperty("merchantTransactionId", path[path.length - 1]);
            payment.addProperty("code", "PAYMENT_PENDING");
            payments.add(payment);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", "PAYMENT_SUCCESS".equals(Engine.str(payment, "code")));
        reply.addProperty("code", Engine.str(payment, "code"));
        reply.addProperty("message", Engine.str(payment, "code"));
        reply.add("data", payment.deepCopy());
        return reply;
    }

    /**
     * A CCAvenue order: its request (getRSA.php: stored as posted, "Aborted" until CCAvenue has
     * it paid) and the response page that CCAvenue's redirect gets for it (ccavResponseHandler.php:
     * the order's status).
     */
    static JsonObject ccavenue(Engine engine, JsonObject spec, JsonObject fields) {
        JsonArray orders = engine.table(Engine.str(spec, "table"));
        JsonObject order = Engine.byId(orders, "order_id", Engine.str(fields, "order_id"));
        if ("add".equals(Engine.str(spec, "op"))) {
            order = Engine.stored(spec, fields);
            order.addProperty("order_status", "Aborted");
            orders.add(order);
        }
        JsonObject reply = Engine.reply(order == null ? "201" : "200", order == null ? "Order not found" : "");
        reply.addProperty("order_id", Engine.str(fields, "order_id"));
        reply.addProperty("order_status", order == null ? "Failure" : Engine.str(order, "order_status"));
        return reply;
    }

    /** A UPI ID's check (validateVpa.php): stored as asked; valid when it reads name@handle. */
    static JsonObject upiVerify(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject check = Engine.stored(spec, fields);
        boolean valid = Engine.str(fields, "payerAccount").matches("[\\w.-]+@[\\w.-]+");
        check.addProperty("valid", valid ? "1" : "0");
        engine.table(Engine.str(spec, "table")).add(check);
        JsonObject reply = Engine.reply("200", valid ? "UPI ID verified" : "Invalid UPI ID");
        reply.addProperty("result_code", "0000");
        reply.addProperty("valid", Engine.str(check, "valid"));
        reply.addProperty("txt_token", java.util.UUID.randomUUID().toString().replace("-", ""));
        return reply;
    }

    /**
     * A Paytm order's status (checkOrderStatus.php): "01" paid once its stored order says so (only
     * a test sets it), else "402", pending: the payer has not approved the collect request yet.
     */
    static JsonObject paytmStatus(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject order = Engine.byId(engine.table(Engine.str(spec, "table")), "ORDER_ID", Engine.str(fields, "ORDER_ID"));
        boolean paid = order != null && "TXN_SUCCESS".equals(Engine.str(order, "STATUS"));
        JsonObject resultInfo = new JsonObject();
        resultInfo.addProperty("resultStatus", paid ? "TXN_SUCCESS" : "PENDING");
        resultInfo.addProperty("resultCode", paid ? "01" : "402");
        resultInfo.addProperty("resultMsg", paid ? "Txn Success" : "Looking for payment");
        JsonObject body = new JsonObject();
        body.add("resultInfo", resultInfo);
        JsonObject reply = new JsonObject();
        reply.add("body", body);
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

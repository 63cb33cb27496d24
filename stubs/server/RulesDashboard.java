/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): the dashboard actions whose
 * rule is more than one table operation (the dashboard's slider reply, the emergency list with the member's own numbers, the
 * "clear all" deletions of my activity and the notifications).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.MonthDay;

class RulesDashboard {

    private RulesDashboard() {
    }

    /**
     * The association's numbers (the spec's table) and the requesting member's own contacts (the
     * "own" table, as the profile's setEmergencyContact stores them), as the spec's "list" key.
     */
    static JsonObject societyAndOwn(Engine engine, JsonObject spec, JsonObject fields) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : engine.table(Engine.str(spec, "table"))) {
            if (Engine.matches(spec, fields, e.getAsJsonObject())) {
                rows.add(e.getAsJsonObject().deepCopy());
            }
        }
        for (JsonElement e : engine.table(Engine.str(spec, "own"))) {
            JsonObject contact = e.getAsJsonObject();
            if (Engine.matches(spec, fields, contact) && Engine.str(contact, "user_id").equals(Engine.str(fields, "user_id"))) {
                JsonObject row = new JsonObject();
                row.addProperty("emergencyContact_id", Engine.str(contact, "emergencyContact_id"));
                row.addProperty("user_id", Engine.str(contact, "user_id"));
                row.addProperty("name", Engine.str(contact, "person_name"));
                row.addProperty("mobile", Engine.str(contact, "person_mobile"));
                row.addProperty("designation", Engine.str(contact, "relation"));
                rows.add(row);
            }
        }
        JsonObject reply = rows.size() == 0 ? Engine.reply("201", Engine.str(spec, "empty")) : Engine.reply("200", "");
        reply.add(Engine.str(spec, "list"), rows);
        return reply;
    }

    /** Deletes every row whose "filter" columns equal the request's values (all of them given). */
    static JsonObject deleteAll(Engine engine, JsonObject spec, JsonObject fields) {
        for (String column : Engine.names(spec, "filter")) {
            if (Engine.str(fields, column).isEmpty()) {
                return Engine.reply("201", column + " is required");
            }
        }
        JsonArray table = engine.table(Engine.str(spec, "table"));
        for (int i = table.size() - 1; i >= 0; i--) {
            if (Engine.matches(spec, fields, table.get(i).getAsJsonObject())) {
                table.remove(i);
            }
        }
        return Engine.reply("200", Engine.str(spec, "message"));
    }

    /**
     * The dashboard's slider reply: the association's slider pages, its notices as circulars, its
     * active members (a member with no picture gets the default user.png), and the members whose
     * birthday falls in the coming week (is_today for today).
     */
    static JsonObject slider(Engine engine, JsonObject spec, JsonObject fields) {
        String societyId = Engine.str(fields, "society_id");
        JsonObject reply = Engine.reply("200", "");
        reply.add("slider", rows(engine, "sliders", societyId));
        reply.add("notice", rows(engine, "notices", societyId));
        JsonArray members = new JsonArray();
        JsonArray birthdays = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonElement e : rows(engine, "users", societyId)) {
            JsonObject user = e.getAsJsonObject();
            if (!"1".equals(Engine.str(user, "user_status"))) {
                continue;
            }
            JsonObject member = user.deepCopy();
            if (Engine.str(member, "user_profile_pic").isEmpty()) {
                member.addProperty("user_profile_pic", "{server}img/user.png"); // the default picture, as for a post's author
            }
            members.add(member);
            String born = Engine.str(user, "member_date_of_birth");
            if (born.length() < 10) {
                continue;
            }
            MonthDay day = MonthDay.of(Integer.parseInt(born.substring(5, 7)), Integer.parseInt(born.substring(8, 10)));
            for (int ahead = 0; ahead < 7; ahead++) {
                if (MonthDay.from(today.plusDays(ahead)).equals(day)) {
                    JsonObject birthday = user.deepCopy();
                    birthday.addProperty("member_date_of_birth_view", day.toString().substring(2));
                    birthday.addProperty("is_today", ahead == 0);
                    // "0": the member has wished this one already (the adapter greys it out).
                    birthday.addProperty("is_wished", wished(engine, Engine.str(fields, "user_id"), Engine.str(user, "user_id")) ? "0" : "1");
                    birthdays.add(birthday);
                }
            }
        }
        reply.add("member", members);
        reply.add("birth_days", birthdays);
        reply.addProperty("show_birthday_wish", true);
        return reply;
    }

    private static boolean wished(Engine engine, String from, String to) {
        for (JsonElement e : engine.table("birthday_wishes")) {
            JsonObject wish = e.getAsJsonObject();
            if (from.equals(Engine.str(wish, "user_id")) && to.equals(Engine.str(wish, "for_user_id"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray rows(Engine engine, String table, String societyId) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : engine.table(table)) {
            if (societyId.equals(Engine.str(e.getAsJsonObject(), "society_id"))) {
                rows.add(e.getAsJsonObject().deepCopy());
            }
        }
        return rows;
    }

    /**
     * getNoticeFilter: the association's notices of the period that filter_type names, by
     * notice_time (1 this month, 2 last month, 3 from_date to to_date, dd-MM-yyyy, either open;
     * 0, the recent days, lists them all).
     */
    static JsonObject notices(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject plain = spec.deepCopy();
        plain.remove("rule");
        JsonObject reply = engine.run(plain, fields);
        String type = Engine.str(fields, "filter_type");
        if (!reply.has("notice") || !(type.equals("1") || type.equals("2") || type.equals("3"))) {
            return reply;
        }
        String month = java.time.YearMonth.now().minusMonths(type.equals("2") ? 1 : 0).toString();
        JsonArray rows = new JsonArray();
        for (JsonElement e : reply.getAsJsonArray("notice")) {
            String day = Engine.str(e.getAsJsonObject(), "notice_time").substring(0, 10);
            if (type.equals("3") ? day.compareTo(ymd(Engine.str(fields, "from_date"))) >= 0
                    && (Engine.str(fields, "to_date").isEmpty() || day.compareTo(ymd(Engine.str(fields, "to_date"))) <= 0) : day.startsWith(month)) {
                rows.add(e);
            }
        }
        if (rows.size() == 0) {
            return Engine.reply("201", Engine.str(spec, "empty"));
        }
        reply.add("notice", rows);
        return reply;
    }

    /** A dd-MM-yyyy date as yyyy-MM-dd ("" stays ""). */
    private static String ymd(String date) {
        return date.length() == 10 ? date.substring(6) + date.substring(2, 6) + date.substring(0, 2) : date;
    }

    /** Members of the association who gave their business details (business_categories_sub). */
    static JsonObject businesses(Engine engine, JsonObject spec, JsonObject fields) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : rows(engine, Engine.str(spec, "table"), Engine.str(fields, "society_id"))) {
            if (!Engine.str(e.getAsJsonObject(), "business_categories_sub").isEmpty()) {
                // every column of the reply, "" where the member left it empty (a profile
                // completed at first login gives no company contact number or keywords)
                JsonObject row = e.getAsJsonObject().deepCopy();
                for (String column : new String[] {"block_name", "business_categories", "company_address", "company_contact_number",
                        "company_name", "designation", "floor_name", "search_keyword", "unit_name"}) {
                    row.addProperty(column, Engine.str(row, column));
                }
                rows.add(row);
            }
        }
        JsonObject reply = rows.size() == 0 ? Engine.reply("201", Engine.str(spec, "empty")) : Engine.reply("200", "");
        reply.add(Engine.str(spec, "list"), rows);
        return reply;
    }

    /**
     * addTenantNew: the owner's tenant, stored with the spec's "set" values under the names the
     * profile's tenant list reads (tenant_full_name, tenant_mobile, short_name).
     */
    static JsonObject addTenant(Engine engine, JsonObject spec, JsonObject fields) {
        String first = Engine.str(fields, "user_first_name").trim();
        String last = Engine.str(fields, "user_last_name").trim();
        JsonObject tenant = fields.deepCopy();
        tenant.addProperty("tenant_full_name", (first + " " + last).trim());
        tenant.addProperty("tenant_mobile", Engine.str(fields, "user_mobile"));
        tenant.addProperty("short_name", (first.isEmpty() ? "" : first.substring(0, 1)) + (last.isEmpty() ? "" : last.substring(0, 1)));
        JsonObject plain = spec.deepCopy();
        plain.remove("rule");
        return engine.run(plain, tenant);
    }

    /**
     * DeleteUnit: a member's request for the unit that is still pending (unit_status "4", the
     * only rows the unit list lets a member delete) is withdrawn; the association's unit stays.
     */
    static JsonObject withdrawUnit(Engine engine, JsonObject spec, JsonObject fields) {
        JsonArray users = engine.table("users");
        for (int i = 0; i < users.size(); i++) {
            JsonObject row = users.get(i).getAsJsonObject();
            if (Engine.str(row, "unit_id").equals(Engine.str(fields, "unit_id")) && "4".equals(Engine.str(row, "unit_status"))) {
                users.remove(i);
                return Engine.reply("200", Engine.str(spec, "message"));
            }
        }
        return Engine.reply("201", "Record not found");
    }
}

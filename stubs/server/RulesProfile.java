/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): the rules of profile,
 * family and members that are more than one table operation.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class RulesProfile {

    private RulesProfile() {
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
        if (filled.has("user_first_name") && !filled.has("user_full_name")) {
            // the name the member lists show, as the server composes it
            filled.addProperty("user_full_name", (Engine.str(filled, "user_first_name") + " " + Engine.str(filled, "user_last_name")).trim());
        }
        JsonObject plain = spec.deepCopy();
        plain.remove("rule");
        plain.remove("rename");
        return engine.run(plain, filled);
    }

    /**
     * The spec's edit, with the edited row's columns that the spec names ("columns") in the reply,
     * e.g. the stored URL of a member's new profile photo (setProfilePictureNew).
     */
    static JsonObject withColumns(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject plain = spec.deepCopy();
        plain.remove("rule");
        plain.remove("columns");
        JsonObject reply = engine.run(plain, fields);
        JsonObject row = Engine.byId(engine.table(Engine.str(spec, "table")), Engine.str(spec, "id"), Engine.str(fields, Engine.str(spec, "id")));
        for (String name : Engine.names(spec, "columns")) {
            reply.addProperty(name, Engine.str(row, name));
        }
        return reply;
    }

    /**
     * A bank account added or edited (addBank, updateBank) keeps its stored UPI QR image as
     * old_upi_qr_code too, which the edit screen sends back to keep the image when it sends none.
     */
    static JsonObject bankQr(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject filled = fields.deepCopy();
        if (filled.has("upi_qr_code")) {
            filled.add("old_upi_qr_code", filled.get("upi_qr_code"));
        }
        JsonObject plain = spec.deepCopy();
        plain.remove("rule");
        return engine.run(plain, filled);
    }

    /**
     * A reply that carries the association's settings (the spec's "settings" table: the row of the
     * request's society_id, e.g. add_tenant, middle_name_action, association_type,
     * professional_on_off; with "columns", only those) as its own fields beside the spec's table
     * operation: the member's units (getMultiUnitsNew), the notification count
     * (getNotificationCount) and the home menu with the association's currency (getAppMenu).
     */
    static JsonObject withSettings(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject plain = spec.deepCopy();
        plain.remove("rule");
        plain.remove("settings");
        plain.remove("reminders");
        JsonObject reply = engine.run(plain, fields);
        if (spec.has("reminders")) {
            // The member's reminders that are due (not completed, their day and time passed), which
            // the dashboard shows one after another.
            JsonArray due = new JsonArray();
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US);
            for (JsonElement e : engine.table(Engine.str(spec, "reminders"))) {
                JsonObject reminder = e.getAsJsonObject();
                try {
                    if (Engine.str(reminder, "user_id").equals(Engine.str(fields, "user_id")) && reminder.get("reminder_me").getAsBoolean()
                            && !format.parse(Engine.str(reminder, "reminder_date") + " " + Engine.str(reminder, "reminder_time")).after(new java.util.Date())) {
                        due.add(reminder.deepCopy());
                    }
                } catch (java.text.ParseException ignored) {
                    // a reminder without a readable day is never due
                }
            }
            reply.add("reminder", due);
        }
        for (JsonElement e : engine.table(Engine.str(spec, "settings"))) {
            if (Engine.str(e.getAsJsonObject(), "society_id").equals(Engine.str(fields, "society_id"))) {
                for (Map.Entry<String, JsonElement> column : e.getAsJsonObject().entrySet()) {
                    if (!reply.has(column.getKey()) && (!spec.has("columns") || Engine.names(spec, "columns").contains(column.getKey()))) {
                        reply.add(column.getKey(), column.getValue().deepCopy());
                    }
                }
            }
        }
        return reply;
    }

    /**
     * The birthday wishes a member received (ViewWishes): each wish sent to the member (the
     * "wishes" table, for_user_id) is delivered once as one of the member's notifications (action
     * "birthaday_wish", as the push names it), so it is read and deleted as a notification; the
     * reply lists the member's wish notifications.
     */
    static JsonObject wishes(Engine engine, JsonObject spec, JsonObject fields) {
        String user = Engine.str(fields, "user_id");
        String society = Engine.str(fields, "society_id");
        JsonArray notifications = engine.table(Engine.str(spec, "table"));
        for (JsonElement e : engine.table(Engine.str(spec, "wishes"))) {
            JsonObject wish = e.getAsJsonObject();
            if (Engine.str(wish, "for_user_id").equals(user) && Engine.str(wish, "society_id").equals(society)
                    && !Engine.str(wish, "delivered").equals("1")) {
                JsonObject row = new JsonObject();
                row.addProperty("user_notification_id", String.valueOf(Engine.nextId(notifications, "user_notification_id")));
                row.addProperty("user_id", user);
                row.addProperty("society_id", society);
                row.addProperty("notification_title", Engine.str(wish, "user_name"));
                row.addProperty("notification_desc", Engine.str(wish, "msg"));
                row.addProperty("notification_date", java.time.LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                row.addProperty("notification_action", "birthaday_wish");
                row.addProperty("notification_logo", "");
                row.addProperty("notification_status", "0");
                row.addProperty("read_status", "0");
                row.addProperty("feed_id", "");
                notifications.add(row);
                wish.addProperty("delivered", "1");
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : notifications) {
            JsonObject row = e.getAsJsonObject();
            if (Engine.str(row, "user_id").equals(user) && Engine.str(row, "society_id").equals(society)
                    && Engine.str(row, "notification_action").equals("birthaday_wish")) {
                rows.add(row.deepCopy());
            }
        }
        JsonObject reply = Engine.reply(rows.size() == 0 ? "201" : "200", rows.size() == 0 ? "No wishes yet" : "");
        reply.add("notification", rows);
        return reply;
    }

    /**
     * A member's profile as another member sees it (getProfileData): the member's users row, the
     * member's family ("member": the rows whose parent is the member) and block_status, "1" when
     * the asking member (my_user_id) has blocked the member's chat (the chat's chat_blocks). The
     * reply class's texts the member's record lacks (spec "text") are empty, its lists ("lists")
     * empty lists.
     */
    static JsonObject memberProfile(Engine engine, JsonObject spec, JsonObject fields) {
        String user = Engine.str(fields, "user_id");
        JsonObject reply = Engine.reply("201", "No member found");
        JsonArray family = new JsonArray();
        for (JsonElement e : engine.table("users")) {
            JsonObject row = e.getAsJsonObject();
            if (!Engine.str(row, "society_id").equals(Engine.str(fields, "society_id"))) {
                continue;
            }
            if (Engine.str(row, "user_id").equals(user) && Engine.str(reply, "status").equals("201")) {
                reply = Engine.reply("200", "");
                Engine.merge(reply, row);
            } else if (Engine.str(row, "parent_id").equals(user)) {
                JsonObject member = row.deepCopy();
                // the family row's photo and relation under the names the profile reply gives them
                member.addProperty("user_profile_pic", Engine.str(row, "user_profile"));
                member.addProperty("member_relation_view", Engine.str(row, "member_relation_name"));
                family.add(member);
            }
        }
        reply.add("member", family);
        reply.addProperty("block_status", RulesChat.blocked(engine, Engine.str(fields, "my_user_id"), user) ? "1" : "0");
        for (String name : Engine.names(spec, "text")) {
            if (!reply.has(name) || reply.get(name).isJsonNull()) {
                reply.addProperty(name, "");
            }
        }
        for (String name : Engine.names(spec, "lists")) {
            if (!reply.has(name) || !reply.get(name).isJsonArray()) {
                reply.add(name, new JsonArray());
            }
        }
        return reply;
    }

    /**
     * The member's family (getFamilymember): the spec's list; a member whose registration waits
     * for approval (user_status "0", as the login refuses it) can be approved by the member asked
     * for, whose family it is ("you_can_appove"); those members are also the requests
     * ("member_pending").
     */
    static JsonObject family(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject plain = spec.deepCopy();
        plain.remove("rule");
        JsonObject reply = engine.run(plain, fields);
        JsonArray pending = new JsonArray();
        for (JsonElement e : reply.getAsJsonArray(Engine.str(spec, "list"))) {
            JsonObject row = e.getAsJsonObject();
            row.addProperty("you_can_appove", Engine.str(row, "user_status").equals("0"));
            if (Engine.str(row, "user_status").equals("0")) {
                pending.add(row.deepCopy());
            }
        }
        reply.add("member_pending", pending);
        return reply;
    }

    /**
     * The member's I-card data and dues (userDetail): the member's QR code and company logo, the
     * member's unpaid penalties (the dues' penalties, paid_status "0") and their total.
     */
    static JsonObject paymentData(Engine engine, JsonObject spec, JsonObject fields) {
        String user = Engine.str(fields, "user_id");
        JsonObject reply = Engine.reply("200", "");
        reply.addProperty("icard_qr_code", "");
        reply.addProperty("company_logo", "");
        for (JsonElement e : engine.table("users")) {
            JsonObject row = e.getAsJsonObject();
            if (Engine.str(row, "user_id").equals(user)) {
                reply.addProperty("icard_qr_code", Engine.str(row, "icard_qr_code"));
                reply.addProperty("company_logo", Engine.str(row, "company_logo"));
            }
        }
        JsonArray due = new JsonArray();
        double total = 0;
        for (JsonElement e : engine.table("penalties")) {
            JsonObject row = e.getAsJsonObject();
            if (Engine.str(row, "user_id").equals(user) && Engine.str(row, "society_id").equals(Engine.str(fields, "society_id"))
                    && Engine.str(row, "paid_status").equals("0")) {
                due.add(row.deepCopy());
                total += Double.parseDouble(Engine.str(row, "penalty_amount"));
            }
        }
        reply.addProperty("deu_penalty", String.format(Locale.ENGLISH, "%.2f", total));
        reply.add("pay_arr", due);
        return reply;
    }

    /**
     * The spec's table operation, with the reply class's texts (spec "text") that the row lacks
     * as empty texts, e.g. the professional details of a member who gave none (getAbout).
     */
    static JsonObject withText(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject plain = spec.deepCopy();
        plain.remove("rule");
        plain.remove("text");
        JsonObject reply = engine.run(plain, fields);
        if (Engine.str(reply, "status").equals("200")) {
            for (String name : Engine.names(spec, "text")) {
                if (!reply.has(name) || reply.get(name).isJsonNull()) {
                    reply.addProperty(name, "");
                }
            }
        }
        return reply;
    }

    /**
     * The member directory of a block (getAllDetailsNewTag): the society's blocks, the floors of
     * the requested block and floor (any: all), and their units in floor order, each with its primary
     * member (the unit's user without a parent) and the count of that member's family. The first
     * unit of a floor carries the floor's name; a blood group asked for keeps the units whose member
     * has it. The business types (getCatgory's) are the
     * directory filter's categories.
     */
    static JsonObject allDetails(Engine engine, JsonObject spec, JsonObject fields) {
        String society = Engine.str(fields, "society_id");
        String block = Engine.str(fields, "block_id");
        boolean anyBlock = block.isEmpty() || block.equals("0") || block.equals("-1");
        String floorId = Engine.str(fields, "floor_id");
        boolean anyFloor = floorId.isEmpty() || floorId.equals("0") || floorId.equals("-1");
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
            if (!Engine.str(floor, "society_id").equals(society) || (!anyBlock && !Engine.str(floor, "block_id").equals(block))
                    || (!anyFloor && !Engine.str(floor, "floor_id").equals(floorId))) {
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
                                "user_email", "user_type", "user_status", "public_mobile", "company_name", "blood_group"}) {
                            row.addProperty(column, Engine.str(user, column));
                        }
                        row.addProperty("user_profile_pic", Engine.str(user, "user_profile_pic"));
                        row.addProperty("sub_title", Engine.str(user, "user_full_name"));
                        row.addProperty("family_count", String.valueOf(family(engine, Engine.str(user, "user_id"))));
                    }
                }
                if (!Engine.str(fields, "blood_group").isEmpty() && !Engine.str(fields, "blood_group").equals(Engine.str(row, "blood_group"))) {
                    continue; // the filter's blood group keeps the units whose member has it
                }
                units.add(row);
                first = false;
            }
        }
        JsonObject reply = Engine.reply("200", "");
        reply.add("blocks", blocks);
        JsonArray tabs = new JsonArray(); // the requested block's tab first: the directory marks the first tab as the units'
        for (int pass = 0; pass < 2; pass++) {
            for (JsonElement b : blocks) {
                if (Engine.str(b.getAsJsonObject(), "block_id").equals(block) == (pass == 0)) {
                    tabs.add(b.deepCopy());
                }
            }
        }
        reply.add("list_blocks", tabs);
        reply.add("floor", floors);
        reply.add("units", units);
        JsonArray categories = new JsonArray();
        for (JsonElement c : engine.table("business_categories")) {
            JsonObject category = new JsonObject();
            category.addProperty("professional_type", Engine.str(c.getAsJsonObject(), "category_industry"));
            categories.add(category);
        }
        reply.add("business_categories", categories);
        return reply;
    }

    /**
     * The member directory by block and floor (getMembersNew): the society's blocks ("block"),
     * each with its floors and each floor with its units, and the business types, as
     * getAllDetailsNewTag gives them.
     */
    static JsonObject members(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject all = allDetails(engine, spec, fields);
        JsonArray blocks = new JsonArray();
        for (JsonElement b : all.getAsJsonArray("blocks")) {
            JsonObject block = b.getAsJsonObject().deepCopy();
            JsonArray floors = new JsonArray();
            for (JsonElement f : all.getAsJsonArray("floor")) {
                JsonObject floor = f.getAsJsonObject().deepCopy();
                if (Engine.str(floor, "block_id").equals(Engine.str(block, "block_id"))) {
                    JsonArray units = new JsonArray();
                    for (JsonElement u : all.getAsJsonArray("units")) {
                        if (Engine.str(u.getAsJsonObject(), "floor_id").equals(Engine.str(floor, "floor_id"))) {
                            units.add(u);
                        }
                    }
                    floor.add("units", units);
                    floors.add(floor);
                }
            }
            block.add("floors", floors);
            blocks.add(block);
        }
        JsonObject reply = Engine.reply(blocks.size() == 0 ? "201" : "200", blocks.size() == 0 ? "No member found" : "");
        reply.add("block", blocks);
        reply.add("business_categories", all.get("business_categories"));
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

    /**
     * The society's members with a date of birth (yyyy-MM-dd), ordered by the days until their
     * next birthday; "is_wished" tells whether the asking member has wished them this year.
     */
    static JsonObject upcomingBirthdays(Engine engine, JsonObject spec, JsonObject fields) {
        LocalDate today = LocalDate.now();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : engine.table("users")) {
            JsonObject user = e.getAsJsonObject();
            String dob = Engine.str(user, "member_date_of_birth");
            if (!Engine.str(user, "society_id").equals(Engine.str(fields, "society_id")) || dob.length() < 10) {
                continue;
            }
            LocalDate born = LocalDate.parse(dob.substring(0, 10));
            LocalDate next = born.withYear(today.getYear());
            if (next.isBefore(today)) {
                next = next.plusYears(1);
            }
            JsonObject row = new JsonObject();
            row.addProperty("user_id", Engine.str(user, "user_id"));
            row.addProperty("user_full_name", Engine.str(user, "user_full_name"));
            row.addProperty("member_date_of_birth", dob);
            row.addProperty("member_date_of_birth_view", next.format(DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH)));
            row.addProperty("company_name", Engine.str(user, "company_name"));
            row.addProperty("user_profile_pic", Engine.str(user, "user_profile_pic"));
            row.addProperty("is_today", next.equals(today));
            // "0": the member has wished this one already (HappyBirthdayAdapter greys it out).
            row.addProperty("is_wished", wished(engine, Engine.str(fields, "user_id"), Engine.str(user, "user_id")) ? "0" : "1");
            row.addProperty("days", ChronoUnit.DAYS.between(today, next));
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong(r -> r.get("days").getAsLong()));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject reply = Engine.reply(list.size() == 0 ? "201" : "200", list.size() == 0 ? "No birthdays" : "");
        reply.add("birth_days", list);
        return reply;
    }

    /** A wish row as SendWishes stores it: the sender's user_id and the for_user_id it is for. */
    private static boolean wished(Engine engine, String from, String to) {
        for (JsonElement e : engine.table("birthday_wishes")) {
            JsonObject wish = e.getAsJsonObject();
            if (Engine.str(wish, "user_id").equals(from) && Engine.str(wish, "for_user_id").equals(to)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The members who would follow a new primary (getOtherFamilyMmeber): the family of the present
     * primary (user_id) other than new_primary_id, with the present primary, who becomes one of them.
     */
    static JsonObject otherFamily(Engine engine, JsonObject spec, JsonObject fields) {
        String primary = Engine.str(fields, "user_id");
        String next = Engine.str(fields, "new_primary_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : engine.table("users")) {
            JsonObject user = e.getAsJsonObject();
            String id = Engine.str(user, "user_id");
            if (Engine.str(user, "society_id").equals(Engine.str(fields, "society_id")) && !id.equals(next)
                    && (id.equals(primary) || Engine.str(user, "parent_id").equals(primary))) {
                list.add(user);
            }
        }
        JsonObject reply = Engine.reply(list.size() == 0 ? "201" : "200", list.size() == 0 ? "No other family member" : "");
        reply.add("member", list);
        return reply;
    }

    /**
     * The primary role handed over (setNewPrimaryMember): new_primary_id becomes the unit's primary
     * member (member_status "0", no parent); the present primary (user_id) and its family become
     * members under the new one.
     */
    static JsonObject newPrimary(Engine engine, JsonObject spec, JsonObject fields) {
        String primary = Engine.str(fields, "user_id");
        String next = Engine.str(fields, "new_primary_id");
        JsonObject nextRow = null;
        for (JsonElement e : engine.table("users")) {
            JsonObject user = e.getAsJsonObject();
            if (Engine.str(user, "user_id").equals(next) && Engine.str(user, "parent_id").equals(primary)) {
                nextRow = user;
            }
        }
        if (nextRow == null) {
            return Engine.reply("201", "Member not found");
        }
        for (JsonElement e : engine.table("users")) {
            JsonObject user = e.getAsJsonObject();
            if (Engine.str(user, "user_id").equals(primary) || Engine.str(user, "parent_id").equals(primary)) {
                user.addProperty("parent_id", next);
                user.addProperty("member_status", "1");
            }
        }
        nextRow.addProperty("parent_id", "0");
        nextRow.addProperty("member_status", "0");
        return Engine.reply("200", "Primary member changed");
    }

    /**
     * The society's members with a map position (plot_lattitude, plot_longitude), or only the
     * asked member (other_user_id); radius_distance is each one's distance in km from the asker.
     */
    static JsonObject geoTag(Engine engine, JsonObject spec, JsonObject fields) {
        String other = Engine.str(fields, "other_user_id");
        double lat = Double.parseDouble(Engine.str(fields, "user_latitude").isEmpty() ? "0" : Engine.str(fields, "user_latitude"));
        double lng = Double.parseDouble(Engine.str(fields, "user_longitude").isEmpty() ? "0" : Engine.str(fields, "user_longitude"));
        JsonArray list = new JsonArray();
        for (JsonElement e : engine.table("users")) {
            JsonObject row = e.getAsJsonObject();
            String plotLat = Engine.str(row, "plot_lattitude");
            String plotLng = Engine.str(row, "plot_longitude");
            if (Engine.str(row, "society_id").equals(Engine.str(fields, "society_id")) && !plotLat.isEmpty() && !plotLng.isEmpty()
                    && (other.isEmpty() || Engine.str(row, "user_id").equals(other))) {
                JsonObject member = row.deepCopy();
                double dLat = Math.toRadians(Double.parseDouble(plotLat) - lat);
                double dLng = Math.toRadians(Double.parseDouble(plotLng) - lng);
                double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(Double.parseDouble(plotLat))) * Math.pow(Math.sin(dLng / 2), 2);
                member.addProperty("radius_distance", String.format(Locale.US, "%.2f", 2 * 6371.009 * Math.asin(Math.sqrt(h))));
                list.add(member);
            }
        }
        JsonObject reply = Engine.reply(list.size() > 0 ? "200" : "201", list.size() > 0 ? "" : "No member found on the map");
        reply.add("geo_tag_list", list);
        return reply;
    }
}

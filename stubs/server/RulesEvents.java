/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): the rules of
 * events and facilities that are more than one table operation. Event passes booked are rows of
 * event_bookings; an event day's booked and remaining passes are counted from them. Each booking
 * holds its event, day and amount received, and its invoice's address (invoice_url).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class RulesEvents {

    private RulesEvents() {
    }

    private static int num(JsonObject o, String member) {
        try {
            return (int) Double.parseDouble(Engine.str(o, member));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A booking is the asker's: the unit's, or for a guest (no unit) the guest's own. */
    private static boolean asker(JsonObject booking, JsonObject fields) {
        String unit = Engine.str(fields, "unit_id");
        return Engine.str(booking, "unit_id").equals(unit)
                && (!unit.isEmpty() && !"0".equals(unit) || Engine.str(booking, "user_id").equals(Engine.str(fields, "user_id")));
    }

    /**
     * The society's events, upcoming under "event" and completed under "event_completed"; all of
     * them under "EventList" too, each with its "event_upcomming_status" (the completed tab's form).
     */
    static JsonObject eventList(Engine engine, JsonObject spec, JsonObject fields) {
        JsonArray upcoming = new JsonArray();
        JsonArray completed = new JsonArray();
        JsonArray all = new JsonArray();
        for (JsonElement e : engine.table("events")) {
            JsonObject event = e.getAsJsonObject();
            if (Engine.str(event, "society_id").equals(Engine.str(fields, "society_id"))) {
                boolean done = "1".equals(Engine.str(event, "event_upcoming_completed"));
                (done ? completed : upcoming).add(withPasses(engine, event));
                JsonObject listed = withPasses(engine, event);
                listed.addProperty("event_upcomming_status", done ? "Completed" : "Upcoming");
                all.add(listed);
            }
        }
        JsonObject reply = Engine.reply(upcoming.size() + completed.size() == 0 ? "201" : "200", "");
        reply.add("event", upcoming);
        reply.add("event_completed", completed);
        reply.add("EventList", all);
        return reply;
    }

    /**
     * The guests' event list: as the members', the upcoming events also under "data" with
     * "error" "false" (the guest screens read both reply forms of this one action).
     */
    static JsonObject guestEventList(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject reply = eventList(engine, spec, fields);
        reply.addProperty("error", String.valueOf(!"200".equals(Engine.str(reply, "status"))));
        reply.add("data", reply.get("event"));
        return reply;
    }

    /**
     * One event with its days, each day's passes counted from the bookings, and the invoice
     * address of the asker's latest booking of it.
     */
    static JsonObject eventDetails(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject event = Engine.byId(engine.table("events"), "event_id", Engine.str(fields, "event_id"));
        if (event == null) {
            return Engine.reply("201", "Event not found");
        }
        JsonObject reply = Engine.reply("200", "");
        JsonArray events = new JsonArray();
        JsonObject shown = withPasses(engine, event);
        for (JsonElement b : engine.table("event_bookings")) {
            if (Engine.str(b.getAsJsonObject(), "event_id").equals(Engine.str(event, "event_id")) && asker(b.getAsJsonObject(), fields)) {
                shown.addProperty("invoice_url", Engine.str(b.getAsJsonObject(), "invoice_url"));
            }
        }
        events.add(shown);
        reply.add("event", events);
        return reply;
    }

    private static JsonObject withPasses(Engine engine, JsonObject stored) {
        JsonObject event = stored.deepCopy();
        if (!event.has("event_days")) {
            return event;
        }
        for (JsonElement d : event.getAsJsonArray("event_days")) {
            JsonObject day = d.getAsJsonObject();
            int adults = 0;
            int children = 0;
            int guests = 0;
            for (JsonElement b : engine.table("event_bookings")) {
                JsonObject booking = b.getAsJsonObject();
                if (Engine.str(booking, "events_day_id").equals(Engine.str(day, "events_day_id"))) {
                    adults += num(booking, "adult_person");
                    children += num(booking, "child_person");
                    guests += num(booking, "guest_person");
                }
            }
            int adultLeft = Math.max(0, num(day, "maximum_pass_adult") - adults);
            int childLeft = Math.max(0, num(day, "maximum_pass_children") - children);
            int guestLeft = Math.max(0, num(day, "maximum_pass_guests") - guests);
            day.addProperty("adult_booked", String.valueOf(adults));
            day.addProperty("child_booked", String.valueOf(children));
            day.addProperty("guest_booked", String.valueOf(guests));
            day.addProperty("total_booked", String.valueOf(adults + children + guests));
            day.addProperty("remaining_pass_adult", String.valueOf(adultLeft));
            day.addProperty("remaining_pass_children", String.valueOf(childLeft));
            day.addProperty("remaining_pass_guests", String.valueOf(guestLeft));
            day.addProperty("sold_out", String.valueOf(adultLeft + childLeft + guestLeft == 0));
        }
        return event;
    }

    /**
     * A free booking of an event day (or one paid, see bookPaid): refused when the day has fewer
     * passes left than asked for; a unit's (or a guest's) later booking of the same day replaces
     * its earlier one. The row gets the event's title, the day's date and the amount received.
     */
    static JsonObject bookEvent(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject event = Engine.byId(engine.table("events"), "event_id", Engine.str(fields, "event_id"));
        JsonObject day = null;
        if (event != null && event.has("event_days")) {
            for (JsonElement d : event.getAsJsonArray("event_days")) {
                if (Engine.str(d.getAsJsonObject(), "events_day_id").equals(Engine.str(fields, "events_day_id"))) {
                    day = d.getAsJsonObject();
                }
            }
        }
        if (day == null) {
            return Engine.reply("201", "Event not found");
        }
        cancel(engine, fields);
        JsonObject counted = withPasses(engine, event);
        for (JsonElement d : counted.getAsJsonArray("event_days")) {
            JsonObject left = d.getAsJsonObject();
            if (Engine.str(left, "events_day_id").equals(Engine.str(day, "events_day_id"))
                    && (num(fields, "adult_person") > num(left, "remaining_pass_adult")
                    || num(fields, "child_person") > num(left, "remaining_pass_children")
                    || num(fields, "guest_person") > num(left, "remaining_pass_guests"))) {
                return Engine.reply("201", "Not enough passes left");
            }
        }
        fields.addProperty("event_title", Engine.str(event, "event_title"));
        fields.addProperty("event_date", Engine.str(day, "event_date"));
        if (!fields.has("recived_amount")) {
            fields.addProperty("recived_amount", "0");
        }
        return RulesRecords.op(engine, spec, fields);
    }

    /**
     * An event day paid through a gateway (RulesPayments.pay: the event, its day and the adults~children~guests
     * as no_of_person): the asker's booking of it, as a free one is stored, with the amount paid.
     */
    static void bookPaid(Engine engine, JsonObject paid) {
        String[] persons = (Engine.str(paid, "no_of_person") + "~0~0").split("~");
        JsonObject fields = new JsonObject();
        String[][] columns = {{"society_id", "society_id"}, {"event_id", "eventId"}, {"events_day_id", "eventDayId"}, {"user_id", "user_id"},
                {"unit_id", "unit_id"}, {"user_name", "userName"}, {"recived_amount", "paymentTransactionsAmount"}, {"paymentTransactionsId", "paymentTransactionsId"}};
        for (String[] column : columns) {
            fields.addProperty(column[0], Engine.str(paid, column[1]));
        }
        fields.addProperty("adult_person", persons[0]);
        fields.addProperty("child_person", persons[1]);
        fields.addProperty("guest_person", persons[2]);
        fields.addProperty("going_person", String.valueOf(num(fields, "adult_person") + num(fields, "child_person") + num(fields, "guest_person")));
        bookEvent(engine, engine.actions.getAsJsonObject("user_event_controller.php").getAsJsonObject("bookEventUnpaid"), fields);
    }

    /** Cancels the unit's (or the guest's) bookings of the event, or the one booking named. */
    static JsonObject cancelEvent(Engine engine, JsonObject spec, JsonObject fields) {
        return cancel(engine, fields) ? Engine.reply("200", "Booking cancelled") : Engine.reply("201", "No booking found");
    }

    private static boolean cancel(Engine engine, JsonObject fields) {
        JsonArray bookings = engine.table("event_bookings");
        boolean found = false;
        for (int i = bookings.size() - 1; i >= 0; i--) {
            JsonObject booking = bookings.get(i).getAsJsonObject();
            if (fields.has("event_attend_id")) {
                if (Engine.str(booking, "event_booking_id").equals(Engine.str(fields, "event_attend_id"))) {
                    bookings.remove(i);
                    found = true;
                }
            } else if (Engine.str(booking, "event_id").equals(Engine.str(fields, "event_id"))
                    && asker(booking, fields)
                    && (!fields.has("events_day_id") || Engine.str(booking, "events_day_id").equals(Engine.str(fields, "events_day_id")))) {
                bookings.remove(i);
                found = true;
            }
        }
        return found;
    }

    /** The unit's booked passes, each with its event and day. */
    static JsonObject myBookings(Engine engine, JsonObject spec, JsonObject fields) {
        JsonArray rows = new JsonArray();
        for (JsonElement b : engine.table("event_bookings")) {
            JsonObject booking = b.getAsJsonObject();
            JsonObject event = Engine.byId(engine.table("events"), "event_id", Engine.str(booking, "event_id"));
            if (event == null || !asker(booking, fields)) {
                continue;
            }
            JsonObject day = new JsonObject();
            for (JsonElement d : event.getAsJsonArray("event_days")) {
                if (Engine.str(d.getAsJsonObject(), "events_day_id").equals(Engine.str(booking, "events_day_id"))) {
                    day = d.getAsJsonObject();
                }
            }
            JsonObject row = new JsonObject();
            for (String column : new String[]{"event_id", "event_title", "event_image", "event_day_only", "event_month_year_only"}) {
                row.addProperty(column, Engine.str(event, column));
            }
            for (String column : new String[]{"event_day_name", "event_date", "event_time", "event_type", "event_location"}) {
                row.addProperty(column, Engine.str(day, column));
            }
            row.addProperty("event_attend_id", Engine.str(booking, "event_booking_id"));
            row.addProperty("adult_booked", Engine.str(booking, "adult_person"));
            row.addProperty("child_booked", Engine.str(booking, "child_person"));
            row.addProperty("guest_booked", Engine.str(booking, "guest_person"));
            row.addProperty("recived_amount", Engine.str(booking, "recived_amount"));
            row.addProperty("invoice_url", Engine.str(booking, "invoice_url"));
            row.addProperty("event_expire", "1".equals(Engine.str(event, "event_upcoming_completed")));
            rows.add(row);
        }
        JsonObject reply = Engine.reply(rows.size() == 0 ? "201" : "200", rows.size() == 0 ? "No bookings" : "");
        reply.add("event", rows);
        return reply;
    }

    private static final java.time.format.DateTimeFormatter HOUR = java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.US);

    private static int hour(String time) {
        try {
            return java.time.LocalTime.parse(time.trim().toUpperCase(java.util.Locale.US), HOUR).getHour();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * The facility's hours on the asked date (dd-MM-yyyy): its schedule of that weekday, one slot
     * an hour; an hour that falls in a stored booking of that date is taken.
     */
    private static boolean[] hours(Engine engine, JsonObject fields, int[] open) {
        JsonObject facility = Engine.byId(engine.table("facilities"), "facility_id", Engine.str(fields, "facility_id"));
        java.time.LocalDate date;
        try {
            date = java.time.LocalDate.parse(Engine.str(fields, "book_date"), java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        } catch (RuntimeException e) {
            return null;
        }
        if (facility == null || !facility.has("schedule_new")) {
            return null;
        }
        String day = date.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.US);
        for (JsonElement d : facility.getAsJsonArray("schedule_new")) {
            if (day.equalsIgnoreCase(Engine.str(d.getAsJsonObject(), "day_name"))) {
                for (JsonElement t : d.getAsJsonObject().getAsJsonArray("time_slot")) {
                    open[0] = hour(Engine.str(t.getAsJsonObject(), "opening_time"));
                    open[1] = hour(Engine.str(t.getAsJsonObject(), "closing_time"));
                }
            }
        }
        if (open[0] < 0 || open[1] <= open[0]) {
            return null;
        }
        boolean[] taken = new boolean[24];
        for (JsonElement b : engine.table("facility_bookings")) {
            JsonObject booking = b.getAsJsonObject();
            if (Engine.str(booking, "facility_id").equals(Engine.str(fields, "facility_id"))
                    && Engine.str(booking, "booked_date").equals(Engine.str(fields, "book_date"))) {
                for (int h = Math.max(0, hour(Engine.str(booking, "booking_start_time"))); h < hour(Engine.str(booking, "booking_end_time")); h++) {
                    taken[h] = true;
                }
            }
        }
        return taken;
    }

    private static JsonObject slot(int hour, boolean booked) {
        JsonObject slot = new JsonObject();
        slot.addProperty("time_slot", java.time.LocalTime.of(hour, 0).format(HOUR));
        slot.addProperty("is_booked", booked);
        return slot;
    }

    /** The start times of a facility on a date, each marked booked or free. */
    static JsonObject facilityStartTimes(Engine engine, JsonObject spec, JsonObject fields) {
        int[] open = {-1, -1};
        boolean[] taken = hours(engine, fields, open);
        if (taken == null) {
            return Engine.reply("201", "No booking time available on this date");
        }
        JsonArray slots = new JsonArray();
        for (int h = open[0]; h < open[1]; h++) {
            slots.add(slot(h, taken[h]));
        }
        JsonObject reply = Engine.reply("200", "");
        reply.add("start_time", slots);
        return reply;
    }

    /** The end times after a start time: each hour up to the next booked one or the closing time. */
    static JsonObject facilityEndTimes(Engine engine, JsonObject spec, JsonObject fields) {
        int[] open = {-1, -1};
        boolean[] taken = hours(engine, fields, open);
        int start = hour(Engine.str(fields, "booking_start_time_days"));
        if (taken == null || start < open[0] || start >= open[1] || taken[start]) {
            return Engine.reply("201", "This start time is not available");
        }
        JsonArray slots = new JsonArray();
        for (int h = start + 1; h <= open[1] && !taken[h - 1]; h++) {
            slots.add(slot(h, false));
        }
        JsonObject reply = Engine.reply("200", "");
        reply.add("end_time", slots);
        return reply;
    }

    /** The passes of one of the unit's bookings: one a person booked, numbered by booking and kind. */
    static JsonObject passes(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject booking = Engine.byId(engine.table("event_bookings"), "event_booking_id", Engine.str(fields, "event_attend_id"));
        JsonObject event = booking == null ? null : Engine.byId(engine.table("events"), "event_id", Engine.str(booking, "event_id"));
        if (event == null || !asker(booking, fields)) {
            return Engine.reply("201", "No passes found");
        }
        String date = Engine.str(event, "event_start_date_view");
        for (JsonElement d : event.getAsJsonArray("event_days")) {
            if (Engine.str(d.getAsJsonObject(), "events_day_id").equals(Engine.str(booking, "events_day_id"))) {
                date = Engine.str(d.getAsJsonObject(), "event_date");
            }
        }
        JsonArray passes = new JsonArray();
        String[][] kinds = {{"adult_person", "Adult", "A"}, {"child_person", "Child", "C"}, {"guest_person", "Guest", "G"}};
        for (String[] kind : kinds) {
            for (int i = 1; i <= num(booking, kind[0]); i++) {
                JsonObject pass = new JsonObject();
                pass.addProperty("pass_id", String.valueOf(passes.size() + 1));
                pass.addProperty("pass_no", "EV" + Engine.str(booking, "event_booking_id") + "-" + kind[2] + i);
                pass.addProperty("pass_type", kind[1]);
                pass.addProperty("event_id", Engine.str(event, "event_id"));
                pass.addProperty("event_title", Engine.str(event, "event_title"));
                pass.addProperty("event_image", Engine.str(event, "event_image"));
                pass.addProperty("event_start_date", date);
                pass.addProperty("entry_status", "0");
                pass.addProperty("qr_code", "");
                passes.add(pass);
            }
        }
        JsonObject reply = Engine.reply("200", "");
        reply.add("passes", passes);
        return reply;
    }
}

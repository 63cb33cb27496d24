/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): the rules of
 * buy/sell, classifieds, offers, restaurant that are more than one table operation, named in
 * actions-09-market.json. A restaurant's menu is its categories, their sub categories and products
 * (restaurant_categories, restaurant_sub_categories, restaurant_products); a member's cart rows
 * (restaurant_cart) hold one vendor's products until placeOrder turns them into an order. A
 * restaurant's table (restaurant_tables) offers the next days' time slots (restaurant_table_slots),
 * each seating its capacity less the guests of the bookings (table_bookings) not cancelled; a new
 * booking waits ("0", pending) until the restaurant takes it, and may be changed or cancelled
 * ("2") until then.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class RulesMarket {

    private RulesMarket() {
    }

    /**
     * The posts of the society's other members (not the asking user's own), newest first, or by
     * price for filter_type "pricelow" / "pricehigh" (the spec's "price" column).
     */
    static JsonObject others(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject list = spec.deepCopy();
        list.remove("rule");
        JsonObject wanted = fields.deepCopy();
        String self = Engine.str(wanted, "user_id");
        wanted.remove("user_id");
        JsonObject reply = engine.run(list, wanted);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : reply.getAsJsonArray(Engine.str(spec, "list"))) {
            if (!self.equals(Engine.str(e.getAsJsonObject(), "user_id"))) {
                rows.add(e.getAsJsonObject());
            }
        }
        String filter = Engine.str(fields, "filter_type");
        Comparator<JsonObject> order;
        if (filter.equals("pricelow") || filter.equals("pricehigh")) {
            order = Comparator.comparing(row -> RulesPayments.amount(Engine.str(row, Engine.str(spec, "price"))));
            if (filter.equals("pricehigh")) {
                order = order.reversed();
            }
        } else {
            order = Comparator.comparing((JsonObject row) -> RulesPayments.amount(Engine.str(row, Engine.str(spec, "id")))).reversed();
        }
        rows.sort(order);
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        if (rows.isEmpty()) {
            reply = Engine.reply("201", Engine.str(spec, "empty"));
        }
        reply.add(Engine.str(spec, "list"), out);
        return reply;
    }

    /**
     * addClassifiedItem and editClassifiedItem: the item as posted with its category's name, and
     * an added item with its date, as the lists show them.
     */
    static JsonObject classified(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject op = spec.deepCopy();
        op.remove("rule");
        JsonObject item = fields.deepCopy();
        JsonObject category = Engine.byId(engine.table("classified_categories"), "classified_category_id", Engine.str(fields, "classified_category_id"));
        item.addProperty("classified_category_name", Engine.str(category, "classified_category_name"));
        if (Engine.str(spec, "op").equals("add")) {
            item.addProperty("item_added_date", java.time.LocalDate.now().toString());
        }
        return engine.run(op, item);
    }

    /**
     * AddBuySellPost: the member's post, its uploaded photos (photo[i]) kept as file names under
     * image_url as the lists read them, counted against the plan booking it names (a post whose
     * priority was paid gets its invoice); refused when the booking has fewer posts left than the post uses.
     */
    static JsonObject post(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject booking = Engine.byId(engine.table("buy_sell_bookings"), "buy_sell_booking_id", Engine.str(fields, "buy_sell_booking_id"));
        int uses = Math.max(1, RulesPayments.amount(Engine.str(fields, "no_of_post_used_count")).intValue());
        int left = booking == null ? 0 : RulesPayments.amount(Engine.str(booking, "no_of_remaining_post_count")).intValue();
        if (left < uses) {
            return Engine.reply("201", "No posts left in your plan");
        }
        JsonObject post = Engine.stored(spec, fields);
        JsonArray images = new JsonArray();
        String folder = "";
        for (String name : fields.keySet()) {
            if (name.startsWith("photo[")) {
                String url = Engine.str(fields, name);
                folder = url.substring(0, url.lastIndexOf('/') + 1);
                images.add(url.substring(folder.length()));
                post.remove(name);
            }
        }
        JsonArray posts = engine.table(Engine.str(spec, "table"));
        JsonObject category = Engine.byId(engine.table("classified_categories"), "classified_category_id", Engine.str(fields, "classified_category_id"));
        post.addProperty("buy_sell_post_id", String.valueOf(Engine.nextId(posts, "buy_sell_post_id")));
        post.addProperty("classified_category_name", category == null ? "" : Engine.str(category, "classified_category_name"));
        post.addProperty("image_url", folder);
        post.add("images", images);
        post.addProperty("post_added_date", java.time.LocalDate.now().toString());
        post.addProperty("post_expired_date", Engine.str(booking, "plan_expire_date"));
        if ("1".equals(Engine.str(post, "priority_apply"))) {
            // its priority was paid: the invoice of that payment
            post.addProperty("invoice_url", "{server}invoice/buy_sell_posts?buy_sell_post_id=" + Engine.str(post, "buy_sell_post_id"));
        }
        posts.add(post);
        booking.addProperty("no_of_post_used_count", String.valueOf(RulesPayments.amount(Engine.str(booking, "no_of_post_used_count")).intValue() + uses));
        booking.addProperty("no_of_remaining_post_count", String.valueOf(left - uses));
        return Engine.reply("200", Engine.str(spec, "message"));
    }

    /**
     * editBuySellPost: the member's post with the fields as posted; its photos are the kept ones
     * (image_url_old, their names joined by '~') and the new uploads (photo[i]).
     */
    static JsonObject postEdit(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject post = Engine.byId(engine.table(Engine.str(spec, "table")), "buy_sell_post_id", Engine.str(fields, "buy_sell_post_id"));
        if (post == null) {
            return Engine.reply("201", "Post not found");
        }
        JsonArray images = new JsonArray();
        for (String kept : Engine.str(fields, "image_url_old").split("~")) {
            if (!kept.isEmpty()) {
                images.add(kept);
            }
        }
        for (java.util.Map.Entry<String, JsonElement> e : Engine.stored(spec, fields).entrySet()) {
            String url = e.getValue().getAsString();
            if (e.getKey().startsWith("photo[")) {
                post.addProperty("image_url", url.substring(0, url.lastIndexOf('/') + 1));
                images.add(url.substring(url.lastIndexOf('/') + 1));
            } else if (!e.getKey().equals("image_url_old") && !e.getKey().equals("city_id")) {
                post.add(e.getKey(), e.getValue());
            }
        }
        post.add("images", images);
        return Engine.reply("200", Engine.str(spec, "message"));
    }

    /** deleteImage: one photo (delteImgName) taken off the member's post. */
    static JsonObject postImageDelete(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject post = Engine.byId(engine.table(Engine.str(spec, "table")), "buy_sell_post_id", Engine.str(fields, "buy_sell_post_id"));
        if (post == null || !post.getAsJsonArray("images").remove(fields.get("delteImgName"))) {
            return Engine.reply("201", "Image not found");
        }
        return Engine.reply("200", Engine.str(spec, "message"));
    }

    /**
     * The offers API's lists (JSON bodies, no action key), a page of per_page rows from page_number
     * 0 on: {"status": 200, "data": {"success": true while rows are left, <list>: rows}}.
     */
    static JsonObject offers(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject list = spec.deepCopy();
        list.remove("rule");
        JsonArray rows = engine.run(list, fields).getAsJsonArray(Engine.str(spec, "list"));
        int perPage = (int) RulesPayments.amount(Engine.str(fields, "per_page")).longValue();
        int first = (int) RulesPayments.amount(Engine.str(fields, "page_number")).longValue() * perPage;
        JsonArray page = new JsonArray();
        for (int i = first; i < rows.size() && (perPage <= 0 || i < first + perPage); i++) {
            page.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("success", page.size() > 0);
        data.add(Engine.str(spec, "list"), page);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 200);
        reply.add("data", data);
        return reply;
    }

    private static List<JsonObject> rows(Engine engine, String table, String column, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : engine.table(table)) {
            if (Engine.str(e.getAsJsonObject(), column).equals(value)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The member's cart rows: society_id:user_id. */
    private static List<JsonObject> cart(Engine engine, JsonObject fields) {
        List<JsonObject> cart = new ArrayList<>();
        for (JsonObject row : rows(engine, "restaurant_cart", "user_id", Engine.str(fields, "user_id"))) {
            if (Engine.str(row, "society_id").equals(Engine.str(fields, "society_id"))) {
                cart.add(row);
            }
        }
        return cart;
    }

    private static JsonObject cartReply(Engine engine, JsonObject fields, String message) {
        long items = 0;
        for (JsonObject row : cart(engine, fields)) {
            items += RulesPayments.amount(Engine.str(row, "cart_quantity")).longValue();
        }
        JsonObject reply = Engine.reply("200", message);
        reply.addProperty("total_cart_items", String.valueOf(items));
        return reply;
    }

    /**
     * A restaurant's menu (local_service_provider_id): categories with their sub categories and
     * products, each product with the member's cart quantity; vendor_id is the vendor of the
     * member's cart ("0" while it is empty).
     */
    static JsonObject menu(Engine engine, JsonObject spec, JsonObject fields) {
        String vendor = Engine.str(fields, "local_service_provider_id");
        List<JsonObject> cart = cart(engine, fields);
        JsonArray categories = new JsonArray();
        for (JsonObject category : rows(engine, "restaurant_categories", "vendor_id", vendor)) {
            JsonObject c = category.deepCopy();
            JsonArray subCategories = new JsonArray();
            for (JsonObject sub : rows(engine, "restaurant_sub_categories", "restaurant_product_category_id", Engine.str(category, "restaurant_product_category_id"))) {
                JsonObject s = sub.deepCopy();
                JsonArray products = new JsonArray();
                for (JsonObject product : rows(engine, "restaurant_products", "restaurant_product_sub_category_id", Engine.str(sub, "restaurant_product_sub_category_id"))) {
                    JsonObject p = product.deepCopy();
                    String quantity = "0";
                    for (JsonObject row : cart) {
                        if (Engine.str(row, "restaurant_product_id").equals(Engine.str(product, "restaurant_product_id"))) {
                            quantity = Engine.str(row, "cart_quantity");
                        }
                    }
                    p.addProperty("cart_quantity", quantity);
                    p.addProperty("already_in_cart", !quantity.equals("0"));
                    products.add(p);
                }
                s.add("RestaurantProductList", products);
                subCategories.add(s);
            }
            c.add("RestaurantSubCategoryList", subCategories);
            categories.add(c);
        }
        JsonObject reply = cartReply(engine, fields, "");
        reply.addProperty("vendor_id", cart.isEmpty() ? "0" : Engine.str(cart.get(0), "vendor_id"));
        reply.add("RestaurantCategoryList", categories);
        return reply;
    }

    /**
     * addToCart, updateCart and removeCartItem: the product's cart quantity is set (a new row for
     * a product not in the cart, taking its vendor), or the row removed for removeCartItem or a
     * quantity of 0. A cart holds one vendor's products.
     */
    static JsonObject cartItem(Engine engine, JsonObject spec, JsonObject fields) {
        String productId = Engine.str(fields, "restaurant_product_id");
        JsonObject product = Engine.byId(engine.table("restaurant_products"), "restaurant_product_id", productId);
        if (product == null) {
            return Engine.reply("201", "Product not found");
        }
        JsonObject row = null;
        List<JsonObject> cart = cart(engine, fields);
        for (JsonObject r : cart) {
            if (Engine.str(r, "restaurant_product_id").equals(productId)) {
                row = r;
            }
        }
        String quantity = Engine.str(fields, "cart_quantity");
        if (spec.has("remove") || quantity.equals("0")) {
            if (row != null) {
                engine.table("restaurant_cart").remove(row);
            }
        } else if (row != null) {
            row.addProperty("cart_quantity", quantity);
        } else {
            if (!cart.isEmpty() && !Engine.str(cart.get(0), "vendor_id").equals(Engine.str(product, "vendor_id"))) {
                return Engine.reply("201", "Your cart holds another restaurant's items");
            }
            row = new JsonObject();
            row.addProperty("restaurant_cart_id", String.valueOf(Engine.nextId(engine.table("restaurant_cart"), "restaurant_cart_id")));
            row.addProperty("society_id", Engine.str(fields, "society_id"));
            row.addProperty("user_id", Engine.str(fields, "user_id"));
            row.addProperty("vendor_id", Engine.str(product, "vendor_id"));
            row.addProperty("restaurant_product_id", productId);
            row.addProperty("cart_quantity", quantity);
            engine.table("restaurant_cart").add(row);
        }
        return cartReply(engine, fields, Engine.str(spec, "message"));
    }

    /** The member's cart with each product's amount and the total (getMyCart). */
    static JsonObject myCart(Engine engine, JsonObject spec, JsonObject fields) {
        JsonArray products = new JsonArray();
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        List<JsonObject> cart = cart(engine, fields);
        for (JsonObject row : cart) {
            JsonObject p = Engine.byId(engine.table("restaurant_products"), "restaurant_product_id", Engine.str(row, "restaurant_product_id")).deepCopy();
            java.math.BigDecimal amount = RulesPayments.amount(Engine.str(p, "restaurant_product_price")).multiply(RulesPayments.amount(Engine.str(row, "cart_quantity")));
            total = total.add(amount);
            Engine.merge(p, row);
            p.addProperty("cart_amount", amount.toPlainString());
            products.add(p);
        }
        if (cart.isEmpty()) {
            return Engine.reply("201", "Your cart is empty");
        }
        JsonObject reply = Engine.reply("200", "");
        reply.addProperty("total_amount", total.toPlainString());
        reply.addProperty("vendor_id", Engine.str(cart.get(0), "vendor_id"));
        reply.add("cart_products", products);
        return reply;
    }

    /**
     * placeOrder: the cart's rows of the restaurant become an order in restaurant_orders. The
     * reply counts the items ordered: the menu closes its cart sheet on a count other than "0",
     * then reloads the emptied cart.
     */
    static JsonObject order(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject cart = myCart(engine, spec, fields);
        String vendor = Engine.str(fields, "local_service_provider_id");
        if (!Engine.str(cart, "status").equals("200") || !Engine.str(cart, "vendor_id").equals(vendor)) {
            return Engine.reply("201", "Your cart is empty");
        }
        JsonObject restaurant = Engine.byId(engine.table("restaurants"), "service_provider_users_id", vendor);
        JsonArray orders = engine.table("restaurant_orders");
        String id = String.valueOf(Engine.nextId(orders, "restaurant_order_id"));
        JsonObject order = new JsonObject();
        order.addProperty("restaurant_order_id", id);
        order.addProperty("society_id", Engine.str(fields, "society_id"));
        order.addProperty("user_id", Engine.str(fields, "user_id"));
        order.addProperty("unit_id", Engine.str(fields, "unit_id"));
        order.addProperty("vendor_id", vendor);
        order.addProperty("order_status_type", "0");
        order.addProperty("restaurant_order_number", "RO-" + (2000 + Long.parseLong(id)));
        order.addProperty("order_date", java.time.LocalDate.now().toString());
        order.addProperty("order_status", "0");
        order.addProperty("order_status_view", "Placed");
        order.addProperty("order_status_date", java.time.LocalDate.now().toString());
        order.addProperty("order_rating", "0");
        order.addProperty("is_rating", false);
        order.addProperty("total_amount", Engine.str(cart, "total_amount"));
        for (String column : new String[] {"service_provider_name", "service_provider_address", "service_provider_phone", "service_provider_user_image"}) {
            order.addProperty(column, Engine.str(restaurant, column));
        }
        order.add("products", cart.getAsJsonArray("cart_products"));
        orders.add(order);
        JsonObject reply = cartReply(engine, fields, Engine.str(spec, "message"));
        for (JsonObject row : cart(engine, fields)) {
            engine.table("restaurant_cart").remove(row);
        }
        return reply;
    }

    /** getOrderHistory: the member's orders, each delivered one ("2") open for rating. */
    static JsonObject orders(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject list = spec.deepCopy();
        list.remove("rule");
        JsonObject reply = engine.run(list, fields);
        for (JsonElement e : reply.getAsJsonArray(Engine.str(spec, "list"))) {
            e.getAsJsonObject().addProperty("is_rating", Engine.str(e.getAsJsonObject(), "order_status").equals("2"));
        }
        return reply;
    }

    /** AddEditOrderRating: the member's delivered order takes the rating (status "1" as the order screens read it). */
    static JsonObject rating(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject order = Engine.byId(engine.table("restaurant_orders"), "restaurant_order_id", Engine.str(fields, "restaurant_order_id"));
        if (order == null || !Engine.str(order, "user_id").equals(Engine.str(fields, "user_id")) || !Engine.str(order, "order_status").equals("2")) {
            return Engine.reply("0", "Only a delivered order can be rated");
        }
        order.addProperty("order_rating", Engine.str(fields, "order_rating"));
        return Engine.reply("1", Engine.str(spec, "message"));
    }

    /** The guests booked in a slot on a date, leaving out one booking (the one being changed). */
    private static long booked(Engine engine, String slotId, String date, String except) {
        long guests = 0;
        for (JsonElement e : engine.table("table_bookings")) {
            JsonObject b = e.getAsJsonObject();
            if (Engine.str(b, "table_slot_id").equals(slotId) && Engine.str(b, "table_booking_date").equals(date)
                    && !Engine.str(b, "slot_booking_status").equals("2") && !Engine.str(b, "table_slot_booking_id").equals(except)) {
                guests += RulesPayments.amount(Engine.str(b, "no_of_guest")).longValue();
            }
        }
        return guests;
    }

    /** GetTableBookingDate: the restaurant's table and the next seven days from today. */
    static JsonObject tableDates(Engine engine, JsonObject spec, JsonObject fields) {
        List<JsonObject> tables = rows(engine, "restaurant_tables", "vendor_id", Engine.str(fields, "local_service_provider_id"));
        if (tables.isEmpty()) {
            return Engine.reply("201", "Table booking not available");
        }
        JsonArray dates = new JsonArray();
        java.time.LocalDate day = java.time.LocalDate.now();
        for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
            JsonObject date = new JsonObject();
            date.addProperty("full_date", day.toString());
            date.addProperty("date_view", String.valueOf(day.getDayOfMonth()));
            date.addProperty("day_view", day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH));
            date.addProperty("month_view", day.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH) + " " + day.getYear());
            date.addProperty("is_holiday", day.getDayOfWeek().toString().equalsIgnoreCase(Engine.str(tables.get(0), "weekly_off")));
            dates.add(date);
        }
        JsonObject reply = Engine.reply("200", "");
        reply.addProperty("table_details_id", Engine.str(tables.get(0), "table_details_id"));
        reply.add("booking_dates", dates);
        return reply;
    }

    /** GetTableTimeSlot: each slot of the table with the seats left on the date and my pending booking. */
    static JsonObject tableSlots(Engine engine, JsonObject spec, JsonObject fields) {
        String date = Engine.str(fields, "full_date");
        JsonArray slots = new JsonArray();
        for (JsonObject slot : rows(engine, "restaurant_table_slots", "table_details_id", Engine.str(fields, "table_details_id"))) {
            String slotId = Engine.str(slot, "table_slot_id");
            JsonObject s = slot.deepCopy();
            s.addProperty("remaining_booking", String.valueOf(RulesPayments.amount(Engine.str(slot, "capacity")).longValue() - booked(engine, slotId, date, "")));
            s.addProperty("pending", false);
            for (JsonElement e : engine.table("table_bookings")) {
                JsonObject b = e.getAsJsonObject();
                if (Engine.str(b, "table_slot_id").equals(slotId) && Engine.str(b, "table_booking_date").equals(date)
                        && Engine.str(b, "user_id").equals(Engine.str(fields, "user_id")) && Engine.str(b, "slot_booking_status").equals("0")) {
                    s.addProperty("pending", true);
                    s.addProperty("table_slot_booking_id", Engine.str(b, "table_slot_booking_id"));
                    s.addProperty("pending_no_of_guest", Engine.str(b, "no_of_guest"));
                    // a change may take the seats this booking holds
                    s.addProperty("remaining_booking", String.valueOf(RulesPayments.amount(Engine.str(slot, "capacity")).longValue() - booked(engine, slotId, date, Engine.str(b, "table_slot_booking_id"))));
                }
            }
            slots.add(s);
        }
        JsonObject reply = Engine.reply(slots.size() == 0 ? "201" : "200", "");
        reply.add("time_slot", slots);
        return reply;
    }

    /**
     * BookTable, UpdateBookTable and CancelBookTable ("cancel" in the spec): a pending booking of
     * a slot on a date, refused beyond the seats left.
     */
    static JsonObject tableBooking(Engine engine, JsonObject spec, JsonObject fields) {
        JsonArray bookings = engine.table("table_bookings");
        JsonObject booking = Engine.byId(bookings, "table_slot_booking_id", Engine.str(fields, "table_slot_booking_id"));
        if (spec.has("cancel")) {
            if (booking == null || !Engine.str(booking, "slot_booking_status").equals("0")) {
                return Engine.reply("201", "Booking not found");
            }
            booking.addProperty("slot_booking_status", "2");
            booking.addProperty("slot_booking_status_view", "Cancelled");
            return Engine.reply("200", Engine.str(spec, "message"));
        }
        String slotId = booking != null ? Engine.str(booking, "table_slot_id") : Engine.str(fields, "table_slot_id");
        JsonObject slot = Engine.byId(engine.table("restaurant_table_slots"), "table_slot_id", slotId);
        if (slot == null || (booking == null && spec.has("update"))) {
            return Engine.reply("201", "Booking not found");
        }
        long guests = RulesPayments.amount(Engine.str(fields, "no_of_guest")).longValue();
        long left = RulesPayments.amount(Engine.str(slot, "capacity")).longValue() - booked(engine, slotId, Engine.str(fields, "table_booking_date"), booking == null ? "" : Engine.str(booking, "table_slot_booking_id"));
        if (guests < 1 || guests > left) {
            return Engine.reply("201", "Only " + left + " seats left");
        }
        if (booking == null) {
            JsonObject restaurant = Engine.byId(engine.table("restaurants"), "service_provider_users_id", Engine.str(fields, "local_service_provider_id"));
            String id = String.valueOf(Engine.nextId(bookings, "table_slot_booking_id"));
            booking = new JsonObject();
            booking.addProperty("table_slot_booking_id", id);
            for (String column : new String[] {"society_id", "user_id", "unit_id", "local_service_provider_id", "table_booking_date", "table_slot_id"}) {
                booking.addProperty(column, Engine.str(fields, column));
            }
            booking.addProperty("table_slot_booking_number", "TB-" + (1000 + Long.parseLong(id)));
            for (String column : new String[] {"service_provider_name", "service_provider_address", "service_provider_user_image"}) {
                booking.addProperty(column, Engine.str(restaurant, column));
            }
            booking.addProperty("slot_booking_status", "0");
            booking.addProperty("slot_booking_status_view", "Pending");
            booking.addProperty("order_status_date", java.time.LocalDate.now().toString());
            booking.addProperty("slot_start_time", Engine.str(slot, "slot_start_time"));
            booking.addProperty("slot_end_time", Engine.str(slot, "slot_end_time"));
            bookings.add(booking);
        }
        booking.addProperty("no_of_guest", String.valueOf(guests));
        return Engine.reply("200", Engine.str(spec, "message"));
    }
}

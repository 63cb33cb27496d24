/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): the timeline rules of
 * news_feed_controller.php and news_feed_controller_new.php. Posts are rows of "feeds"
 * (feed_type "0" text, "1" images, "2" video; feed_img the uploaded photo URLs); likes, saves and
 * comments are rows of "feed_likes", "feed_saves" and "feed_comments". A feed in a reply carries
 * the asker's like_status, is_saved and block_status (the asker blocked the poster: RulesChat's
 * "chat_blocks"), its likes and its comments with their replies. A like or
 * comment by another member tells the poster in "feed_notifications".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class RulesTimeline {

    private RulesTimeline() {
    }

    /**
     * getFeedFastNew / getMyFeed / getSavedFeed / getNotificationFeed: the feeds, newest first.
     * limit_feed (the feed and saved lists) is the offset of a page of 10, the step the screens
     * move it by when they ask for the next page; the totals count every post.
     */
    static JsonObject feeds(Engine engine, JsonObject spec, JsonObject fields) {
        // getMyFeed: user_id is whose posts are listed, my_user_id the member looking at them
        boolean posts = Engine.str(spec, "key").equals("getMyFeed");
        String me = Engine.str(fields, posts ? "my_user_id" : "user_id");
        String only = posts ? Engine.str(fields, "user_id") : "";
        String one = Engine.str(fields, "feed_id");
        boolean saved = Engine.str(spec, "key").equals("getSavedFeed");
        int from = fields.has("limit_feed") ? Integer.parseInt(Engine.str(fields, "limit_feed")) : -1;
        int total = 0;
        JsonArray out = new JsonArray();
        JsonArray feeds = engine.table("feeds");
        for (int i = feeds.size() - 1; i >= 0; i--) {
            JsonObject feed = feeds.get(i).getAsJsonObject();
            String id = Engine.str(feed, "feed_id");
            if (!Engine.str(feed, "society_id").equals(Engine.str(fields, "society_id"))
                    || (!only.isEmpty() && !only.equals(Engine.str(feed, "user_id")))
                    || (!one.isEmpty() && !one.equals(id))
                    || (saved && !has(engine, "feed_saves", id, me))) {
                continue;
            }
            if (from < 0 || (total >= from && total < from + 10)) {
                out.add(view(engine, feed, me));
            }
            total++;
        }
        JsonObject reply = Engine.reply(out.size() == 0 ? "201" : "200", out.size() == 0 ? "No post found" : "Timeline");
        int unread = 0;
        for (JsonElement e : engine.table("feed_notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (Engine.str(n, "user_id").equals(me) && Engine.str(n, "read_status").equals("0")) {
                unread++;
            }
        }
        reply.addProperty("unread_notification", unread);
        reply.addProperty("video_duration", 30);
        reply.addProperty("totalFeed", String.valueOf(total));
        reply.addProperty("totalSocietyFeedLimit", String.valueOf(total));
        reply.add("feed", out);
        return reply;
    }

    static JsonObject view(Engine engine, JsonObject feed, String me) {
        String id = Engine.str(feed, "feed_id");
        JsonObject out = feed.deepCopy();
        JsonArray images = new JsonArray();
        for (JsonElement url : feed.has("feed_img") ? feed.getAsJsonArray("feed_img") : new JsonArray()) {
            JsonObject img = new JsonObject();
            img.add("feed_img", url);
            img.addProperty("feed_width", "1080");
            img.addProperty("feed_height", "1080");
            images.add(img);
        }
        out.add("feed_img", images);
        JsonArray likes = rows(engine, "feed_likes", id, null);
        out.add("like", likes);
        out.addProperty("like_status", has(engine, "feed_likes", id, me) ? "1" : "0");
        out.addProperty("is_saved", has(engine, "feed_saves", id, me) ? "1" : "0");
        out.addProperty("block_status", RulesChat.blocked(engine, me, Engine.str(feed, "user_id")) ? "1" : "0");
        JsonArray comments = new JsonArray();
        for (JsonElement e : rows(engine, "feed_comments", id, "")) {
            JsonObject comment = e.getAsJsonObject();
            comment.add("sub_comment", rows(engine, "feed_comments", id, Engine.str(comment, "comments_id")));
            comments.add(comment);
        }
        out.add("comment", comments);
        out.addProperty("total_comments", String.valueOf(comments.size()));
        out.addProperty("comment_status", comments.size() > 0 ? "1" : "0");
        return out;
    }

    /** addFeedMultipart: stores the post with the uploaded photos (photo[i]); the value "editFeed" edits one. */
    static JsonObject addFeed(Engine engine, JsonObject spec, JsonObject fields) {
        String type = Engine.str(fields, "feed_type");
        if (type.equals("0") && Engine.str(fields, "feed_msg").trim().isEmpty()) {
            return Engine.reply("201", "Please write something");
        }
        JsonArray images = new JsonArray();
        JsonArray videos = new JsonArray();
        for (String name : fields.keySet()) {
            JsonArray target = name.startsWith("photo[") ? images : name.startsWith("feed_video[") ? videos : null;
            if (target != null) {
                JsonElement v = fields.get(name);
                if (v.isJsonArray()) {
                    target.addAll(v.getAsJsonArray());
                } else {
                    target.add(v);
                }
            }
        }
        JsonArray feeds = engine.table("feeds");
        boolean edit = Engine.str(fields, "addFeedMultipart").equals("editFeed");
        JsonObject feed = edit ? Engine.byId(feeds, "feed_id", Engine.str(fields, "feed_id")) : new JsonObject();
        if (feed == null) {
            return Engine.reply("201", "Post not found");
        }
        if (!edit) {
            feed.addProperty("feed_id", String.valueOf(Engine.nextId(feeds, "feed_id")));
            JsonObject user = Engine.byId(engine.table("users"), "user_id", Engine.str(fields, "user_id"));
            feed.addProperty("user_profile_pic", user == null ? "" : Engine.str(user, "user_profile_pic"));
            feed.addProperty("user_mobile", user == null ? "" : Engine.str(user, "user_mobile"));
            feed.addProperty("upload_by_type", "0");
            feed.addProperty("feed_status", "0");
        }
        for (String column : new String[]{"society_id", "user_id", "unit_id", "user_name", "block_name", "feed_type", "feed_msg"}) {
            feed.addProperty(column, Engine.str(fields, column));
        }
        if (edit && feed.has("feed_img")) {
            for (String old : Engine.str(fields, "oldPic").split("~")) {
                for (JsonElement url : feed.getAsJsonArray("feed_img")) {
                    if (!old.isEmpty() && url.getAsString().endsWith("/" + old)) {
                        images.add(url);
                    }
                }
            }
        }
        feed.add("feed_img", images);
        feed.addProperty("feed_video", videos.size() > 0 ? videos.get(0).getAsString() : "");
        feed.addProperty("modify_date", RulesChat.now());
        if (!edit) {
            feeds.add(feed);
        }
        JsonObject reply = Engine.reply("200", edit ? "Post updated" : "Post added");
        reply.addProperty("feed_id", Engine.str(feed, "feed_id"));
        return reply;
    }

    /** likeFeedNew: like_status "0" (not liked before the tap) adds the like, else removes it. */
    static JsonObject like(Engine engine, JsonObject spec, JsonObject fields) {
        if (Engine.str(fields, "like_status").equals("0")) {
            notify(engine, fields, "liked your post");
        }
        return toggle(engine, "feed_likes", "like_id", fields, Engine.str(fields, "like_status").equals("0"), "Liked", "Unliked");
    }

    /** saveFeed: status "0" (not saved before the tap) saves the post, else unsaves it. */
    static JsonObject save(Engine engine, JsonObject spec, JsonObject fields) {
        return toggle(engine, "feed_saves", "save_id", fields, Engine.str(fields, "status").equals("0"), "Post saved", "Post removed from saved");
    }

    private static JsonObject toggle(Engine engine, String table, String idColumn, JsonObject fields, boolean add, String added, String removed) {
        String feed = Engine.str(fields, "feed_id");
        String user = Engine.str(fields, "user_id");
        if (Engine.byId(engine.table("feeds"), "feed_id", feed) == null) {
            return Engine.reply("201", "Post not found");
        }
        remove(engine.table(table), feed, user);
        if (add) {
            JsonObject row = new JsonObject();
            row.addProperty(idColumn, String.valueOf(Engine.nextId(engine.table(table), idColumn)));
            row.addProperty("feed_id", feed);
            row.addProperty("user_id", user);
            row.addProperty("user_name", Engine.str(fields, "user_name"));
            row.addProperty("block_name", Engine.str(fields, "block_name"));
            row.addProperty("modify_date", RulesChat.now());
            profile(engine, row);
            engine.table(table).add(row);
        }
        return Engine.reply("200", add ? added : removed);
    }

    /** deleteFeed: only the poster deletes the post; its likes, saves and comments go with it. */
    static JsonObject deleteFeed(Engine engine, JsonObject spec, JsonObject fields) {
        String id = Engine.str(fields, "feed_id");
        JsonObject feed = Engine.byId(engine.table("feeds"), "feed_id", id);
        if (feed == null || !Engine.str(feed, "user_id").equals(Engine.str(fields, "user_id"))) {
            return Engine.reply("201", "Post not found");
        }
        engine.table("feeds").remove(feed);
        for (String table : new String[]{"feed_likes", "feed_saves", "feed_comments"}) {
            remove(engine.table(table), id, null);
        }
        return Engine.reply("200", "Post deleted");
    }

    /** commentFeedNew: a comment, or with parent_comments_id a reply to one; the reply lists the post's comments. */
    static JsonObject comment(Engine engine, JsonObject spec, JsonObject fields) {
        if (Engine.str(fields, "msg").trim().isEmpty()) {
            return Engine.reply("201", "Please write a comment");
        }
        if (Engine.byId(engine.table("feeds"), "feed_id", Engine.str(fields, "feed_id")) == null) {
            return Engine.reply("201", "Post not found");
        }
        JsonArray comments = engine.table("feed_comments");
        JsonObject row = new JsonObject();
        row.addProperty("comments_id", String.valueOf(Engine.nextId(comments, "comments_id")));
        for (String column : new String[]{"feed_id", "user_id", "user_name", "block_name", "msg", "parent_comments_id"}) {
            row.addProperty(column, Engine.str(fields, column));
        }
        row.addProperty("comment_by_type", Engine.str(fields, "upload_by_type"));
        profile(engine, row);
        row.addProperty("modify_date", RulesChat.now());
        comments.add(row);
        notify(engine, fields, "commented on your post");
        JsonObject reply = Engine.reply("200", "Comment added");
        reply.addProperty("comments_id", Engine.str(row, "comments_id"));
        JsonObject feed = Engine.byId(engine.table("feeds"), "feed_id", Engine.str(fields, "feed_id"));
        reply.add("comment", view(engine, feed, Engine.str(fields, "user_id")).get("comment"));
        return reply;
    }

    /** getComments: the post's comments with their replies. */
    static JsonObject comments(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject feed = Engine.byId(engine.table("feeds"), "feed_id", Engine.str(fields, "feed_id"));
        if (feed == null) {
            return Engine.reply("201", "Post not found");
        }
        JsonObject view = view(engine, feed, Engine.str(fields, "user_id"));
        JsonObject reply = Engine.reply(view.getAsJsonArray("comment").size() == 0 ? "201" : "200", "Comments");
        reply.add("comment", view.get("comment"));
        return reply;
    }

    /** deleteComment: the commenter deletes a comment and its replies. */
    static JsonObject deleteComment(Engine engine, JsonObject spec, JsonObject fields) {
        JsonArray comments = engine.table("feed_comments");
        String id = Engine.str(fields, "comments_id");
        JsonObject comment = Engine.byId(comments, "comments_id", id);
        if (comment == null || !Engine.str(comment, "user_id").equals(Engine.str(fields, "user_id"))) {
            return Engine.reply("201", "Comment not found");
        }
        for (int i = comments.size() - 1; i >= 0; i--) {
            JsonObject row = comments.get(i).getAsJsonObject();
            if (Engine.str(row, "comments_id").equals(id) || Engine.str(row, "parent_comments_id").equals(id)) {
                comments.remove(i);
            }
        }
        return Engine.reply("200", "Comment deleted");
    }

    /** The member's picture and short name on a like or comment row. */
    private static void profile(Engine engine, JsonObject row) {
        JsonObject user = Engine.byId(engine.table("users"), "user_id", Engine.str(row, "user_id"));
        row.addProperty("user_profile_pic", user == null ? "" : Engine.str(user, "user_profile_pic"));
        row.addProperty("short_name", user == null ? "" : Engine.str(user, "short_name"));
    }

    /** Rows of the table for the feed; parent null = all, else comments with that parent ("" = top). */
    private static JsonArray rows(Engine engine, String table, String feed, String parent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : engine.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (Engine.str(row, "feed_id").equals(feed) && (parent == null || Engine.str(row, "parent_comments_id").equals(parent))) {
                out.add(row.deepCopy());
            }
        }
        return out;
    }

    private static boolean has(Engine engine, String table, String feed, String user) {
        for (JsonElement e : engine.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (Engine.str(row, "feed_id").equals(feed) && Engine.str(row, "user_id").equals(user)) {
                return true;
            }
        }
        return false;
    }

    /** Removes the feed's rows (of the user, unless null). */
    private static void remove(JsonArray table, String feed, String user) {
        for (int i = table.size() - 1; i >= 0; i--) {
            JsonObject row = table.get(i).getAsJsonObject();
            if (Engine.str(row, "feed_id").equals(feed) && (user == null || Engine.str(row, "user_id").equals(user))) {
                table.remove(i);
            }
        }
    }

    /** A notification to the post's poster when another member acts on it. */
    private static void notify(Engine engine, JsonObject fields, String what) {
        JsonObject feed = Engine.byId(engine.table("feeds"), "feed_id", Engine.str(fields, "feed_id"));
        if (feed == null || Engine.str(feed, "user_id").equals(Engine.str(fields, "user_id"))) {
            return;
        }
        JsonArray table = engine.table("feed_notifications");
        JsonObject row = new JsonObject();
        row.addProperty("user_notification_id", String.valueOf(Engine.nextId(table, "user_notification_id")));
        row.addProperty("user_id", Engine.str(feed, "user_id"));
        row.addProperty("society_id", Engine.str(feed, "society_id"));
        row.addProperty("feed_id", Engine.str(feed, "feed_id"));
        row.addProperty("notification_title", "Timeline");
        row.addProperty("notification_desc", Engine.str(fields, "user_name") + " " + what);
        row.addProperty("notification_date", RulesChat.now());
        row.addProperty("notification_action", "timeline");
        row.addProperty("notification_logo", "");
        row.addProperty("notification_status", "0");
        row.addProperty("read_status", "0");
        table.add(row);
    }

    /** getNotificationTimeline: the member's timeline notifications, newest first; they count as read. */
    static JsonObject notifications(Engine engine, JsonObject spec, JsonObject fields) {
        JsonArray out = new JsonArray();
        JsonArray table = engine.table("feed_notifications");
        for (int i = table.size() - 1; i >= 0; i--) {
            JsonObject row = table.get(i).getAsJsonObject();
            if (Engine.str(row, "user_id").equals(Engine.str(fields, "user_id"))) {
                out.add(row.deepCopy());
                row.addProperty("read_status", "1");
            }
        }
        JsonObject reply = Engine.reply(out.size() == 0 ? "201" : "200", out.size() == 0 ? "No notification found" : "Notifications");
        reply.add("notification", out);
        return reply;
    }

    /** DeleteUserNotificationAllTimline: deletes all the member's timeline notifications (plain {success, message "1"}). */
    static JsonObject deleteNotifications(Engine engine, JsonObject spec, JsonObject fields) {
        JsonArray table = engine.table("feed_notifications");
        for (int i = table.size() - 1; i >= 0; i--) {
            if (Engine.str(table.get(i).getAsJsonObject(), "user_id").equals(Engine.str(fields, "user_id"))) {
                table.remove(i);
            }
        }
        JsonObject reply = Engine.reply("200", "All notifications deleted");
        reply.addProperty("success", true);
        return reply;
    }
}

/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): the one-to-one chat
 * rules of chat_controller.php and chat_list_controller.php. Messages are rows of the
 * "chats" table (msg_by, msg_for, sent_to, msg_type, msg_data, msg_status "0" unread / "1" read,
 * msg_date); blocks are rows of "chat_blocks" (block_by, block_for). Groups are rows of
 * "chat_groups" (group_id, group_name, group_icon, created_by, member_id: comma-separated user ids)
 * and their messages rows of "group_chats" (chat_controller_group.php, create_group_controller.php).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class RulesChat {

    private RulesChat() {
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** addChat: stores the message from msg_by to msg_for, unread. */
    static JsonObject addChat(Engine engine, JsonObject spec, JsonObject fields) {
        if (Engine.str(fields, "msg_data").trim().isEmpty()) {
            return Engine.reply("201", "Please enter message");
        }
        if (blocked(engine, Engine.str(fields, "msg_for"), Engine.str(fields, "msg_by"))) {
            return Engine.reply("201", "You cannot send chat messages to this user");
        }
        JsonArray chats = engine.table("chats");
        JsonObject row = new JsonObject();
        String id = String.valueOf(Engine.nextId(chats, "chat_id"));
        row.addProperty("chat_id", id);
        for (String column : new String[]{"society_id", "msg_by", "msg_for", "sent_to", "msg_data", "chat_id_reply", "location_lat_long"}) {
            row.addProperty(column, Engine.str(fields, column));
        }
        row.addProperty("msg_type", Engine.str(fields, "msgType").isEmpty() ? "0" : Engine.str(fields, "msgType"));
        row.addProperty("msg_status", "0");
        row.addProperty("msg_date", now());
        chats.add(row);
        JsonObject reply = Engine.reply("200", "Message sent");
        reply.addProperty("chat_id", id);
        return reply;
    }

    /**
     * getPrvChatNew: the messages between user_id and userId, oldest first, my_msg "1" for the
     * asker's own, string_date their day; response "1" when the asker blocked the other, "0" when
     * the other blocked the asker, "2" otherwise. isRead "1" (the screen's first load) answers all
     * of them, a reload ("0" after a send, "2" a refresh) those the asker has not been sent yet,
     * which the screen appends (kept in the row's "delivered_to": user ids, left out of the reply).
     */
    static JsonObject conversation(Engine engine, JsonObject spec, JsonObject fields) {
        String me = Engine.str(fields, "user_id");
        String other = Engine.str(fields, "userId");
        JsonArray rows = new JsonArray();
        JsonPrimitive delivery = new JsonPrimitive(me);
        for (JsonElement e : engine.table("chats")) {
            JsonObject chat = e.getAsJsonObject();
            String by = Engine.str(chat, "msg_by");
            String to = Engine.str(chat, "msg_for");
            if ((by.equals(me) && to.equals(other)) || (by.equals(other) && to.equals(me))) {
                JsonArray sent = chat.has("delivered_to") ? chat.getAsJsonArray("delivered_to") : new JsonArray();
                if (sent.contains(delivery) && !Engine.str(fields, "isRead").equals("1")) {
                    continue;
                }
                if (!sent.contains(delivery)) {
                    sent.add(delivery);
                }
                chat.add("delivered_to", sent);
                JsonObject out = chat.deepCopy();
                out.remove("delivered_to");
                out.addProperty("my_msg", by.equals(me) ? "1" : "0");
                out.addProperty("msg_date_view", Engine.str(chat, "msg_date"));
                out.addProperty("string_date", Engine.str(chat, "msg_date").split(" ")[0]);
                JsonObject reply = Engine.byId(engine.table("chats"), "chat_id", Engine.str(chat, "chat_id_reply"));
                if (reply != null) {
                    out.addProperty("reply_msg", Engine.str(reply, "msg_data"));
                    out.addProperty("reply_msg_type", Engine.str(reply, "msg_type"));
                    out.addProperty("reply_msg_img", Engine.str(reply, "msg_img"));
                }
                rows.add(out);
            }
        }
        JsonObject reply = Engine.reply("200", rows.size() == 0 ? "No chat found" : "Chat list");
        reply.addProperty("response", blocked(engine, me, other) ? "1" : blocked(engine, other, me) ? "0" : "2");
        JsonObject user = Engine.byId(engine.table("users"), "user_id", other);
        reply.addProperty("block_user_name", user == null ? "" : Engine.str(user, "user_full_name"));
        reply.add("chat", rows);
        return reply;
    }

    /** getRecentChatMember: the members the asker chatted with, newest first, with unread counts. */
    static JsonObject recentChats(Engine engine, JsonObject spec, JsonObject fields) {
        String me = Engine.str(fields, "user_id");
        Map<String, JsonObject> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        for (JsonElement e : engine.table("chats")) {
            JsonObject chat = e.getAsJsonObject();
            String by = Engine.str(chat, "msg_by");
            String to = Engine.str(chat, "msg_for");
            if (!Engine.str(chat, "sent_to").equals("0") || (!by.equals(me) && !to.equals(me))) {
                continue;
            }
            String other = by.equals(me) ? to : by;
            last.remove(other);
            last.put(other, chat);
            if (to.equals(me) && Engine.str(chat, "msg_status").equals("0")) {
                unread.merge(other, 1, Integer::sum);
            }
        }
        JsonArray members = new JsonArray();
        for (Map.Entry<String, JsonObject> e : last.entrySet()) {
            JsonObject user = Engine.byId(engine.table("users"), "user_id", e.getKey());
            if (user == null) {
                continue;
            }
            JsonObject member = user.deepCopy();
            if (!member.has("user_profile_pic")) {
                // rows other screens stored (a family member added without a photo) have none
                member.addProperty("user_profile_pic", "");
            }
            member.addProperty("msg_data", Engine.str(e.getValue(), "msg_data"));
            member.addProperty("msg_date", Engine.str(e.getValue(), "msg_date"));
            member.addProperty("chatCount", String.valueOf(unread.getOrDefault(e.getKey(), 0)));
            members.add(member);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = members.size() - 1; i >= 0; i--) {
            newestFirst.add(members.get(i));
        }
        JsonObject reply = Engine.reply(members.size() == 0 ? "201" : "200", members.size() == 0 ? "No chat found" : "Recent chats");
        reply.add("member", newestFirst);
        return reply;
    }

    /** readMyMessage: userId's messages (of the sent_to kind) count as read. */
    static JsonObject read(Engine engine, JsonObject spec, JsonObject fields) {
        for (JsonElement e : engine.table("chats")) {
            JsonObject chat = e.getAsJsonObject();
            if (Engine.str(chat, "msg_by").equals(Engine.str(fields, "userId"))
                    && Engine.str(chat, "sent_to").equals(Engine.str(fields, "sent_to"))) {
                chat.addProperty("msg_status", "1");
            }
        }
        return Engine.reply("200", "Read");
    }

    /** deleteChatMulti / getdelChat: deletes the listed chat ids (comma-separated). */
    static JsonObject delete(Engine engine, JsonObject spec, JsonObject fields) {
        List<String> ids = Arrays.asList(Engine.str(fields, "chat_id").split(","));
        String user = Engine.str(fields, "user_id");
        int deleted = 0;
        JsonArray chats = engine.table("chats");
        for (int i = chats.size() - 1; i >= 0; i--) {
            JsonObject chat = chats.get(i).getAsJsonObject();
            if (ids.contains(Engine.str(chat, "chat_id")) && (user.isEmpty() || user.equals(Engine.str(chat, "msg_by")))) {
                chats.remove(i);
                deleted++;
            }
        }
        return deleted == 0 ? Engine.reply("201", "Message not found") : Engine.reply("200", "Message deleted");
    }

    static JsonObject block(Engine engine, JsonObject spec, JsonObject fields) {
        if (!blocked(engine, Engine.str(fields, "block_by"), Engine.str(fields, "block_for"))) {
            JsonObject row = new JsonObject();
            row.addProperty("society_id", Engine.str(fields, "society_id"));
            row.addProperty("block_by", Engine.str(fields, "block_by"));
            row.addProperty("block_for", Engine.str(fields, "block_for"));
            engine.table("chat_blocks").add(row);
        }
        return Engine.reply("200", "User blocked");
    }

    static JsonObject unblock(Engine engine, JsonObject spec, JsonObject fields) {
        JsonArray blocks = engine.table("chat_blocks");
        for (int i = blocks.size() - 1; i >= 0; i--) {
            JsonObject row = blocks.get(i).getAsJsonObject();
            if (Engine.str(row, "block_by").equals(Engine.str(fields, "block_by"))
                    && Engine.str(row, "block_for").equals(Engine.str(fields, "block_for"))) {
                blocks.remove(i);
            }
        }
        return Engine.reply("200", "User unblocked");
    }

    /** Whether by has blocked user. */
    static boolean blocked(Engine engine, String by, String user) {
        for (JsonElement e : engine.table("chat_blocks")) {
            JsonObject row = e.getAsJsonObject();
            if (Engine.str(row, "block_by").equals(by) && Engine.str(row, "block_for").equals(user)) {
                return true;
            }
        }
        return false;
    }

    /** getGroupListRecent: the asker's groups, as the recent list's rows (flag "2"). */
    static JsonObject groups(Engine engine, JsonObject spec, JsonObject fields) {
        String me = Engine.str(fields, "user_id");
        JsonArray rows = new JsonArray();
        for (JsonElement e : engine.table("chat_groups")) {
            JsonObject group = e.getAsJsonObject();
            List<String> members = Arrays.asList(Engine.str(group, "member_id").split(","));
            if (!Engine.str(group, "society_id").equals(Engine.str(fields, "society_id")) || !members.contains(me)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("flag", "2");
            row.addProperty("chat_id", Engine.str(group, "group_id"));
            row.addProperty("user_id", Engine.str(group, "created_by"));
            row.addProperty("user_full_name", Engine.str(group, "group_name"));
            row.addProperty("user_profile_pic", Engine.str(group, "group_icon"));
            row.addProperty("member_size", String.valueOf(members.size()));
            row.addProperty("chatCount", "0");
            for (JsonElement c : engine.table("group_chats")) {
                if (Engine.str(c.getAsJsonObject(), "group_id").equals(Engine.str(group, "group_id"))) {
                    row.addProperty("msg_data", Engine.str(c.getAsJsonObject(), "msg_data"));
                    row.addProperty("msg_date", Engine.str(c.getAsJsonObject(), "msg_date"));
                }
            }
            rows.add(row);
        }
        JsonObject reply = Engine.reply(rows.size() == 0 ? "201" : "200", rows.size() == 0 ? "No group found" : "Groups");
        reply.add("member", rows);
        return reply;
    }

    /** createGroup: a group of the creator and the picked members (member_id, "~"-separated). */
    static JsonObject createGroup(Engine engine, JsonObject spec, JsonObject fields) {
        if (Engine.str(fields, "group_name").trim().isEmpty()) {
            return Engine.reply("201", "Please enter group name");
        }
        JsonArray groups = engine.table("chat_groups");
        JsonObject group = new JsonObject();
        group.addProperty("group_id", String.valueOf(Engine.nextId(groups, "group_id")));
        group.addProperty("society_id", Engine.str(fields, "society_id"));
        group.addProperty("group_name", Engine.str(fields, "group_name"));
        group.addProperty("created_by", Engine.str(fields, "user_id"));
        String icon = "";
        for (String name : fields.keySet()) {
            if (Engine.str(fields, name).contains("/files/")) {
                icon = Engine.str(fields, name);
            }
        }
        group.addProperty("group_icon", icon);
        group.addProperty("member_id", Engine.str(fields, "user_id") + "," + Engine.str(fields, "member_id").replace('~', ','));
        groups.add(group);
        JsonObject reply = Engine.reply("200", "Group created");
        reply.addProperty("group_id", Engine.str(group, "group_id"));
        return reply;
    }

    /** addMoreMember: the picked members (member_id, "~"-separated) join the group, each once. */
    static JsonObject addMoreMember(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject group = Engine.byId(engine.table("chat_groups"), "group_id", Engine.str(fields, "group_id"));
        if (group == null) {
            return Engine.reply("201", "Group not found");
        }
        java.util.Set<String> members = new java.util.LinkedHashSet<>(Arrays.asList(Engine.str(group, "member_id").split(",")));
        members.addAll(Arrays.asList(Engine.str(fields, "member_id").split("~")));
        group.addProperty("member_id", String.join(",", members));
        return Engine.reply("200", "Members added");
    }

    /**
     * getMemberListGroup of create_group_controller.php (a Firebase chat group): the society's
     * members, join_status for those already in the group (their user ids in userIds[]).
     */
    static JsonObject membersToAdd(Engine engine, JsonObject spec, JsonObject fields) {
        String joined = String.valueOf(fields.get("userIds[]"));
        JsonObject reply = members(engine, spec, fields);
        for (JsonElement row : reply.getAsJsonArray("member")) {
            row.getAsJsonObject().addProperty("join_status", joined.contains("\"" + Engine.str(row.getAsJsonObject(), "user_id") + "\""));
        }
        return reply;
    }

    /**
     * createGroupProfile (a Firebase chat group's picture, part group_icon, which the stand-in keeps
     * as a file): its URL as result, status_key "1".
     */
    static JsonObject groupProfile(Engine engine, JsonObject spec, JsonObject fields) {
        boolean sent = Engine.str(fields, "group_icon").contains("/files/");
        JsonObject reply = Engine.reply(sent ? "200" : "201", sent ? "Group picture saved" : "Please select a group picture");
        reply.addProperty("status_key", sent ? "1" : "0");
        reply.addProperty("result", Engine.str(fields, "group_icon"));
        return reply;
    }

    /** addChat of chat_controller_group.php: a message to the group. */
    static JsonObject addGroupChat(Engine engine, JsonObject spec, JsonObject fields) {
        if (Engine.str(fields, "msg_data").trim().isEmpty()) {
            return Engine.reply("201", "Please enter message");
        }
        JsonArray chats = engine.table("group_chats");
        JsonObject row = new JsonObject();
        String id = String.valueOf(Engine.nextId(chats, "chat_id"));
        row.addProperty("chat_id", id);
        for (String column : new String[]{"society_id", "group_id", "msg_by", "msg_data", "chat_id_reply", "location_lat_long", "unit_name"}) {
            row.addProperty(column, Engine.str(fields, column));
        }
        JsonObject user = Engine.byId(engine.table("users"), "user_id", Engine.str(fields, "msg_by"));
        row.addProperty("user_name", user == null ? "" : Engine.str(user, "user_full_name"));
        row.addProperty("msg_type", Engine.str(fields, "msgType").isEmpty() ? "0" : Engine.str(fields, "msgType"));
        row.addProperty("msg_status", "0");
        row.addProperty("msg_date", now());
        chats.add(row);
        JsonObject reply = Engine.reply("200", "Message sent");
        reply.addProperty("chat_id", id);
        return reply;
    }

    /** addChatWithDoc (group): the files sent to the group, as addDocs stores them. */
    static JsonObject addGroupChatDoc(Engine engine, JsonObject spec, JsonObject fields) {
        return addDocs(engine, "group_chats", fields, "society_id", "group_id", "msg_by", "chat_id_reply", "location_lat_long", "unit_name", "file_duration");
    }

    /** addChatWithDoc of chat_controller.php: the files sent to msg_for, unread, unless blocked. */
    static JsonObject addChatDoc(Engine engine, JsonObject spec, JsonObject fields) {
        if (blocked(engine, Engine.str(fields, "msg_for"), Engine.str(fields, "msg_by"))) {
            return Engine.reply("201", "You cannot send chat messages to this user");
        }
        return addDocs(engine, "chats", fields, "society_id", "msg_by", "msg_for", "sent_to", "chat_id_reply", "location_lat_long", "file_duration");
    }

    /**
     * One message per file sent: the file's URL (part chat_doc[i]) is its msg_img, the name it was
     * sent under its file_original_name, the caption at the same index (msg_data[]) its text.
     */
    static JsonObject addDocs(Engine engine, String table, JsonObject fields, String... columns) {
        JsonElement captions = fields.get("msg_data[]");
        JsonArray chats = engine.table(table);
        JsonObject user = Engine.byId(engine.table("users"), "user_id", Engine.str(fields, "msg_by"));
        int sent = 0;
        for (int i = 0; fields.has("chat_doc[" + i + "]"); i++) {
            JsonObject row = new JsonObject();
            row.addProperty("chat_id", String.valueOf(Engine.nextId(chats, "chat_id")));
            for (String column : columns) {
                row.addProperty(column, Engine.str(fields, column));
            }
            String url = Engine.str(fields, "chat_doc[" + i + "]");
            row.addProperty("msg_data", captions == null ? "" : captions.isJsonArray() ? captions.getAsJsonArray().get(i).getAsString() : captions.getAsString());
            row.addProperty("msg_img", url);
            // the stand-in keeps a file as <uuid>-<name>
            row.addProperty("file_original_name", url.substring(url.lastIndexOf('/') + 38));
            row.addProperty("user_name", user == null ? "" : Engine.str(user, "user_full_name"));
            row.addProperty("msg_type", Engine.str(fields, "msgType"));
            row.addProperty("msg_status", "0");
            row.addProperty("msg_date", now());
            chats.add(row);
            sent++;
        }
        return sent == 0 ? Engine.reply("201", "Please select a file") : Engine.reply("200", "Message sent");
    }

    /** getPrvChatNewDesc: the group's messages, my_msg "1" for the asker's own, a reply's quote; response "1". */
    static JsonObject groupConversation(Engine engine, JsonObject spec, JsonObject fields) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : engine.table("group_chats")) {
            JsonObject chat = e.getAsJsonObject();
            if (Engine.str(chat, "group_id").equals(Engine.str(fields, "group_id"))) {
                JsonObject out = chat.deepCopy();
                out.addProperty("my_msg", Engine.str(chat, "msg_by").equals(Engine.str(fields, "user_id")) ? "1" : "0");
                out.addProperty("msg_date_view", Engine.str(chat, "msg_date"));
                JsonObject reply = Engine.byId(engine.table("group_chats"), "chat_id", Engine.str(chat, "chat_id_reply"));
                if (reply != null) {
                    out.addProperty("reply_msg", Engine.str(reply, "msg_data"));
                    out.addProperty("reply_msg_type", Engine.str(reply, "msg_type"));
                    out.addProperty("reply_msg_img", Engine.str(reply, "msg_img"));
                    out.addProperty("reply_user_name", Engine.str(reply, "user_name"));
                }
                rows.add(out);
            }
        }
        JsonObject reply = Engine.reply("200", "Chat list");
        reply.addProperty("response", "1");
        reply.add("chat", rows);
        return reply;
    }

    /** deleteChatMulti / getdelChat of chat_controller_group.php: deletes the listed group messages. */
    static JsonObject deleteGroupChat(Engine engine, JsonObject spec, JsonObject fields) {
        List<String> ids = Arrays.asList(Engine.str(fields, "chat_id").split(","));
        String user = Engine.str(fields, "user_id");
        JsonArray chats = engine.table("group_chats");
        int deleted = 0;
        for (int i = chats.size() - 1; i >= 0; i--) {
            JsonObject chat = chats.get(i).getAsJsonObject();
            if (ids.contains(Engine.str(chat, "chat_id")) && (user.isEmpty() || user.equals(Engine.str(chat, "msg_by")))) {
                chats.remove(i);
                deleted++;
            }
        }
        return deleted == 0 ? Engine.reply("201", "Message not found") : Engine.reply("200", "Message deleted");
    }

    /** deleteGroup: only the group's creator deletes it, with its messages. */
    static JsonObject deleteGroup(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject group = Engine.byId(engine.table("chat_groups"), "group_id", Engine.str(fields, "group_id"));
        if (group == null || !Engine.str(group, "created_by").equals(Engine.str(fields, "user_id"))) {
            return Engine.reply("201", "Only the group admin can delete the group");
        }
        engine.table("chat_groups").remove(group);
        JsonArray chats = engine.table("group_chats");
        for (int i = chats.size() - 1; i >= 0; i--) {
            if (Engine.str(chats.get(i).getAsJsonObject(), "group_id").equals(Engine.str(group, "group_id"))) {
                chats.remove(i);
            }
        }
        return Engine.reply("200", "Group deleted");
    }

    /** leaveGroup: the member leaves the group's member list. */
    static JsonObject leaveGroup(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject group = Engine.byId(engine.table("chat_groups"), "group_id", Engine.str(fields, "group_id"));
        if (group == null) {
            return Engine.reply("201", "Group not found");
        }
        java.util.List<String> members = new java.util.ArrayList<>(Arrays.asList(Engine.str(group, "member_id").split(",")));
        members.remove(Engine.str(fields, "user_id"));
        group.addProperty("member_id", String.join(",", members));
        return Engine.reply("200", "You left the group");
    }

    /**
     * getMemberList: the society's members; "getMemberListGroup" with a group_id lists that group's
     * members only, another request with a group_id marks them (join_status).
     */
    static JsonObject members(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject group = Engine.byId(engine.table("chat_groups"), "group_id", Engine.str(fields, "group_id"));
        List<String> inGroup = group == null ? java.util.Collections.emptyList() : Arrays.asList(Engine.str(group, "member_id").split(","));
        boolean onlyGroup = group != null && Engine.str(fields, "getMemberList").equals("getMemberListGroup");
        JsonArray rows = new JsonArray();
        for (JsonElement e : engine.table("users")) {
            JsonObject user = e.getAsJsonObject();
            boolean joined = inGroup.contains(Engine.str(user, "user_id"));
            if (!Engine.str(user, "society_id").equals(Engine.str(fields, "society_id")) || (onlyGroup && !joined)) {
                continue;
            }
            JsonObject row = user.deepCopy();
            if (!row.has("user_profile_pic")) {
                // rows other screens stored (a family member added without a photo) have none
                row.addProperty("user_profile_pic", "");
            }
            if (!row.has("unit_name")) {
                // rows other screens stored (a family member) name only their unit's id
                row.addProperty("unit_name", Engine.str(Engine.byId(engine.table("units"), "unit_id", Engine.str(user, "unit_id")), "unit_name"));
            }
            if (!row.has("block_name")) {
                // and of their block (the member search finds a block by its name)
                row.addProperty("block_name", Engine.str(Engine.byId(engine.table("blocks"), "block_id", Engine.str(user, "block_id")), "block_name"));
            }
            // what the member search shows and searches: name, unit, and the business profile
            row.addProperty("title", Engine.str(user, "user_full_name"));
            row.addProperty("sub_title", Engine.str(row, "unit_name"));
            row.addProperty("user_designation", Engine.str(user, "designation"));
            for (String column : new String[] {"company_name", "search_keyword"}) {
                row.addProperty(column, Engine.str(user, column));
            }
            row.addProperty("join_status", joined);
            rows.add(row);
        }
        JsonObject reply = Engine.reply(rows.size() == 0 ? "201" : "200", rows.size() == 0 ? "No member found" : "Members");
        reply.add("member", rows);
        return reply;
    }
}

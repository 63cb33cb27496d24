/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): playing housie.
 * A room (a "housie_games" row) starts at its game_date and game_time ("dd-MM-yyyy", "hh:mm a" or
 * "hh:mm:ss a") and then reads its questions ("housie_questions" of the room, in order) one after
 * another: each question is shown for timer_interval seconds, then its answer for as long. A
 * question's answer is a called number from the moment the question is shown (the ticket screen
 * lets a cell be marked from then on). Joining hands the member a ticket of 15 of the room's
 * answers, drawn at random and stored ("housie_tickets"); a claim of a prize ("housie_rules" of
 * the room) is checked against that ticket and the numbers called by now, and stored in
 * "housie_claims", which the winners' list and the prizes' claim counts read.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class RulesHousie {

    /** A ticket holds 15 numbers: five rows of three (the screen adds one blank cell a row). */
    static final int TICKET = 15;
    private static final SecureRandom RANDOM = new SecureRandom();

    private RulesHousie() {
    }

    /** The room's start in milliseconds, from its date and time (with or without seconds). */
    static long start(JsonObject game) {
        String when = Engine.str(game, "game_date") + " " + Engine.str(game, "game_time");
        for (String pattern : new String[]{"dd-MM-yyyy hh:mm:ss a", "dd-MM-yyyy hh:mm a"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
                format.setLenient(false);
                return format.parse(when).getTime();
            } catch (ParseException ignored) {
            }
        }
        throw new IllegalArgumentException("room " + Engine.str(game, "room_id") + " has no start time: " + when);
    }

    static int interval(JsonObject game) {
        String value = Engine.str(game, "timer_interval");
        return value.isEmpty() ? 10 : Integer.parseInt(value);
    }

    static List<JsonObject> questions(Engine engine, String roomId) {
        List<JsonObject> questions = new ArrayList<>();
        for (JsonElement row : engine.table("housie_questions")) {
            if (roomId.equals(Engine.str(row.getAsJsonObject(), "room_id"))) {
                questions.add(row.getAsJsonObject());
            }
        }
        return questions;
    }

    /** Seconds since the room's start (negative before it). */
    static long elapsed(JsonObject game) {
        return Math.floorDiv(System.currentTimeMillis() - start(game), 1000L);
    }

    /** The numbers called by now: the answers of the questions shown so far. */
    static Set<String> called(JsonObject game, List<JsonObject> questions) {
        Set<String> called = new HashSet<>();
        long elapsed = elapsed(game);
        if (elapsed >= 0) {
            long shown = Math.min(questions.size(), elapsed / interval(game) / 2 + 1);
            for (int i = 0; i < shown; i++) {
                called.add(Engine.str(questions.get(i), "answer").trim());
            }
        }
        return called;
    }

    static JsonObject ticket(Engine engine, String roomId, String userId) {
        for (JsonElement row : engine.table("housie_tickets")) {
            JsonObject ticket = row.getAsJsonObject();
            if (roomId.equals(Engine.str(ticket, "room_id")) && userId.equals(Engine.str(ticket, "user_id"))) {
                return ticket;
            }
        }
        return null;
    }

    /** The member's name as the members' table has it (the request's name for one not there). */
    static String name(Engine engine, JsonObject fields) {
        String name = Engine.str(Engine.byId(engine.table("users"), "user_id", Engine.str(fields, "user_id")), "user_full_name");
        return name.isEmpty() ? Engine.str(fields, "user_name") : name;
    }

    /**
     * joinRoom: the room's state by the clock. Before the last five minutes (spec "will_start",
     * seconds) only a message; in them, and while the game runs, the member's ticket (dealt once
     * per room) and the questions, with the seconds to the start or the question being read.
     */
    static JsonObject joinRoom(Engine engine, JsonObject spec, JsonObject fields) {
        String roomId = Engine.str(fields, "room_id");
        JsonObject game = Engine.byId(engine.table("housie_games"), "room_id", roomId);
        if (game == null) {
            return Engine.reply("201", "Room not found");
        }
        List<JsonObject> questions = questions(engine, roomId);
        int interval = interval(game);
        long total = 2L * interval * questions.size();
        long elapsed = elapsed(game);
        if (elapsed >= total) {
            return Engine.reply("GAME_OVER", "The game is over");
        }
        if (elapsed < -Long.parseLong(Engine.str(spec, "will_start"))) {
            return Engine.reply("GAME_NOT_STARTED", "The game starts on " + Engine.str(game, "game_date") + " at " + Engine.str(game, "game_time"));
        }
        if (questions.size() < TICKET) {
            return Engine.reply("201", "The room has too few numbers for a ticket");
        }
        JsonObject ticket = ticket(engine, roomId, Engine.str(fields, "user_id"));
        if (ticket == null) {
            List<String> answers = new ArrayList<>();
            for (JsonObject question : questions) {
                answers.add(Engine.str(question, "answer").trim());
            }
            Collections.shuffle(answers, RANDOM);
            JsonArray numbers = new JsonArray();
            answers.subList(0, TICKET).forEach(numbers::add);
            ticket = new JsonObject();
            ticket.addProperty("housie_ticket_id", String.valueOf(Engine.nextId(engine.table("housie_tickets"), "housie_ticket_id")));
            ticket.addProperty("room_id", roomId);
            ticket.addProperty("society_id", Engine.str(fields, "society_id"));
            ticket.addProperty("user_id", Engine.str(fields, "user_id"));
            ticket.addProperty("user_name", name(engine, fields));
            ticket.add("answers", numbers);
            engine.table("housie_tickets").add(ticket);
        }
        JsonObject reply;
        if (elapsed < 0) {
            reply = Engine.reply("GAME_WILL_START", "The game will start soon");
            reply.addProperty("remaningTimeInSecond", String.valueOf(-elapsed));
            reply.addProperty("questionCounter", "1");
            reply.addProperty("questionAnswerFlag", "0");
            reply.addProperty("totalGameInSecond", String.valueOf(total));
        } else {
            long phase = elapsed / interval;
            reply = Engine.reply("GAME_IS_STARTED", "The game is on");
            reply.addProperty("remaningTimeInSecond", "0");
            reply.addProperty("questionCounter", String.valueOf(phase / 2 + 1));
            reply.addProperty("questionAnswerFlag", String.valueOf(phase % 2));
            reply.addProperty("totalGameInSecond", String.valueOf(total - elapsed));
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        long start = start(game);
        reply.addProperty("room_id", roomId);
        reply.addProperty("game_start_time", format.format(start));
        reply.addProperty("game_end_time", format.format(start + total * 1000L));
        reply.addProperty("current_time", format.format(System.currentTimeMillis()));
        reply.addProperty("timer_interval", String.valueOf(interval));
        JsonArray question = new JsonArray();
        for (JsonObject row : questions) {
            JsonObject one = new JsonObject();
            one.addProperty("que_id", Engine.str(row, "que_id"));
            one.addProperty("question", Engine.str(row, "question"));
            one.addProperty("answer", Engine.str(row, "answer"));
            question.add(one);
        }
        reply.add("question", question);
        JsonArray ticketView = new JsonArray();
        for (JsonElement number : ticket.getAsJsonArray("answers")) {
            JsonObject cell = new JsonObject();
            cell.add("answer", number.deepCopy());
            ticketView.add(cell);
        }
        reply.add("ticketView", ticketView);
        return reply;
    }

    static List<JsonObject> claims(Engine engine, String roomId, String ruleId) {
        List<JsonObject> claims = new ArrayList<>();
        for (JsonElement row : engine.table("housie_claims")) {
            JsonObject claim = row.getAsJsonObject();
            if (roomId.equals(Engine.str(claim, "room_id")) && (ruleId == null || ruleId.equals(Engine.str(claim, "master_rule_id")))) {
                claims.add(claim);
            }
        }
        return claims;
    }

    /** getRules: the room's prizes, each with its claims so far and who won it. */
    static JsonObject rules(Engine engine, JsonObject spec, JsonObject fields) {
        String roomId = Engine.str(fields, "room_id");
        JsonArray rules = new JsonArray();
        for (JsonElement row : engine.table("housie_rules")) {
            JsonObject rule = row.getAsJsonObject();
            if (!roomId.equals(Engine.str(rule, "room_id"))) {
                continue;
            }
            JsonObject out = rule.deepCopy();
            JsonArray winners = new JsonArray();
            List<String> names = new ArrayList<>();
            for (JsonObject claim : claims(engine, roomId, Engine.str(rule, "master_rule_id"))) {
                JsonObject winner = new JsonObject();
                winner.addProperty("user_name", Engine.str(claim, "user_name"));
                winner.addProperty("user_profile_pic", Engine.str(claim, "user_profile_pic"));
                winners.add(winner);
                names.add(Engine.str(claim, "user_name"));
            }
            out.addProperty("claim_player", String.valueOf(winners.size()));
            out.addProperty("winner_list", String.join(", ", names));
            out.add("winnerList", winners);
            rules.add(out);
        }
        JsonObject reply = rules.size() == 0 ? Engine.reply("201", "No prize set for this room") : Engine.reply("200", "");
        reply.add("rules", rules);
        return reply;
    }

    /** getJoinUsers: the members who took a ticket in the room, with the points of their prizes. */
    static JsonObject joinUsers(Engine engine, JsonObject spec, JsonObject fields) {
        String roomId = Engine.str(fields, "room_id");
        JsonArray users = new JsonArray();
        for (JsonElement row : engine.table("housie_tickets")) {
            JsonObject ticket = row.getAsJsonObject();
            if (!roomId.equals(Engine.str(ticket, "room_id"))) {
                continue;
            }
            long points = 0;
            for (JsonObject claim : claims(engine, roomId, null)) {
                if (Engine.str(claim, "user_id").equals(Engine.str(ticket, "user_id"))) {
                    points += Long.parseLong(Engine.str(claim, "winning_point"));
                }
            }
            JsonObject member = Engine.byId(engine.table("users"), "user_id", Engine.str(ticket, "user_id"));
            JsonObject user = new JsonObject();
            user.addProperty("user_name", Engine.str(ticket, "user_name"));
            user.addProperty("user_profile", Engine.str(member, "user_profile_pic"));
            user.addProperty("user_points", String.valueOf(points));
            users.add(user);
        }
        JsonObject reply = users.size() == 0 ? Engine.reply("201", "No player has joined yet") : Engine.reply("200", "");
        reply.add("join_users", users);
        return reply;
    }

    /**
     * Whether the ticket wins the prize with the numbers called: 1 early five (five numbers), 2 the
     * first two rows, 3 the middle row, 4 the last two rows, 5 four corners (the screen shuffles
     * each row, so two numbers of the top row and two of the bottom row), 6 full house.
     */
    static boolean wins(String ruleId, List<String> ticket, Set<String> called) {
        int[] rows = new int[5];
        int all = 0;
        for (int i = 0; i < ticket.size(); i++) {
            if (called.contains(ticket.get(i))) {
                rows[i / 3]++;
                all++;
            }
        }
        switch (ruleId) {
            case "1":
                return all >= 5;
            case "2":
                return rows[0] + rows[1] == 6;
            case "3":
                return rows[2] == 3;
            case "4":
                return rows[3] + rows[4] == 6;
            case "5":
                return rows[0] >= 2 && rows[4] >= 2;
            case "6":
                return all == TICKET;
            default:
                return false;
        }
    }

    /** claimTicket: a prize claimed while the game runs, checked and stored as a win. */
    static JsonObject claim(Engine engine, JsonObject spec, JsonObject fields) {
        String roomId = Engine.str(fields, "room_id");
        String userId = Engine.str(fields, "user_id");
        String ruleId = Engine.str(fields, "master_rule_id");
        JsonObject game = Engine.byId(engine.table("housie_games"), "room_id", roomId);
        JsonObject ticket = ticket(engine, roomId, userId);
        if (game == null || ticket == null) {
            return Engine.reply("201", "Join the room to claim a prize");
        }
        List<JsonObject> questions = questions(engine, roomId);
        long elapsed = elapsed(game);
        if (elapsed < 0 || elapsed >= 2L * interval(game) * questions.size()) {
            return Engine.reply("201", elapsed < 0 ? "The game has not started" : "The game is over");
        }
        JsonObject rule = null;
        for (JsonElement row : engine.table("housie_rules")) {
            if (roomId.equals(Engine.str(row.getAsJsonObject(), "room_id")) && ruleId.equals(Engine.str(row.getAsJsonObject(), "master_rule_id"))) {
                rule = row.getAsJsonObject();
            }
        }
        if (rule == null) {
            return Engine.reply("201", "No such prize in this room");
        }
        List<JsonObject> claims = claims(engine, roomId, ruleId);
        for (JsonObject claim : claims) {
            if (userId.equals(Engine.str(claim, "user_id"))) {
                return Engine.reply("201", "You have already won " + Engine.str(rule, "rule_name"));
            }
        }
        if (claims.size() >= Integer.parseInt(Engine.str(rule, "total_player"))) {
            return Engine.reply("201", "All prizes of " + Engine.str(rule, "rule_name") + " are claimed");
        }
        List<String> numbers = new ArrayList<>();
        ticket.getAsJsonArray("answers").forEach(n -> numbers.add(n.getAsString()));
        if (!wins(ruleId, numbers, called(game, questions))) {
            return Engine.reply("201", "Sorry, the numbers called so far do not make " + Engine.str(rule, "rule_name") + " on your ticket");
        }
        JsonObject member = Engine.byId(engine.table("users"), "user_id", userId);
        JsonObject claim = new JsonObject();
        claim.addProperty("housie_claim_id", String.valueOf(Engine.nextId(engine.table("housie_claims"), "housie_claim_id")));
        claim.addProperty("room_id", roomId);
        claim.addProperty("society_id", Engine.str(fields, "society_id"));
        claim.addProperty("user_id", userId);
        claim.addProperty("user_name", name(engine, fields));
        claim.addProperty("gender", Engine.str(member, "gender"));
        claim.addProperty("user_profile_pic", Engine.str(member, "user_profile_pic"));
        claim.addProperty("master_rule_id", ruleId);
        claim.addProperty("rule_name", Engine.str(rule, "rule_name"));
        claim.addProperty("rele_discription", Engine.str(rule, "rele_discription"));
        claim.addProperty("winning_point", Engine.str(rule, "rule_points"));
        engine.table("housie_claims").add(claim);
        return Engine.reply("200", "Congratulations, you won " + Engine.str(rule, "rule_name"));
    }

    /** submitResult: a quiz score, stored with the day it was played (game_date), which the reply gives back. */
    static JsonObject result(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject plain = spec.deepCopy();
        plain.remove("rule");
        fields.addProperty("game_date", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new java.util.Date()));
        JsonObject reply = engine.run(plain, fields);
        reply.add("game_date", fields.get("game_date"));
        return reply;
    }
}

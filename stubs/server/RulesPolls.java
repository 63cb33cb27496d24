/*
 * Stand-in for the app's backend (part of stubs/server, see Server.java): the rules of
 * polls, elections, discussions, surveys that are more than one table operation. Votes are stored
 * one per unit and poll, and the options, results and election lists are worked out from what is
 * stored; a discussion's detail carries its comments and their replies, a new discussion or
 * comment its poster's unit, block and picture, the list each member's mutes and blocks; a
 * survey's answers are stored one row per question, once per unit, and its result counted from them.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class RulesPolls {

    private RulesPolls() {
    }

    /** The rows of a table whose column holds the value. */
    static JsonArray where(Engine engine, String table, String column, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : engine.table(table)) {
            if (value.equals(Engine.str(row.getAsJsonObject(), column))) {
                rows.add(row);
            }
        }
        return rows;
    }

    static int count(JsonArray rows, String column, String value) {
        int n = 0;
        for (JsonElement row : rows) {
            if (value.equals(Engine.str(row.getAsJsonObject(), column))) {
                n++;
            }
        }
        return n;
    }

    static String percent(int part, int total) {
        return total == 0 ? "0" : String.valueOf(Math.round(part * 100f / total));
    }

    /**
     * A poll's options ("option"), whether this unit has voted ("voting_submitted": 200 voted,
     * 201 not yet), the poll's status and, once voted, each option's share and the total.
     */
    static JsonObject pollOptions(Engine engine, JsonObject spec, JsonObject fields) {
        String votingId = Engine.str(fields, "voting_id");
        JsonObject poll = Engine.byId(engine.table("polls"), "voting_id", votingId);
        if (poll == null) {
            return Engine.reply("201", "Poll not found");
        }
        JsonArray votes = where(engine, "poll_votes", "voting_id", votingId);
        JsonArray options = new JsonArray();
        for (JsonElement e : where(engine, "poll_options", "voting_id", votingId)) {
            JsonObject option = e.getAsJsonObject().deepCopy();
            option.addProperty("votingPer", percent(count(votes, "voting_option_id", Engine.str(option, "voting_option_id")), votes.size()));
            options.add(option);
        }
        JsonObject reply = Engine.reply("200", "");
        reply.add("option", options);
        reply.addProperty("totalVoting", String.valueOf(votes.size()));
        reply.addProperty("voting_status", Engine.str(poll, "voting_status"));
        reply.addProperty("voting_status_view", Engine.str(poll, "voting_status_view"));
        reply.addProperty("voting_submitted", count(votes, "unit_id", Engine.str(fields, "unit_id")) > 0 ? "200" : "201");
        return reply;
    }

    /** A unit's vote in an open poll, once. */
    static JsonObject pollVote(Engine engine, JsonObject spec, JsonObject fields) {
        String votingId = Engine.str(fields, "voting_id");
        JsonObject poll = Engine.byId(engine.table("polls"), "voting_id", votingId);
        if (poll == null || !"0".equals(Engine.str(poll, "voting_status"))) {
            return Engine.reply("201", "This poll is not open");
        }
        if (count(where(engine, "poll_votes", "voting_id", votingId), "unit_id", Engine.str(fields, "unit_id")) > 0) {
            return Engine.reply("201", "Your vote is already submitted");
        }
        JsonObject option = Engine.byId(engine.table("poll_options"), "voting_option_id", Engine.str(fields, "voting_option_id"));
        if (option == null || !votingId.equals(Engine.str(option, "voting_id"))) {
            return Engine.reply("201", "Please select an option");
        }
        return engine.run(RulesComplaints.plain(spec), fields);
    }

    /** A poll's result: each option's votes and share, and the total. */
    static JsonObject pollResult(Engine engine, JsonObject spec, JsonObject fields) {
        String votingId = Engine.str(fields, "voting_id");
        return result(where(engine, "poll_options", "voting_id", votingId), where(engine, "poll_votes", "voting_id", votingId), "voting_option_id");
    }

    static JsonObject result(JsonArray options, JsonArray votes, String optionColumn) {
        JsonArray result = new JsonArray();
        int best = 0;
        int atBest = 0;
        for (JsonElement e : options) {
            JsonObject option = e.getAsJsonObject();
            int given = count(votes, optionColumn, Engine.str(option, optionColumn));
            JsonObject row = new JsonObject();
            row.addProperty("option_name", Engine.str(option, "option_name"));
            row.addProperty("given_vote", String.valueOf(given));
            row.addProperty("votingPer", percent(given, votes.size()));
            result.add(row);
            atBest = given > best ? 1 : given == best ? atBest + 1 : atBest;
            best = Math.max(best, given);
        }
        JsonObject reply = Engine.reply("200", "");
        reply.addProperty("totalVoting", String.valueOf(votes.size()));
        reply.addProperty("election_tie", best > 0 && atBest > 1);
        reply.add("result", result);
        return reply;
    }

    /** The society's elections: upcoming and open ones ("election"), completed ones (result 2, closed 3). */
    static JsonObject electionList(Engine engine, JsonObject spec, JsonObject fields) {
        JsonArray upcoming = new JsonArray();
        JsonArray completed = new JsonArray();
        for (JsonElement e : where(engine, "elections", "society_id", Engine.str(fields, "society_id"))) {
            String status = Engine.str(e.getAsJsonObject(), "election_status");
            ("2".equals(status) || "3".equals(status) ? completed : upcoming).add(e);
        }
        JsonObject reply = Engine.reply(upcoming.size() + completed.size() > 0 ? "200" : "201", upcoming.size() + completed.size() > 0 ? "" : "No election found");
        reply.add("election", upcoming);
        reply.add("election_completed", completed);
        return reply;
    }

    /** One discussion ("discussion": [it]) with its comments, each with its replies. */
    static JsonObject discussionDetails(Engine engine, JsonObject spec, JsonObject fields) {
        String id = Engine.str(fields, "discussion_forum_id");
        JsonObject discussion = Engine.byId(engine.table("discussions"), "discussion_forum_id", id);
        if (discussion == null) {
            return Engine.reply("201", "Discussion not found");
        }
        JsonObject out = discussion.deepCopy();
        JsonArray comments = new JsonArray();
        for (JsonElement e : where(engine, "discussion_comments", "discussion_forum_id", id)) {
            JsonObject comment = e.getAsJsonObject();
            if (Engine.str(comment, "prent_comment_id").isEmpty()) {
                JsonObject row = comment.deepCopy();
                row.add("sub_comment", where(engine, "discussion_comments", "prent_comment_id", Engine.str(comment, "comment_id")));
                comments.add(row);
            }
        }
        out.add("comment", comments);
        JsonArray list = new JsonArray();
        list.add(out);
        JsonObject reply = Engine.reply("200", "");
        reply.add("discussion", list);
        return reply;
    }

    /** A comment (or, with "prent_comment_id", a reply) on a discussion, counted on it. */
    static JsonObject comment(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject discussion = Engine.byId(engine.table("discussions"), "discussion_forum_id", Engine.str(fields, "discussion_forum_id"));
        if (discussion == null) {
            return Engine.reply("201", "Discussion not found");
        }
        if (Engine.str(fields, "comment_messaage").trim().isEmpty() && Engine.str(fields, "comment_attachment").isEmpty()) {
            return Engine.reply("201", "Please add a comment");
        }
        fields.addProperty("comment_created_date", RulesComplaints.today());
        poster(engine, fields);
        JsonObject reply = engine.run(RulesComplaints.plain(spec), fields);
        discussion.addProperty("total_coments", String.valueOf(where(engine, "discussion_comments", "discussion_forum_id", Engine.str(discussion, "discussion_forum_id")).size()));
        return reply;
    }
    /** The poster's unit, block, initials and picture (a default user.png when none) on a row they add. */
    static void poster(Engine engine, JsonObject fields) {
        JsonObject user = Engine.byId(engine.table("users"), "user_id", Engine.str(fields, "user_id"));
        String first = Engine.str(user, "user_first_name");
        String last = Engine.str(user, "user_last_name");
        String pic = Engine.str(user, "user_profile_pic");
        fields.addProperty("short_name", (first.isEmpty() ? "" : first.substring(0, 1)) + (last.isEmpty() ? "" : last.substring(0, 1)));
        fields.addProperty("user_profile", pic.isEmpty() ? "{server}img/user.png" : pic);
        fields.addProperty("block_name", Engine.str(user, "block_name"));
        fields.addProperty("created_unit", Engine.str(user, "unit_name"));
    }

    /** A new discussion: its date, its poster, and its photo and file ("" when none is posted). */
    static JsonObject addDiscussion(Engine engine, JsonObject spec, JsonObject fields) {
        for (String file : new String[]{"discussion_photo", "discussion_file"}) {
            if (!fields.has(file)) {
                fields.addProperty(file, "");
            }
        }
        fields.addProperty("created_date", RulesComplaints.today());
        poster(engine, fields);
        return engine.run(RulesComplaints.plain(spec), fields);
    }

    /**
     * The society's discussions, each with this member's mute and block of its poster (the chat's
     * chat_blocks), and whether the member muted all.
     */
    static JsonObject discussions(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject reply = engine.run(RulesComplaints.plain(spec), fields);
        String userId = Engine.str(fields, "user_id");
        for (JsonElement e : reply.getAsJsonArray("discussion")) {
            JsonObject row = e.getAsJsonObject();
            row.addProperty("mute_status", "1".equals(Engine.str(muteRow(engine, userId, Engine.str(row, "discussion_forum_id")), "mute")));
            row.addProperty("block_status", RulesChat.blocked(engine, userId, Engine.str(row, "user_id")) ? "1" : "0");
        }
        reply.addProperty("discussion_mute", "1".equals(Engine.str(muteRow(engine, userId, ""), "mute")) ? "1" : "0");
        return reply;
    }

    /** The member's mute row of a discussion ("" for all of them), or null. */
    static JsonObject muteRow(Engine engine, String userId, String discussionId) {
        for (JsonElement e : where(engine, "discussion_mutes", "user_id", userId)) {
            if (discussionId.equals(Engine.str(e.getAsJsonObject(), "discussion_forum_id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A member's mute of one discussion (mute_type is the state its row showed, "1" muted, which
     * turns to the other) or of all (discussion_mute: "1" mute, "0" not), kept per member.
     */
    static JsonObject mute(Engine engine, JsonObject spec, JsonObject fields) {
        String userId = Engine.str(fields, "user_id");
        String discussionId = Engine.str(fields, "discussion_forum_id");
        if (!discussionId.isEmpty() && Engine.byId(engine.table("discussions"), "discussion_forum_id", discussionId) == null) {
            return Engine.reply("201", "Discussion not found");
        }
        JsonObject row = muteRow(engine, userId, discussionId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("user_id", userId);
            row.addProperty("discussion_forum_id", discussionId);
            engine.table("discussion_mutes").add(row);
        }
        String muted = fields.has("discussion_mute") ? Engine.str(fields, "discussion_mute") : "1".equals(Engine.str(fields, "mute_type")) ? "0" : "1";
        row.addProperty("mute", muted);
        return Engine.reply("200", "1".equals(muted) ? "Discussion muted" : "Discussion unmuted");
    }

    /** Whether the member has applied for nomination in the election (200) or not yet (201). */
    static JsonObject electionStatus(Engine engine, JsonObject spec, JsonObject fields) {
        return count(where(engine, "election_nominations", "election_id", Engine.str(fields, "election_id")), "user_id", Engine.str(fields, "user_id")) > 0
                ? Engine.reply("200", "Your nomination is submitted") : Engine.reply("201", "You have not applied yet");
    }

    /** A nomination in an election open for nominations (status 0), once per member. */
    static JsonObject nominate(Engine engine, JsonObject spec, JsonObject fields) {
        JsonObject election = Engine.byId(engine.table("elections"), "election_id", Engine.str(fields, "election_id"));
        if (election == null || !"0".equals(Engine.str(election, "election_status"))) {
            return Engine.reply("201", "Nominations are closed");
        }
        if ("200".equals(Engine.str(electionStatus(engine, spec, fields), "status"))) {
            return Engine.reply("201", "Your nomination is already submitted");
        }
        return engine.run(RulesComplaints.plain(spec), fields);
    }

    /** An election's candidates (its nominations) and whether this unit has voted. */
    static JsonObject electionOptions(Engine engine, JsonObject spec, JsonObject fields) {
        String electionId = Engine.str(fields, "election_id");
        JsonObject reply = Engine.reply("200", "");
        reply.add("option", where(engine, "election_nominations", "election_id", electionId));
        reply.addProperty("voting_submitted", count(where(engine, "election_votes", "election_id", electionId), "unit_id", Engine.str(fields, "unit_id")) > 0 ? "200" : "201");
        return reply;
    }

    /** A unit's vote for a candidate of an election open for voting (status 1), once. */
    static JsonObject electionVote(Engine engine, JsonObject spec, JsonObject fields) {
        String electionId = Engine.str(fields, "election_id");
        JsonObject election = Engine.byId(engine.table("elections"), "election_id", electionId);
        if (election == null || !"1".equals(Engine.str(election, "election_status"))) {
            return Engine.reply("201", "Voting is not open");
        }
        if (count(where(engine, "election_votes", "election_id", electionId), "unit_id", Engine.str(fields, "unit_id")) > 0) {
            return Engine.reply("201", "Your vote is already submitted");
        }
        JsonObject candidate = Engine.byId(engine.table("election_nominations"), "voting_option_id", Engine.str(fields, "voting_option_id"));
        if (candidate == null || !electionId.equals(Engine.str(candidate, "election_id"))) {
            return Engine.reply("201", "Please select a candidate");
        }
        return engine.run(RulesComplaints.plain(spec), fields);
    }

    /** An election's result: each candidate's votes and share, the total, and a tie. */
    static JsonObject electionResult(Engine engine, JsonObject spec, JsonObject fields) {
        String electionId = Engine.str(fields, "election_id");
        return result(where(engine, "election_nominations", "election_id", electionId), where(engine, "election_votes", "election_id", electionId), "voting_option_id");
    }

    /** The society's surveys, each marked submitted when this unit has answered it (is_error when none). */
    static JsonObject surveys(Engine engine, JsonObject spec, JsonObject fields) {
        JsonArray surveys = new JsonArray();
        for (JsonElement e : where(engine, "surveys", "society_id", Engine.str(fields, "society_id"))) {
            JsonObject survey = e.getAsJsonObject().deepCopy();
            survey.addProperty("survey_submited", count(where(engine, "survey_answers", "survey_id", Engine.str(survey, "survey_id")), "unit_id", Engine.str(fields, "unit_id")) > 0);
            surveys.add(survey);
        }
        JsonObject reply = Engine.reply(surveys.size() > 0 ? "200" : "201", surveys.size() > 0 ? "" : "No survey found");
        reply.addProperty("is_error", surveys.size() == 0);
        reply.add("survey", surveys);
        return reply;
    }

    /** A survey's questions with their options; status_code "1" with questions, "0" without. */
    static JsonObject surveyQuestions(Engine engine, JsonObject spec, JsonObject fields) {
        JsonArray questions = new JsonArray();
        for (JsonElement e : where(engine, "survey_questions", "survey_id", Engine.str(fields, "survey_id"))) {
            JsonObject question = e.getAsJsonObject().deepCopy();
            question.add("question_option", where(engine, "survey_options", "survey_question_id", Engine.str(question, "survey_question_id")));
            questions.add(question);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status_code", questions.size() > 0 ? "1" : "0");
        reply.addProperty("message", questions.size() > 0 ? "" : "No question found");
        reply.add("survey", questions);
        return reply;
    }

    /**
     * A unit's answers to a survey: the options and questions come as comma-separated lists, one
     * pair a question; stored once per unit, each option of its own question.
     */
    static JsonObject surveyAnswer(Engine engine, JsonObject spec, JsonObject fields) {
        String surveyId = Engine.str(fields, "survey_id");
        String[] options = Engine.str(fields, "survey_option_id").split(",");
        String[] questions = Engine.str(fields, "survey_question_id").split(",");
        JsonObject reply = new JsonObject();
        if (count(where(engine, "survey_answers", "survey_id", surveyId), "unit_id", Engine.str(fields, "unit_id")) > 0) {
            reply.addProperty("status", "201");
            reply.addProperty("success", "Your answers are already submitted");
            return reply;
        }
        for (int i = 0; i < questions.length; i++) {
            JsonObject option = Engine.byId(engine.table("survey_options"), "survey_option_id", i < options.length ? options[i].trim() : "");
            if (option == null || !questions[i].trim().equals(Engine.str(option, "survey_question_id"))) {
                reply.addProperty("status", "201");
                reply.addProperty("success", "Please answer every question");
                return reply;
            }
        }
        JsonArray answers = engine.table("survey_answers");
        for (int i = 0; i < questions.length; i++) {
            JsonObject answer = new JsonObject();
            answer.addProperty("survey_answer_id", String.valueOf(Engine.nextId(answers, "survey_answer_id")));
            answer.addProperty("survey_id", surveyId);
            answer.addProperty("survey_question_id", questions[i].trim());
            answer.addProperty("survey_option_id", options[i].trim());
            answer.addProperty("unit_id", Engine.str(fields, "unit_id"));
            answer.addProperty("user_id", Engine.str(fields, "user_id"));
            answer.addProperty("society_id", Engine.str(fields, "society_id"));
            answers.add(answer);
        }
        reply.addProperty("status", "200");
        reply.addProperty("success", "Thank you for your answers");
        return reply;
    }

    /** A survey's result: each question's options with their share of the answers, and the units that took part. */
    static JsonObject surveyResult(Engine engine, JsonObject spec, JsonObject fields) {
        JsonArray answers = where(engine, "survey_answers", "survey_id", Engine.str(fields, "survey_id"));
        java.util.Set<String> units = new java.util.HashSet<>();
        for (JsonElement e : answers) {
            units.add(Engine.str(e.getAsJsonObject(), "unit_id"));
        }
        JsonArray questions = new JsonArray();
        for (JsonElement e : where(engine, "survey_questions", "survey_id", Engine.str(fields, "survey_id"))) {
            String questionId = Engine.str(e.getAsJsonObject(), "survey_question_id");
            JsonArray given = where(engine, "survey_answers", "survey_question_id", questionId);
            JsonArray options = new JsonArray();
            for (JsonElement o : where(engine, "survey_options", "survey_question_id", questionId)) {
                JsonObject option = new JsonObject();
                option.addProperty("survey_option_name", Engine.str(o.getAsJsonObject(), "survey_option_name"));
                option.addProperty("voting_per", percent(count(given, "survey_option_id", Engine.str(o.getAsJsonObject(), "survey_option_id")), given.size()));
                options.add(option);
            }
            JsonObject question = new JsonObject();
            question.addProperty("survey_question", Engine.str(e.getAsJsonObject(), "survey_question"));
            question.add("question_option", options);
            questions.add(question);
        }
        JsonObject reply = Engine.reply("200", "");
        reply.addProperty("total_participant", String.valueOf(units.size()));
        reply.add("survey", questions);
        return reply;
    }
}

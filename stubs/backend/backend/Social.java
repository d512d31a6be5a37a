/*
 * Backend stand-in: community posts, replies, tags, likes and reports; news and inspirations;
 * doctors, invites and doctor messages; questions, survey results, terms and feedback.
 */
package backend;

import static backend.BackendServer.array;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.str;

import backend.BackendServer.ApiException;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class Social {

    private static final int PAGE_SIZE = 10;

    private Social() { }

    static void register(BackendServer s) {
        // ---- community
        s.api("GET", "patient-posts", r -> posts(s, r, p -> true));
        s.api("GET", "patient-posts/my-conversations", r -> posts(s, r, p -> num(p, "patient_id") == r.uid
                || s.table("replies").values().stream().anyMatch(x -> num(x, "post_id") == num(p, "id") && num(x, "patient_id") == r.uid)));
        s.api("GET", "patient-posts/for-patient", r -> posts(s, r, p -> String.valueOf(num(p, "patient_id")).equals(r.q("id"))));
        s.api("GET", "tags/search", r -> {
            String name = r.q("name") == null ? "" : r.q("name").trim().replaceFirst("^#", "").toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject tag : s.table("tags").values()) {
                if (!str(tag, "name").toLowerCase().contains(name)) continue;
                JsonArray tagged = posts(s, r, p -> p.getAsJsonArray("tags").asList().stream()
                        .anyMatch(t -> num(t.getAsJsonObject(), "id") == num(tag, "id")));
                found.add(obj("id", tag.get("id"), "name", tag.get("name"), "posts", tagged));
            }
            found.sort(Comparator.comparing(t -> !str(t, "name").equalsIgnoreCase(name)));
            return array(found);
        });
        s.api("POST", "patient-posts", r -> {
            JsonObject b = r.json();
            if (blank(b, "name") || blank(b, "body")) throw new ApiException(422, "Title and text cannot be blank.");
            JsonObject picture = b.get("picture") instanceof JsonObject f ? f : new JsonObject();
            JsonObject post = s.add("posts", obj("patient_id", r.uid, "name", str(b, "name"), "body", str(b, "body"), "replies", 0,
                    "tags", Account.tags(s, b.has("tags") ? b.getAsJsonArray("tags") : new JsonArray()),
                    "photo_base_url", str(picture, "base_url"), "photo_path", str(picture, "path")));
            return post(s, post, r.uid);
        });
        s.api("POST", "patient-posts/report", r -> {
            JsonObject b = r.json();
            JsonObject post = existing(s, "posts", num(b, "post_id"));
            s.mark("report-post", r.uid, num(post, "id"), true);
            s.add("post_reports", obj("patient_id", r.uid, "post_id", post.get("id"), "message", str(b, "message")));
            return obj("message", "The post has been reported.");
        });
        s.api("GET", "patient-post-replies/search", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : s.table("replies").values()) {
                if (String.valueOf(num(x, "post_id")).equals(r.q("post_id"))) list.add(withLikes(s, x, r.uid));
            }
            return array(list);
        });
        s.api("POST", "patient-post-replies", r -> {
            JsonObject b = r.json();
            JsonObject post = existing(s, "posts", num(b, "post_id"));
            if (blank(b, "body")) throw new ApiException(422, "Reply cannot be blank.");
            JsonObject reply = s.add("replies", obj("post_id", post.get("id"), "patient_id", r.uid, "name", str(b, "name"), "body", str(b, "body"),
                    "tags", Account.tags(s, b.has("tags") ? b.getAsJsonArray("tags") : new JsonArray())));
            post.addProperty("replies", num(post, "replies") + 1);
            post.addProperty("updated_at", BackendServer.now());
            JsonObject me = Account.profile(s, r.uid), author = Account.profile(s, num(post, "patient_id"));
            me.addProperty("replies", num(me, "replies") + 1);
            if (author != me) author.addProperty("new_replies", num(author, "new_replies") + 1);
            return withLikes(s, reply, r.uid);
        });
        like(s, "patient-post-likes", "post_id", "posts");
        like(s, "patient-post-reply-likes", "reply_id", "replies");

        // ---- news and inspirations (a news like may name an inspiration: the library likes inspirations that way)
        s.api("GET", "news", r -> page(s, r, "news", false));
        s.api("GET", "news/my", r -> page(s, r, "news", true));
        s.api("GET", "news/read", r -> s.mark("read", r.uid, num(existing(s, "news", Long.parseLong(r.q("id"))), "id"), true));
        s.api("GET", "news/hide", r -> obj("hidden", s.mark("hide", r.uid, num(existing(s, "news", Long.parseLong(r.q("id"))), "id"), true) || true));
        like(s, "news-likes", "news_id", "news", "inspirations");
        s.api("GET", "inspirations/my", r -> page(s, r, "inspirations", false));
        s.api("GET", "inspirations/(\\d+)", r -> item(s, existing(s, "inspirations", r.id()), r.uid));
        s.api("GET", "inspirations/read", r -> s.mark("read", r.uid, num(existing(s, "inspirations", Long.parseLong(r.q("id"))), "id"), true));
        s.api("GET", "inspirations/read-all", r -> {
            for (long id : s.table("inspirations").keySet()) s.mark("read", r.uid, id, true);
            return obj();
        });
        s.api("GET", "inspirations/hide", r -> obj("hidden", s.mark("hide", r.uid, num(existing(s, "inspirations", Long.parseLong(r.q("id"))), "id"), true) || true));
        like(s, "inspiration-likes", "inspiration_id", "inspirations");

        // ---- doctor messages
        s.api("GET", "doctor-messages/my", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : released(s, "doctor_messages")) {
                JsonObject out = m.deepCopy();
                out.addProperty("liked", s.marked("like", r.uid, num(m, "id")) ? "1" : "0");
                out.addProperty("isRead", s.marked("read", r.uid, num(m, "id")) ? "1" : "0");
                for (JsonObject a : s.mine("answers", r.uid)) if (num(a, "message_id") == num(m, "id")) out.add("myAnswer", a);
                list.add(out);
            }
            return array(list);
        });
        s.api("POST", "doctor-messages/read-all", r -> {
            for (long id : s.table("doctor_messages").keySet()) s.mark("read", r.uid, id, true);
            return obj();
        });
        like(s, "doctor-message-likes", "message_id", "doctor_messages");
        s.api("POST", "doctor-message-answers", r -> {
            JsonObject b = r.json();
            long messageId = num(existing(s, "doctor_messages", num(b, "message_id")), "id");
            if (blank(b, "body")) throw new ApiException(422, "Answer cannot be blank.");
            s.mine("answers", r.uid).stream().filter(a -> num(a, "message_id") == messageId).forEach(a -> s.table("answers").remove(num(a, "id")));
            JsonObject a = s.add("answers", obj("message_id", messageId, "patient_id", r.uid, "body", str(b, "body")));
            return obj("message_id", messageId, "patient_id", r.uid, "body", a.get("body"), "created_at", a.get("created_at"), "updated_at", a.get("updated_at"));
        });

        // ---- doctors and invites
        s.api("GET", "doctor-codes/search", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : s.table("doctor_codes").values()) {
                String text = (str(d, "first_name") + " " + str(d, "last_name") + " " + str(d, "city") + " " + str(d, "state") + " " + str(d, "zip")
                        + " " + str(d, "npi") + " " + str(d, "code")).toLowerCase();
                boolean all = true;
                for (String word : (r.q("q") == null ? "" : r.q("q")).toLowerCase().split("\\s+")) all &= text.contains(word);
                if (all) list.add(d);
            }
            return array(list);
        });
        s.api("POST", "doctor-from-patients", r -> {
            JsonObject b = r.json();
            Doctors.check(b);
            s.mine("pending_doctors", r.uid).forEach(d -> s.table("pending_doctors").remove(num(d, "id")));
            JsonObject d = obj("patient_id", r.uid, "status", 0);
            return invite(s, d, b, true);
        });
        s.api("GET", "doctor-from-patients/my", r -> s.mine("pending_doctors", r.uid).stream().findFirst().orElse(new JsonObject()));
        s.api("PUT", "doctor-from-patients/(\\d+)", r -> {
            JsonObject b = r.json();
            Doctors.check(b);
            return invite(s, s.get("pending_doctors", r.id(), r.uid), b, false);
        });
        s.api("DELETE", "doctor-from-patients/(\\d+)", r -> s.table("pending_doctors").remove(num(s.get("pending_doctors", r.id(), r.uid), "id")));

        // ---- questions, surveys, terms, feedback
        s.open("GET", "api/v2/question/list-questions", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject q : s.table("questions").values()) {
                JsonObject out = q.deepCopy();
                for (JsonElement a : out.getAsJsonArray("answer")) a.getAsJsonObject().addProperty("image_base_url", s.url() + "files");
                out.add("answers", out.get("answer"));
                list.add(out);
            }
            return list;
        });
        s.api("POST", "question/add-answer", r -> {
            JsonArray chosen = new JsonArray();
            for (JsonElement e : r.json().getAsJsonArray("answers")) {
                JsonObject qa = e.getAsJsonObject();
                JsonObject q = existing(s, "questions", num(qa, "question_id"));
                JsonElement answer = null;
                for (JsonElement a : q.getAsJsonArray("answer")) if (num(a.getAsJsonObject(), "id") == num(qa, "answer_id")) answer = a;
                if (answer == null) throw new ApiException(422, "Answer " + num(qa, "answer_id") + " does not belong to question " + num(q, "id") + ".");
                s.mine("question_answers", r.uid).stream().filter(x -> num(x, "question_id") == num(q, "id"))
                        .forEach(x -> s.table("question_answers").remove(num(x, "id")));
                s.add("question_answers", obj("patient_id", r.uid, "question_id", q.get("id"), "answer_id", answer.getAsJsonObject().get("id")));
                chosen.add(answer);
            }
            return chosen;
        });
        for (String path : new String[]{"survey-results", "map-results"}) {
            s.api("POST", path, r -> {
                JsonObject b = r.json();
                b.addProperty("patient_id", r.uid);
                s.add("survey_results", b);
                if (s.table("top_picks").containsKey(num(b, "survey_id"))) s.mark("done", r.uid, num(b, "survey_id"), true);
                return obj();
            });
        }
        s.open("GET", "api/v2/pages/slug/terms", r -> s.data.get("terms"));
        s.api("POST", "feedbacks", r -> {
            JsonObject b = r.json();
            if (blank(b, "body")) throw new ApiException(422, "Feedback cannot be blank.");
            return s.add("feedbacks", obj("patient_id", r.uid, "body", str(b, "body")));
        });
    }

    private static boolean blank(JsonObject o, String key) {
        return str(o, key) == null || str(o, key).isBlank();
    }

    private static JsonObject existing(BackendServer s, String table, long id) {
        JsonObject o = s.table(table).get(id);
        if (o == null) throw new ApiException(404, "Object not found: " + id);
        return o;
    }

    /** POST {path} {patient_id, idField} likes, DELETE {path}/{id} unlikes, an item of one of those tables. */
    private static void like(BackendServer s, String path, String idField, String... tables) {
        Function<Long, Long> check = id -> {
            for (String t : tables) if (s.table(t).containsKey(id)) return id;
            throw new ApiException(404, "Object not found: " + id);
        };
        s.api("POST", path, r -> s.mark("like", r.uid, check.apply(num(r.json(), idField)), true));
        s.api("DELETE", path + "/(\\d+)", r -> s.mark("like", r.uid, check.apply(r.id()), false));
    }

    /** A post or reply as the viewer sees it: likes, isLiked "1"/"0", the author's profile, reported. */
    private static JsonObject withLikes(BackendServer s, JsonObject o, long viewer) {
        JsonObject out = o.deepCopy();
        out.addProperty("likes", s.countMarks("like", num(o, "id")));
        out.addProperty("isLiked", s.marked("like", viewer, num(o, "id")) ? "1" : "0");
        out.add("patient", Account.render(s, num(o, "patient_id"), viewer));
        return out;
    }

    private static JsonObject post(BackendServer s, JsonObject p, long viewer) {
        JsonObject out = withLikes(s, p, viewer);
        out.addProperty("reported", s.marked("report-post", viewer, num(p, "id")));
        return out;
    }

    private static JsonArray posts(BackendServer s, BackendServer.Req r, java.util.function.Predicate<JsonObject> filter) {
        String sort = r.q("sort") == null ? "-updated_at" : r.q("sort").trim();
        String key = sort.replaceFirst("^-", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : s.table("posts").values()) if (filter.test(p)) list.add(post(s, p, r.uid));
        int sign = sort.startsWith("-") ? -1 : 1;
        // Posts of the same second keep the order they were written in.
        list.sort(Comparator.comparingLong((JsonObject p) -> sign * num(p, key)).thenComparingLong(p -> sign * num(p, "id")));
        return array(list);
    }

    private static JsonObject invite(BackendServer s, JsonObject d, JsonObject b, boolean create) {
        for (String k : new String[]{"name", "phone", "email", "address", "city", "type", "doctor_code_id"}) if (b.has(k)) d.add(k, b.get(k));
        return create ? s.add("pending_doctors", d) : d;
    }

    /** Items of a reference table already released (release_date or published not in the future), newest first. */
    private static List<JsonObject> released(BackendServer s, String table) {
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : s.table(table).values()) if (date(o).compareTo(now) <= 0) list.add(o);
        list.sort(Comparator.comparing(Social::date).reversed());
        return list;
    }

    private static String date(JsonObject o) {
        return String.valueOf(o.has("published") ? str(o, "published") : str(o, "release_date"));
    }

    /** A news item or inspiration for the viewer: isLiked, isRead and likes_count. */
    private static JsonObject item(BackendServer s, JsonObject o, long uid) {
        JsonObject out = o.deepCopy();
        long id = num(o, "id");
        boolean liked = s.marked("like", uid, id), read = s.marked("read", uid, id);
        out.addProperty("likes_count", num(o, "likes_count") + s.countMarks("like", id));
        if (o.has("published")) {
            out.addProperty("isLiked", liked ? "1" : "0");
            out.addProperty("isRead", read ? "1" : "0");
        } else {
            out.addProperty("isLiked", liked);
            out.addProperty("isRead", read ? "1" : "0");
            out.addProperty("image_base_url", s.url() + "files");
        }
        return out;
    }

    /** One 1-based page of news or inspirations, with the page count in X-Pagination-Page-Count. */
    private static JsonArray page(BackendServer s, BackendServer.Req r, String table, boolean likedOnly) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : released(s, table)) {
            long id = num(o, "id");
            if (!s.marked("hide", r.uid, id) && (!likedOnly || s.marked("like", r.uid, id))) list.add(item(s, o, r.uid));
        }
        if (String.valueOf(r.q("sort")).toLowerCase().contains("like")) list.sort(Comparator.comparingLong(o -> -num(o, "likes_count")));
        int page = Math.max(1, r.q("page") == null ? 1 : Integer.parseInt(r.q("page")));
        int pages = Math.max(1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        Map<String, Object> headers = Map.of("X-Pagination-Page-Count", pages, "X-Pagination-Current-Page", page,
                "X-Pagination-Per-Page", PAGE_SIZE, "X-Pagination-Total-Count", list.size());
        headers.forEach((k, v) -> r.ex.getResponseHeaders().set(k, String.valueOf(v)));
        return array(list.subList(Math.min(list.size(), (page - 1) * PAGE_SIZE), Math.min(list.size(), page * PAGE_SIZE)));
    }
}

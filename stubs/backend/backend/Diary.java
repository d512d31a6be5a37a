/*
 * Backend stand-in: the diary. Headaches (condition trackers) with their auras, details and
 * triggers, notes, medications and their trackers, mood, stress, statistics, the home screen's
 * today/insight summaries, the weather timeline and the PDF reports, all computed from what was
 * stored.
 */
package backend;

import static backend.BackendServer.array;
import static backend.BackendServer.now;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.str;
import static backend.BackendServer.today;

import backend.BackendServer.ApiException;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

final class Diary {

    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Diary() { }

    static void register(BackendServer s) {
        // ---- the user's vocabularies: global items of the data file plus the user's own
        for (String[] v : new String[][]{{"condition-triggers", "triggers"}, {"condition-details", "details"}, {"condition-auras", "auras"}}) {
            s.api("GET", v[0], r -> array(vocabulary(s, v[1], r.uid)));
            s.api("POST", v[0], r -> {
                String name = str(r.json(), "name");
                if (name == null || name.isBlank()) throw new ApiException(422, "Name cannot be blank.");
                return s.add(v[1], obj("condition_id", 1, "name", name.trim(), "status", 1, "created_by", r.uid));
            });
            s.api("DELETE", v[0] + "/(\\d+)", r -> {
                JsonObject item = s.table(v[1]).get(r.id());
                if (item == null || num(item, "created_by") != r.uid) throw new ApiException(404, "Object not found: " + r.id());
                return s.table(v[1]).remove(r.id());
            });
        }

        // ---- headaches
        s.api("POST", "condition-trackers", r -> render(s, saveHeadache(s, r.uid, r.json(), null)));
        s.api("PUT", "condition-trackers/(\\d+)", r -> render(s, saveHeadache(s, r.uid, r.json(), s.get("headaches", r.id(), r.uid))));
        s.api("DELETE", "condition-trackers/(\\d+)", r -> s.table("headaches").remove(s.get("headaches", r.id(), r.uid).get("id").getAsLong()));
        s.api("GET", "condition-trackers/unfinished-headache", r -> {
            for (JsonObject h : headaches(s, r.uid, "0000", "9999")) if (end(h, false) == null) return render(s, h);
            return obj();
        });
        s.api("GET", "condition-trackers/check-time", r -> overlapping(s, r.uid, time(r.q("start_time")), time(r.q("end_time")), -1) != null);
        s.api("GET", "condition-trackers/day", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject h : headaches(s, r.uid, r.q("date"), r.q("date"))) list.add(render(s, h));
            return list;
        });
        s.api("GET", "condition-trackers/range-days", r -> {
            Map<String, List<JsonObject>> days = byDate(headaches(s, r.uid, r.q("from"), r.q("to")));
            JsonArray list = new JsonArray();
            days.forEach((date, hs) -> {
                JsonObject last = hs.get(hs.size() - 1);
                list.add(obj("date", date, "parent_tracker_id", hs.get(0).get("id"), "datetime_to", str(last, "datetime_to"),
                        "aura", hs.stream().mapToLong(h -> num(h, "aura")).max().orElse(0),
                        "has_note", notes(s, r.uid, date, date).isEmpty() ? 0 : 1,
                        "max_severity", hs.stream().mapToLong(h -> num(h, "severity_score")).max().orElse(0),
                        "severity_score", hs.stream().mapToLong(h -> num(h, "severity_score")).average().orElse(0)));
            });
            return list;
        });
        s.api("GET", "condition-trackers/no-migraines", r -> {
            TreeSet<LocalDate> days = new TreeSet<>();
            for (JsonObject h : headaches(s, r.uid, "0000", "9999")) {
                for (LocalDate d = start(h).toLocalDate(); !d.isAfter(end(h, true).toLocalDate()); d = d.plusDays(1)) days.add(d);
            }
            LocalDate since = LocalDate.ofEpochDay(num(s.table("users").get(r.uid), "created_at") / 86400);
            if (!days.isEmpty() && days.first().isBefore(since)) since = days.first();
            LocalDate prev = since.minusDays(1), bestStart = LocalDate.now(), bestEnd = LocalDate.now();
            long best = 0;
            for (LocalDate d : concat(days, LocalDate.now().plusDays(1))) {
                long gap = d.toEpochDay() - prev.toEpochDay() - 1;
                if (gap > best) {
                    best = gap;
                    bestStart = prev.plusDays(1);
                    bestEnd = d.minusDays(1);
                }
                prev = d;
            }
            return obj("full_image", s.url() + "files/static/no-migraines.png", "longest_streak", best,
                    "longest_streak_start", bestStart.toString(), "longest_streak_end", bestEnd.toString(),
                    "days_from_last_headache", LocalDate.now().toEpochDay() - (days.isEmpty() ? since : days.last()).toEpochDay());
        });

        // ---- notes
        s.api("GET", "condition-notes/date", r -> array(notes(s, r.uid, r.q("from"), r.q("to"))));
        s.api("GET", "condition-notes/day", r -> array(notes(s, r.uid, today(), today())));
        s.api("POST", "condition-notes", r -> {
            JsonObject b = r.json();
            if (str(b, "body") == null || str(b, "body").isBlank()) throw new ApiException(422, "Note cannot be blank.");
            return s.add("notes", obj("patient_id", r.uid, "body", str(b, "body"), "date", str(b, "date") == null ? today() : str(b, "date"),
                    "condition_tracker_id", b.get("condition_tracker_id"), "point", b.get("point")));
        });
        s.api("PUT", "condition-notes/(\\d+)", r -> {
            JsonObject note = s.get("notes", r.id(), r.uid);
            note.addProperty("body", str(r.json(), "body"));
            note.addProperty("updated_at", now());
            return note;
        });
        s.api("DELETE", "condition-notes/(\\d+)", r -> s.table("notes").remove(s.get("notes", r.id(), r.uid).get("id").getAsLong()));

        // ---- medications: the catalogue, the user's own list (record id = medication_id) and what was taken
        s.api("GET", "medications", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : s.table("medications").values()) if (visible(m, r.uid)) list.add(medication(s, m, r.uid));
            return list;
        });
        s.api("GET", "medications/search", r -> {
            String q = r.q("name") == null ? "" : r.q("name").toLowerCase();
            JsonArray list = new JsonArray();
            for (JsonObject m : s.table("medications").values()) {
                if (visible(m, r.uid) && (String.valueOf(str(m, "name")) + " " + str(m, "synonyms")).toLowerCase().contains(q)) list.add(medication(s, m, r.uid));
            }
            return list;
        });
        s.api("POST", "medications", r -> {
            Map<String, String> f = r.form();
            if (f.getOrDefault("name", "").isBlank()) throw new ApiException(422, "Name cannot be blank.");
            JsonObject m = s.add("medications", obj("name", f.get("name").trim(), "synonyms", f.get("synonyms"), "description", f.get("description"),
                    "preventive", Integer.parseInt(f.getOrDefault("preventive", "0")), "rating", 0, "status", 1, "daily", 0, "created_by", String.valueOf(r.uid)));
            return medication(s, m, r.uid);
        });
        s.api("GET", "my-medications", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject my : s.mine("my_medications", r.uid)) list.add(myMedication(s, my, r.uid));
            return list;
        });
        s.api("POST", "my-medications", r -> {
            Map<String, String> f = r.form();
            long medicationId = Long.parseLong(f.getOrDefault("medication_id", "0"));
            if (!s.table("medications").containsKey(medicationId)) throw new ApiException(404, "Medication not found.");
            JsonObject my = findMine(s, r.uid, medicationId);
            if (my == null) my = s.add("my_medications", obj("patient_id", r.uid, "medication_id", medicationId));
            if (f.containsKey("description")) my.addProperty("description", f.get("description"));
            if (f.containsKey("rating")) my.addProperty("rating", Integer.parseInt(f.get("rating")));
            return obj("id", medicationId, "patient_id", r.uid, "medication_id", medicationId, "created_at", my.get("created_at"), "updated_at", now());
        });
        s.api("PUT", "my-medications/(\\d+)", r -> {
            JsonObject my = findMine(s, r.uid, r.id());
            if (my == null) throw new ApiException(404, "Object not found: " + r.id());
            Map<String, String> f = r.form();
            if (s.table("medications").containsKey(Long.parseLong(f.getOrDefault("medication_id", "0")))) {
                my.addProperty("medication_id", Long.parseLong(f.get("medication_id")));
            }
            my.addProperty("description", f.get("description"));
            my.addProperty("rating", Integer.parseInt(f.getOrDefault("rating", "0")));
            return myMedication(s, my, r.uid);
        });
        s.api("DELETE", "my-medications/(\\d+)", r -> {
            JsonObject my = findMine(s, r.uid, r.id());
            if (my == null) throw new ApiException(404, "Object not found: " + r.id());
            return s.table("my_medications").remove(my.get("id").getAsLong());
        });
        s.api("POST", "medication-trackers/batch", r -> {
            JsonObject b = r.json();
            long headacheId = num(b, "condition_tracker_id");
            JsonObject h = headacheId == 0 ? null : s.get("headaches", headacheId, r.uid);
            s.mine("med_sets", r.uid).stream().filter(m -> headacheId != 0 && num(m, "condition_tracker_id") == headacheId)
                    .forEach(m -> s.table("med_sets").remove(m.get("id").getAsLong()));
            JsonArray meds = b.getAsJsonArray("medications");
            if (meds != null && !meds.isEmpty()) {
                s.add("med_sets", obj("patient_id", r.uid, "condition_tracker_id", headacheId, "type", "headache",
                        "date", str(b, "date") != null ? str(b, "date") : h != null ? str(h, "date") : today(),
                        "time", h != null ? str(h, "datetime_from").substring(11, 19) : LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm")),
                        "efficiency", avg(meds, "efficiency"), "medications", meds));
            }
            return obj();
        });
        s.api("POST", "medication-trackers/as-needed", r -> {
            JsonObject b = r.json();
            b.addProperty("patient_id", r.uid);
            return s.add("med_sets", b);
        });
        s.api("POST", "medication-trackers/big-batch", r -> {
            for (JsonElement e : r.jsonArray()) {
                JsonObject set = e.getAsJsonObject();
                for (JsonElement m : set.getAsJsonArray("medications")) {
                    JsonObject med = m.getAsJsonObject();
                    if (num(med, "medication_id") == 0) med.addProperty("medication_id", num(med, "id"));
                }
                // A set sent again (same date, time and type) is updated: its efficiency and medications.
                JsonObject known = s.mine("med_sets", r.uid).stream().filter(m -> String.valueOf(str(m, "date")).equals(str(set, "date"))
                        && String.valueOf(str(m, "time")).equals(str(set, "time")) && String.valueOf(str(m, "type")).equals(str(set, "type"))).findFirst().orElse(null);
                if (known != null) {
                    known.add("efficiency", set.get("efficiency"));
                    known.add("medications", set.get("medications"));
                    continue;
                }
                set.addProperty("patient_id", r.uid);
                s.add("med_sets", set);
            }
            return obj();
        });
        s.api("GET", "medication-trackers/date", r -> medicationSets(s, r.uid, r.q("date") + " 00:00:00", r.q("date") + " 23:59:59"));
        s.api("GET", "medication-trackers/during-headache", r -> medicationSets(s, r.uid, r.q("datetime_from"), r.q("datetime_to")));
        s.api("GET", "medication-trackers/count-for-date", r -> {
            JsonArray sets = r.q("date") != null ? medicationSets(s, r.uid, r.q("date") + " 00:00:00", r.q("date") + " 23:59:59")
                    : medicationSets(s, r.uid, r.q("datetime_from"), r.q("datetime_to"));
            long count = 0;
            for (JsonElement set : sets) for (JsonElement m : set.getAsJsonObject().getAsJsonArray("medications")) count += num(m.getAsJsonObject(), "count");
            return obj("count", count);
        });

        // ---- mood and stress
        s.api("GET", "mood-trackers/date", r -> {
            JsonObject mood = mood(s, r.uid, r.q("date"));
            return obj("value", mood == null ? null : mood.get("value"), "date", r.q("date"));
        });
        s.api("POST", "mood-trackers/date", r -> {
            JsonObject b = r.json();
            String date = str(b, "date") == null ? today() : str(b, "date");
            JsonObject mood = mood(s, r.uid, date);
            if (mood == null) mood = s.add("moods", obj("patient_id", r.uid, "date", date));
            mood.add("value", b.get("value"));
            return obj("value", mood.get("value"), "date", date);
        });
        s.api("POST", "mood-trackers/clear", r -> {
            JsonObject mood = mood(s, r.uid, r.q("date"));
            if (mood != null) s.table("moods").remove(mood.get("id").getAsLong());
            return obj();
        });
        s.api("GET", "stress-trackers/average-for-date", r -> stress(s, r.uid, r.q("date")));
        s.api("POST", "stress-trackers/add", r -> {
            JsonObject b = r.json();
            String date = str(b, "date") == null ? today() : str(b, "date").substring(0, 10);
            s.add("stress", obj("patient_id", r.uid, "value", num(b, "value"), "date", date));
            return stress(s, r.uid, date);
        });
        s.api("POST", "stress-trackers/clear", r -> {
            s.mine("stress", r.uid).stream().filter(e -> today().equals(str(e, "date"))).forEach(e -> s.table("stress").remove(e.get("id").getAsLong()));
            return stress(s, r.uid, today());
        });

        // ---- statistics and the home screen
        s.api("GET", "statistics/day", r -> {
            JsonArray hs = new JsonArray();
            for (JsonObject h : headaches(s, r.uid, r.q("date"), r.q("date"))) hs.add(render(s, h));
            JsonObject mood = mood(s, r.uid, r.q("date"));
            return obj("headaches", hs, "mood", obj("value", mood == null ? null : mood.get("value"), "date", r.q("date")),
                    "medications", medicationSets(s, r.uid, r.q("date") + " 00:00:00", r.q("date") + " 23:59:59"), "stress", stress(s, r.uid, r.q("date")));
        });
        s.api("GET", "statistics/all-stats", r -> statistics(s, r.uid, r.q("from"), r.q("to"), false));
        s.api("GET", "statistics/charts", r -> statistics(s, r.uid, r.q("from"), r.q("to"), true));
        s.api("GET", "statistics/weather-chart", r -> weatherChart(s, r.uid, LocalDate.parse(r.q("from").substring(0, 10)), LocalDate.parse(r.q("to").substring(0, 10))));
        s.api("GET", "today/list", r -> {
            JsonArray picks = new JsonArray();
            for (JsonElement p : topPicks(s, r.uid)) if (!p.getAsJsonObject().get("done").getAsBoolean()) picks.add(p);
            boolean unreadMessage = s.table("doctor_messages").keySet().stream().anyMatch(id -> !s.marked("read", r.uid, id));
            boolean unreadInspiration = s.table("inspirations").keySet().stream().anyMatch(id -> !s.marked("read", r.uid, id) && !s.marked("hide", r.uid, id));
            return obj("stress", stress(s, r.uid, today()), "topPicks", picks, "hasDoctorMessage", unreadMessage,
                    "communityMessagesCount", num(Account.profile(s, r.uid), "new_replies"), "headacheCount", headaches(s, r.uid, today(), today()).size(),
                    "banner_small", banners(s, "small"), "large_banner_frequency", s.data.get("large_banner_frequency"), "unread_inspiration", unreadInspiration);
        });
        s.api("GET", "today/advertisement", r -> banners(s, String.valueOf(r.q("type"))));
        s.api("GET", "today/insight", r -> insight(s, r.uid));
        s.api("GET", "top-pick/list", r -> topPicks(s, r.uid));
        s.api("GET", "top-pick/reset", r -> {
            for (long id : s.table("top_picks").keySet()) s.mark("done", r.uid, id, false);
            return obj();
        });

        // ---- the weather timeline (Visual Crossing's path and shape), and the PDF links of BuildConfig
        s.open("GET", "VisualCrossingWebServices/rest/services/timeline/(-?[0-9.]+),(-?[0-9.]+)/(\\d+)", r -> {
            // This stub accepts any non-blank key and checks it against nothing, unlike Visual
            // Crossing, which rejects a key that belongs to no account.
            if (r.q("key") == null || r.q("key").isBlank()) throw new ApiException(401, "No API key or session found.");
            double lat = Double.parseDouble(r.m.group(1)), lng = Double.parseDouble(r.m.group(2));
            LocalDateTime at = LocalDateTime.ofEpochSecond(Long.parseLong(r.m.group(3)), 0, ZoneOffset.UTC);
            JsonObject current = weather(lat, lng, at);
            current.addProperty("datetime", at.toLocalTime().withNano(0).toString());
            JsonObject day = weather(lat, lng, at.toLocalDate().atTime(12, 0));
            day.addProperty("datetime", at.toLocalDate().toString());
            // Here tempmax and tempmin are single readings of the formula at 15:00 and 03:00, not
            // the highest and lowest of the day's values as Visual Crossing reports them.
            day.addProperty("tempmax", weather(lat, lng, at.toLocalDate().atTime(15, 0)).get("temp").getAsDouble());
            day.addProperty("tempmin", weather(lat, lng, at.toLocalDate().atTime(3, 0)).get("temp").getAsDouble());
            JsonArray days = new JsonArray();
            days.add(day);
            // The answer always gives the timezone as UTC with offset 0, and the epoch in the path
            // is read as UTC, whereas Visual Crossing answers with the location's own timezone and
            // offset.
            return obj("latitude", lat, "longitude", lng, "timezone", "UTC", "tzoffset", 0, "days", days, "currentConditions", current);
        });
        s.open("GET", "get", r -> pdf(r, s, "Headache report", uid -> {
            List<String> lines = new ArrayList<>();
            JsonObject sum = statistics(s, uid, r.q("from"), r.q("to"), false).getAsJsonObject("summary");
            lines.add("Headaches: " + sum.get("total_headaches_count") + ", average severity " + sum.get("average_severity")
                    + ", total duration " + num(sum, "sum_duration") / 60 + " min, average stress " + sum.get("average_stress"));
            for (JsonObject h : headaches(s, uid, r.q("from"), r.q("to"))) {
                lines.add(str(h, "datetime_from") + " - " + end(h, true).format(DT) + "  severity " + num(h, "severity_score")
                        + (num(h, "aura") > 0 ? "  aura" : "") + "  triggers: " + names(render(s, h).getAsJsonArray("triggers")));
            }
            for (JsonElement set : medicationSets(s, uid, r.q("from") + " 00:00:00", r.q("to") + " 23:59:59")) {
                JsonObject m = set.getAsJsonObject();
                lines.add(str(m, "date") + " " + str(m, "time") + "  taken: " + names(m.getAsJsonArray("medications")));
            }
            return lines;
        }));
        s.open("GET", "notes-pdf", r -> pdf(r, s, "Notes", uid -> {
            List<String> lines = new ArrayList<>();
            for (JsonObject n : notes(s, uid, r.q("from"), r.q("to"))) lines.add(str(n, "date") + "  " + str(n, "body"));
            return lines;
        }));
    }

    // ---- headaches

    static LocalDateTime time(String t) {
        if (t == null || t.isBlank()) return null;
        t = t.replace('T', ' ');
        return LocalDateTime.parse(t.length() == 10 ? t + " 00:00:00" : t.length() == 16 ? t + ":00" : t.substring(0, 19), DT);
    }

    static LocalDateTime start(JsonObject h) {
        return time(str(h, "datetime_from"));
    }

    /** The headache's end; an ongoing one (no end yet) ends now when orNow, else null. */
    static LocalDateTime end(JsonObject h, boolean orNow) {
        String fin = str(h, "datetime_to_final");
        LocalDateTime to = time(fin != null && !fin.isBlank() ? fin : str(h, "datetime_to"));
        if (to != null || !orNow) return to;
        LocalDateTime now = LocalDateTime.now().withNano(0);
        return now.isAfter(start(h)) ? now : start(h);
    }

    private static JsonObject overlapping(BackendServer s, long uid, LocalDateTime from, LocalDateTime to, long self) {
        for (JsonObject h : s.mine("headaches", uid)) {
            if (num(h, "id") != self && from.isBefore(end(h, true)) && start(h).isBefore(to)) return h;
        }
        return null;
    }

    private static JsonObject saveHeadache(BackendServer s, long uid, JsonObject b, JsonObject rec) {
        LocalDateTime from = start(b);
        if (from == null) throw new ApiException(422, "Start time cannot be blank.");
        LocalDateTime to = end(b, true);
        if (to.isBefore(from)) throw new ApiException(422, "The headache ends before it starts.");
        JsonObject other = overlapping(s, uid, from, to.equals(from) ? to.plusSeconds(1) : to, rec == null ? -1 : num(rec, "id"));
        if (other != null) throw new ApiException(422, "The headache overlaps the headache of " + str(other, "datetime_from") + ".");
        if (rec == null) rec = s.add("headaches", new JsonObject());
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (!Set.of("id", "patient_id", "parent", "triggers", "details", "auras", "note", "severityScore", "created_at").contains(e.getKey())) {
                rec.add(e.getKey(), e.getValue());
            }
        }
        long severity = num(b, "severity_score");
        if (b.get("severity") instanceof JsonArray segments) {
            for (JsonElement seg : segments) severity = Math.max(severity, num(seg.getAsJsonObject(), "severity_score"));
        }
        rec.addProperty("severity_score", severity);
        rec.addProperty("patient_id", uid);
        rec.addProperty("condition_id", 1);
        rec.addProperty("date", from.toLocalDate().toString());
        rec.addProperty("duration", end(b, false) == null ? 0 : Duration.between(from, to).getSeconds());
        rec.addProperty("updated_at", now());
        // The headache's note is kept as the user's note of that day, tied to the headache.
        if (b.get("note") instanceof JsonObject note && str(note, "body") != null) {
            JsonObject kept = null;
            for (JsonObject n : s.mine("notes", uid)) if (num(n, "condition_tracker_id") == num(rec, "id")) kept = n;
            if (kept == null) kept = s.add("notes", obj("patient_id", uid, "date", from.toLocalDate().toString(), "condition_tracker_id", num(rec, "id")));
            kept.addProperty("body", str(note, "body"));
        }
        return rec;
    }

    /** A stored headache with its vocabularies, its note and camelCase severityScore (for CalendarDayTrackResponse). */
    static JsonObject render(BackendServer s, JsonObject h) {
        JsonObject out = h.deepCopy();
        for (String[] k : new String[][]{{"trigger_ids", "triggers"}, {"detail_ids", "details"}, {"aura_ids", "auras"}}) {
            JsonArray items = new JsonArray();
            if (h.get(k[0]) instanceof JsonArray ids) {
                for (JsonElement id : ids) if (s.table(k[1]).containsKey(id.getAsLong())) items.add(s.table(k[1]).get(id.getAsLong()));
            }
            out.add(k[1], items);
        }
        for (JsonObject n : s.mine("notes", num(h, "patient_id"))) if (num(n, "condition_tracker_id") == num(h, "id")) out.add("note", n);
        out.add("severityScore", h.get("severity_score"));
        // The app reads a headache's end from "datetime_to_final": the end once it has one, no value while it runs.
        LocalDateTime end = end(h, false);
        out.add("datetime_to_final", end == null ? null : new JsonPrimitive(end.format(DT)));
        return out;
    }

    /** The user's headaches starting between two dates (inclusive), oldest first. */
    static List<JsonObject> headaches(BackendServer s, long uid, String from, String to) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : s.mine("headaches", uid)) if (between(str(h, "date"), from, to)) list.add(h);
        list.sort(Comparator.comparing(h -> str(h, "datetime_from")));
        return list;
    }

    private static boolean between(String date, String from, String to) {
        return date != null && (from == null || date.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                && (to == null || date.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0);
    }

    private static List<LocalDate> concat(TreeSet<LocalDate> days, LocalDate last) {
        List<LocalDate> list = new ArrayList<>(days.headSet(last));
        list.add(last);
        return list;
    }

    private static Map<String, List<JsonObject>> byDate(List<JsonObject> list) {
        Map<String, List<JsonObject>> map = new TreeMap<>();
        for (JsonObject o : list) map.computeIfAbsent(str(o, "date"), k -> new ArrayList<>()).add(o);
        return map;
    }

    private static List<JsonObject> vocabulary(BackendServer s, String table, long uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : s.table(table).values()) if (!o.has("created_by") || num(o, "created_by") == uid) list.add(o);
        return list;
    }

    static List<JsonObject> notes(BackendServer s, long uid, String from, String to) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : s.mine("notes", uid)) if (between(str(n, "date"), from, to)) list.add(n);
        list.sort(Comparator.comparing(n -> str(n, "date")));
        return list;
    }

    // ---- medications

    private static boolean visible(JsonObject m, long uid) {
        return str(m, "created_by") == null || String.valueOf(uid).equals(str(m, "created_by"));
    }

    private static JsonObject findMine(BackendServer s, long uid, long medicationId) {
        for (JsonObject my : s.mine("my_medications", uid)) if (num(my, "medication_id") == medicationId) return my;
        return null;
    }

    /** A catalogue medication as the Medication model reads it. */
    static JsonObject medication(BackendServer s, JsonObject m, long uid) {
        JsonObject out = m.deepCopy();
        boolean mine = findMine(s, uid, num(m, "id")) != null;
        out.add("medication_id", m.get("id"));
        out.addProperty("isMine", mine);
        out.addProperty("mine", mine);
        return out;
    }

    /** One of the user's own medications: the catalogue entry with the user's description and rating, id = medication_id. */
    private static JsonObject myMedication(BackendServer s, JsonObject my, long uid) {
        JsonObject out = medication(s, s.table("medications").get(num(my, "medication_id")), uid);
        if (str(my, "description") != null) out.add("description", my.get("description"));
        if (my.has("rating")) out.add("rating", my.get("rating"));
        return out;
    }

    /** MedicationSets taken between two datetimes, each medication expanded with its date, count and efficiency. */
    static JsonArray medicationSets(BackendServer s, long uid, String from, String to) {
        JsonArray out = new JsonArray();
        LocalDateTime a = time(from), b = time(to);
        List<JsonObject> sets = s.mine("med_sets", uid);
        sets.sort(Comparator.comparing(m -> str(m, "date") + " " + str(m, "time")));
        for (JsonObject set : sets) {
            LocalDateTime at = takenAt(set);
            if (a != null && at.isBefore(a) || b != null && at.isAfter(b)) continue;
            JsonArray meds = new JsonArray();
            for (JsonElement e : set.getAsJsonArray("medications")) {
                JsonObject taken = e.getAsJsonObject();
                JsonObject m = s.table("medications").get(num(taken, "medication_id"));
                if (m == null) continue;
                JsonObject med = medication(s, m, uid);
                med.add("date", set.get("date"));
                med.addProperty("count", num(taken, "count"));
                med.addProperty("efficiency", num(taken.has("efficiency") ? taken : set, "efficiency"));
                meds.add(med);
            }
            if (!meds.isEmpty()) {
                out.add(obj("date", str(set, "date"), "type", str(set, "type"), "time", str(set, "time"), "efficiency", num(set, "efficiency"), "medications", meds));
            }
        }
        return out;
    }

    /** When a set was taken: its date, at its time when that reads as HH:mm[:ss] (or a full datetime), else at midnight. */
    private static LocalDateTime takenAt(JsonObject set) {
        String day = str(set, "date").substring(0, 10), at = String.valueOf(str(set, "time"));
        try {
            return time(day + " " + (at.length() > 8 ? at.substring(11) : at));
        } catch (RuntimeException e) {
            return time(day);
        }
    }

    /** The average over the items that carry a rating (a value above 0); 0 when none does. */
    private static long avg(JsonArray items, String key) {
        long sum = 0, rated = 0;
        for (JsonElement e : items) {
            long v = num(e.getAsJsonObject(), key);
            if (v > 0) {
                sum += v;
                rated++;
            }
        }
        return rated == 0 ? 0 : Math.round((double) sum / rated);
    }

    // ---- mood and stress

    private static JsonObject mood(BackendServer s, long uid, String date) {
        for (JsonObject m : s.mine("moods", uid)) if (str(m, "date").equals(date)) return m;
        return null;
    }

    /** StressLevel of a day: its average and count, and the average of the seven days before. */
    static JsonObject stress(BackendServer s, long uid, String date) {
        LocalDate day = LocalDate.parse(date == null ? today() : date.substring(0, 10));
        double sum = 0, before = 0;
        int count = 0, countBefore = 0;
        for (JsonObject e : s.mine("stress", uid)) {
            LocalDate d = LocalDate.parse(str(e, "date"));
            if (d.equals(day)) {
                sum += num(e, "value");
                count++;
            } else if (d.isBefore(day) && d.isAfter(day.minusDays(8))) {
                before += num(e, "value");
                countBefore++;
            }
        }
        return obj("average_stress", count == 0 ? 0 : round(sum / count), "count_stress", count, "average_before", countBefore == 0 ? 0 : round(before / countBefore));
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    // ---- statistics

    /** all-stats (per-day sums) or charts (per-day aches) over [from, to]. */
    static JsonObject statistics(BackendServer s, long uid, String from, String to, boolean charts) {
        JsonObject days = new JsonObject(), triggers = new JsonObject(), stress = new JsonObject();
        long sumSeverity = 0, sumDuration = 0, count = 0;
        for (JsonObject h : headaches(s, uid, from, to)) {
            String date = str(h, "date");
            long severity = num(h, "severity_score"), duration = num(h, "duration"), aura = num(h, "aura");
            count++;
            sumSeverity += severity;
            sumDuration += duration;
            if (!days.has(date)) {
                days.add(date, charts ? obj("aches", new JsonArray()) : obj("date", date, "duration", 0, "sum_duration", 0, "aura_duration", 0,
                        "aura", 0, "severity_score", 0, "has_note", notes(s, uid, date, date).isEmpty() ? 0 : 1, "max_severity", 0, "count_headache", 0));
            }
            JsonObject day = days.getAsJsonObject(date);
            if (charts) {
                day.getAsJsonArray("aches").add(obj("datetime_from", start(h).toEpochSecond(ZoneOffset.UTC),
                        "datetime_to", end(h, true).toEpochSecond(ZoneOffset.UTC), "severity_score", severity, "aura", aura));
            } else {
                day.addProperty("duration", num(day, "duration") + duration);
                day.addProperty("sum_duration", num(day, "sum_duration") + duration);
                day.addProperty("aura_duration", num(day, "aura_duration") + (aura > 0 ? duration : 0));
                day.addProperty("aura", Math.max(num(day, "aura"), aura));
                day.addProperty("count_headache", num(day, "count_headache") + 1);
                day.addProperty("max_severity", Math.max(num(day, "max_severity"), severity));
                day.addProperty("severity_score", Math.round((double) (num(day, "severity_score") * (num(day, "count_headache") - 1) + severity)
                        / num(day, "count_headache")));
            }
            for (JsonElement t : render(s, h).getAsJsonArray("triggers")) {
                String name = str(t.getAsJsonObject(), "name");
                if (!triggers.has(name)) triggers.add(name, new JsonObject());
                JsonObject byDay = triggers.getAsJsonObject(name);
                if (!byDay.has(date)) byDay.add(date, obj("a", 0, "count", 0, "efficiency", 0));
                JsonObject st = byDay.getAsJsonObject(date);
                st.addProperty("count", num(st, "count") + 1);
                st.addProperty("a", num(st, "a") + (aura > 0 ? 1 : 0));
            }
        }
        JsonObject medications = new JsonObject();
        for (JsonElement set : medicationSets(s, uid, from + " 00:00:00", to + " 23:59:59")) {
            for (JsonElement e : set.getAsJsonObject().getAsJsonArray("medications")) {
                JsonObject m = e.getAsJsonObject();
                if (!medications.has(str(m, "name"))) medications.add(str(m, "name"), new JsonObject());
                JsonObject byDay = medications.getAsJsonObject(str(m, "name"));
                String date = str(m, "date");
                if (!byDay.has(date)) byDay.add(date, obj("a", 0, "count", 0, "efficiency", 0));
                JsonObject st = byDay.getAsJsonObject(date);
                st.addProperty("efficiency", (num(st, "efficiency") * num(st, "a") + num(m, "efficiency")) / (num(st, "a") + 1));
                st.addProperty("a", num(st, "a") + 1);
                st.addProperty("count", num(st, "count") + num(m, "count"));
            }
        }
        JsonArray medicationList = new JsonArray();
        for (Map.Entry<String, JsonElement> e : medications.entrySet()) medicationList.add(obj(e.getKey(), e.getValue()));
        double sumStress = 0;
        int stressCount = 0;
        for (JsonObject e : s.mine("stress", uid)) {
            if (!between(str(e, "date"), from, to) || stress.has(str(e, "date"))) continue;
            JsonObject level = stress(s, uid, str(e, "date"));
            stress.add(str(e, "date"), obj("average_stress", level.get("average_stress"), "count_stress", level.get("count_stress")));
            sumStress += level.get("average_stress").getAsDouble() * num(level, "count_stress");
            stressCount += (int) num(level, "count_stress");
        }
        JsonObject summary = obj("sum_severity", sumSeverity, "average_severity", count == 0 ? 0 : round((double) sumSeverity / count),
                "total_headaches_count", count, "sum_stress", Math.round(sumStress), "average_stress", stressCount == 0 ? 0 : round(sumStress / stressCount),
                "total_stress_count", stressCount, "sum_duration", sumDuration, "average_duration", count == 0 ? 0 : round((double) sumDuration / count));
        return obj("headaches", days, "triggers", triggers, "medications", medicationList, "summary", summary, "stress", stress);
    }

    private static JsonObject weatherChart(BackendServer s, long uid, LocalDate from, LocalDate to) {
        JsonObject p = Account.profile(s, uid), dates = new JsonObject();
        double lat = p.has("latitude") ? p.get("latitude").getAsDouble() : 0, lng = p.has("longitude") ? p.get("longitude").getAsDouble() : 0;
        double[] all = new double[3], ache = new double[3];
        int days = 0, acheDays = 0;
        for (LocalDate d = from; !d.isAfter(to) && days < 400; d = d.plusDays(1), days++) {
            JsonObject w = weather(lat, lng, d.atTime(12, 0));
            JsonArray aches = new JsonArray();
            for (JsonObject h : headaches(s, uid, d.toString(), d.toString())) {
                boolean weatherTrigger = names(render(s, h).getAsJsonArray("triggers")).toLowerCase().contains("weather");
                aches.add(obj("aura", num(h, "aura"), "severity_score", num(h, "severity_score"), "weather", weatherTrigger ? 1 : 0,
                        "datetime_from", hours(start(h)), "datetime_to", end(h, true).toLocalDate().isAfter(d) ? 24f : hours(end(h, true))));
            }
            double[] v = {w.get("temp").getAsDouble(), w.get("humidity").getAsDouble() / 100, w.get("pressure").getAsDouble()};
            for (int i = 0; i < 3; i++) {
                all[i] += v[i];
                if (!aches.isEmpty()) ache[i] += v[i];
            }
            if (!aches.isEmpty()) acheDays++;
            dates.add(d.toString(), obj("aches", aches, "temperature", v[0], "humidity", v[1], "pressure", v[2]));
        }
        String[] names = {"temperature", "humidity", "pressure"};
        String[] summaries = new String[3];
        for (int i = 0; i < 3; i++) {
            summaries[i] = acheDays == 0 ? "No headaches in this period." : String.format("On headache days the average %s was %.1f (%.1f over the period).",
                    names[i], ache[i] / acheDays, all[i] / Math.max(1, days));
        }
        return obj("dates", dates, "temp_summary", summaries[0], "humidity_summary", summaries[1], "pressure_summary", summaries[2]);
    }

    private static float hours(LocalDateTime t) {
        return t.getHour() + t.getMinute() / 60f;
    }

    private static JsonObject insight(BackendServer s, long uid) {
        LocalDate now = LocalDate.now();
        List<JsonObject> recent = headaches(s, uid, now.minusDays(29).toString(), now.toString());
        List<JsonObject> before = headaches(s, uid, now.minusDays(59).toString(), now.minusDays(30).toString());
        Map<String, Integer> triggerCounts = new TreeMap<>();
        Map<String, JsonObject> triggerItems = new TreeMap<>();
        long minutes = 0;
        for (JsonObject h : recent) {
            minutes += start(h).getHour() * 60L + start(h).getMinute();
            for (JsonElement t : render(s, h).getAsJsonArray("triggers")) {
                triggerCounts.merge(str(t.getAsJsonObject(), "name"), 1, Integer::sum);
                triggerItems.put(str(t.getAsJsonObject(), "name"), t.getAsJsonObject());
            }
        }
        JsonArray topTriggers = new JsonArray();
        triggerCounts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(3).forEach(e -> topTriggers.add(triggerItems.get(e.getKey())));
        JsonObject headache = obj("count_menstruation", 0, "before_count", before.size(), "count", recent.size(), "menstruation_message", "",
                "average_start", recent.isEmpty() ? "" : String.format("%02d:%02d", minutes / recent.size() / 60, minutes / recent.size() % 60),
                "severity", recent.stream().mapToLong(h -> num(h, "severity_score")).average().orElse(0),
                "duration", round(recent.stream().mapToLong(h -> num(h, "duration")).average().orElse(0) / 3600), "triggers", topTriggers);
        // the feeling with the highest total over the last week
        Map<String, Long> feelings = new TreeMap<>();
        for (JsonObject m : s.mine("moods", uid)) {
            if (m.get("value") instanceof JsonObject v && between(str(m, "date"), now.minusDays(6).toString(), now.toString())) {
                v.entrySet().forEach(e -> feelings.merge(e.getKey(), e.getValue().getAsLong(), Long::sum));
            }
        }
        Map.Entry<String, Long> top = feelings.entrySet().stream().max(Map.Entry.comparingByValue()).orElse(Map.entry("", 0L));
        // the medication taken most often over the last month
        Map<Long, Long> taken = new TreeMap<>();
        for (JsonElement set : medicationSets(s, uid, now.minusDays(29) + " 00:00:00", now + " 23:59:59")) {
            for (JsonElement m : set.getAsJsonObject().getAsJsonArray("medications")) taken.merge(num(m.getAsJsonObject(), "id"), num(m.getAsJsonObject(), "count"), Long::sum);
        }
        JsonObject medication = taken.entrySet().stream().max(Map.Entry.comparingByValue())
                .map(e -> medication(s, s.table("medications").get(e.getKey()), uid)).orElse(null);
        JsonObject chart = weatherChart(s, uid, now.minusDays(29), now), weather = new JsonObject();
        for (String k : new String[]{"temperature", "humidity", "pressure"}) {
            double all = 0, ache = 0;
            int n = 0;
            for (Map.Entry<String, JsonElement> d : chart.getAsJsonObject("dates").entrySet()) {
                double v = d.getValue().getAsJsonObject().get(k).getAsDouble();
                all += v / 30;
                if (!d.getValue().getAsJsonObject().getAsJsonArray("aches").isEmpty()) {
                    ache += v;
                    n++;
                }
            }
            boolean show = n > 0 && Math.abs(ache / n - all) > Math.abs(all) * 0.03;
            weather.addProperty(k + "_message", !show ? "" : "Your headaches came on days of " + (ache / n > all ? "higher" : "lower") + " " + k + " than usual.");
            weather.addProperty(k + "_show", show ? 1 : 0);
        }
        return obj("weather", weather, "headache", headache, "mood", feelings.isEmpty() ? null : obj("name", top.getKey(), "value", top.getValue()), "medication", medication,
                "stress", stress(s, uid, now.toString()), "banner_large", banners(s, "large"));
    }

    private static JsonArray banners(BackendServer s, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : s.table("banners").values()) {
            if (!type.equalsIgnoreCase(str(b, "type"))) continue;
            JsonObject out = b.deepCopy();
            out.addProperty("base_url", s.url() + "files");
            list.add(out);
        }
        list.sort(Comparator.comparingLong(b -> -num(b, "priority")));
        return array(list);
    }

    private static JsonArray topPicks(BackendServer s, long uid) {
        JsonArray list = new JsonArray();
        for (JsonObject p : s.table("top_picks").values()) {
            JsonObject out = p.deepCopy();
            out.getAsJsonObject("data").add("id", p.get("id"));
            out.addProperty("done", s.marked("done", uid, num(p, "id")));
            list.add(out);
        }
        return list;
    }

    // ---- weather and PDF

    /** The weather at a place and time, worked out from latitude, season and hour (°F, humidity %, pressure mb). */
    static JsonObject weather(double lat, double lng, LocalDateTime at) {
        // Values come from a fixed formula of latitude, longitude, day of year and hour, so the
        // same place and time always give the same weather, unlike Visual Crossing, which returns
        // observed or forecast data.
        int day = at.getDayOfYear();
        double season = Math.cos(2 * Math.PI * (day - 200) / 365.0) * (lat >= 0 ? 1 : -1);
        double tempC = 30 - 0.45 * Math.abs(lat) + 0.2 * Math.abs(lat) * season + 4 * Math.sin(2 * Math.PI * (at.getHour() - 9) / 24.0)
                + 2 * Math.sin(day * 1.7 + lng);
        double humidity = Math.max(15, Math.min(100, 60 + 25 * Math.sin(day * 0.9 + lat)));
        double pressure = 1013 + 9 * Math.sin(day * 0.6 + lng * 0.1);
        boolean daytime = at.getHour() >= 7 && at.getHour() < 19;
        String icon = humidity > 80 ? "rain" : humidity > 68 ? "cloudy" : humidity > 55 ? (daytime ? "partly-cloudy-day" : "partly-cloudy-night")
                : daytime ? "clear-day" : "clear-night";
        double tempF = round(tempC * 9 / 5 + 32);
        return obj("datetimeEpoch", at.toEpochSecond(ZoneOffset.UTC), "temp", tempF, "feelslike", tempF, "humidity", round(humidity),
                "pressure", round(pressure), "windspeed", round(5 + 4 * Math.cos(day * 1.3 + lat)), "cloudcover", round(Math.max(0, humidity - 40) * 1.6),
                "precipprob", humidity > 80 ? 70 : 0, "icon", icon, "conditions", icon.replace("-day", "").replace("-night", "").replace('-', ' '));
    }

    private static String names(JsonArray items) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : items) names.add(str(e.getAsJsonObject(), "name"));
        return String.join(", ", names);
    }

    interface Lines {
        List<String> of(long uid);
    }

    /** A PDF (Helvetica, A4, 50 lines a page) of the lines made for the user of the access-token parameter. */
    private static byte[] pdf(BackendServer.Req r, BackendServer s, String title, Lines source) {
        Long uid = s.tokens.get(String.valueOf(r.q("access-token")));
        if (uid == null) throw new ApiException(401, "Your request was made with invalid credentials.");
        JsonObject p = Account.profile(s, uid);
        List<String> lines = new ArrayList<>(List.of(title + ": " + str(p, "firstname") + " " + str(p, "lastname"),
                "From " + r.q("from") + " to " + r.q("to"), ""));
        lines.addAll(source.of(uid));
        List<String> objects = new ArrayList<>(List.of("<< /Type /Catalog /Pages 2 0 R >>", "", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"));
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < lines.size(); i += 50) {
            StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 15 TL\n");
            for (String line : lines.subList(i, Math.min(lines.size(), i + 50))) {
                text.append('(').append(line.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
            }
            text.append("ET");
            kids.append(objects.size() + 1).append(" 0 R ");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (objects.size() + 2) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        objects.set(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + (objects.size() - 3) / 2 + " >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xrefAt = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xrefAt).append("\n%%EOF\n");
        r.ex.getResponseHeaders().set("Content-Type", "application/pdf");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}

/*
 * Backend stand-in: sign-up, sign-in, passwords, account deletion, user profiles, avatars and
 * uploaded photos.
 */
package backend;

import static backend.BackendServer.now;
import static backend.BackendServer.obj;
import static backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Map;
import java.util.regex.Pattern;

final class Account {

    private Account() { }

    static void register(BackendServer s) {
        s.open("POST", "api/v2/register/sign-up", r -> {
            JsonObject b = r.json();
            String email = str(b, "email");
            if (email == null || email.isBlank()) throw new BackendServer.ApiException(422, "Email cannot be blank.");
            if (byEmail(s, email) != null) throw new BackendServer.ApiException(413, "This email address has already been taken.");
            if (str(b, "oauth_client") == null && (str(b, "password") == null || str(b, "password").length() < 6)) {
                throw new BackendServer.ApiException(422, "Password should contain at least 6 characters.");
            }
            JsonObject user = s.add("users", obj("email", email.trim(), "username", str(b, "username") == null ? email.trim() : str(b, "username")));
            for (String k : new String[]{"password", "oauth_client", "oauth_client_user_id"}) user.add(k, b.get(k));
            long id = user.get("id").getAsLong();
            JsonObject p = obj("user_id", id, "locale", "en", "middlename", "", "gender", "2", "condition_id", 1, "achievements_score", 0,
                    "likes", 0, "replies", 0, "new_replies", 0, "visits", 1, "last_visit", now(), "device_type", "android", "reported", false,
                    "default_name", "Member " + id, "allow_emails", 1);
            for (String k : new String[]{"firstname", "lastname", "gender", "date_of_birth", "doctor_id", "condition_id", "avatar_path",
                    "avatar_base_url", "next_appointment", "device_token", "allow_emails"}) {
                if (b.has(k) && !b.get(k).isJsonNull()) p.add(k, b.get(k));
            }
            if (str(p, "firstname") != null && !str(p, "firstname").isBlank()) p.addProperty("default_name", str(p, "firstname"));
            s.table("profiles").put(id, p);
            return auth(s, id);
        });
        s.open("POST", "api/v2/register/login", r -> {
            Map<String, String> f = r.form();
            JsonObject user = byEmail(s, f.getOrDefault("identity", ""));
            String password = f.getOrDefault("password", "");
            if (user == null || password.isBlank() || !password.equals(str(user, "password"))) {
                throw new BackendServer.ApiException(422, "Incorrect email or password.");
            }
            return auth(s, user.get("id").getAsLong());
        });
        s.open("POST", "api/v2/register/oauth", r -> {
            JsonObject b = r.json();
            for (JsonObject u : s.table("users").values()) {
                if (str(b, "oauth_client_user_id") != null && str(b, "oauth_client_user_id").equals(str(u, "oauth_client_user_id"))
                        && String.valueOf(str(b, "oauth_client")).equals(str(u, "oauth_client"))) {
                    return auth(s, u.get("id").getAsLong());
                }
            }
            throw new BackendServer.ApiException(404, "No account is linked to this login.");
        });
        s.open("POST", "api/v2/register/request-token", r -> {
            JsonObject user = byEmail(s, r.form().getOrDefault("email", ""));
            if (user == null) return false;
            String token = s.newToken();
            s.resetTokens.put(token, str(user, "email"));
            System.out.println("backend: password reset token for " + str(user, "email") + ": " + token);
            return true;
        });
        s.open("POST", "api/v2/register/reset-password", r -> {
            String email = s.resetTokens.remove(String.valueOf(r.q("token")));
            String password = str(r.json(), "password");
            if (email == null || password == null || password.length() < 6) return false;
            byEmail(s, email).addProperty("password", password);
            return true;
        });
        s.api("PUT", "users/(\\d+)", r -> {
            JsonObject user = own(s, r, "users");
            JsonObject b = r.json();
            String email = str(b, "email");
            if (email != null && !email.isBlank()) {
                JsonObject other = byEmail(s, email);
                if (other != null && other != user) throw new BackendServer.ApiException(413, "This email address has already been taken.");
                user.addProperty("email", email.trim());
            }
            if (str(b, "username") != null && !str(b, "username").isBlank()) user.addProperty("username", str(b, "username"));
            if (str(b, "new_password") != null && !str(b, "new_password").isBlank()) user.addProperty("password", str(b, "new_password"));
            return publicUser(user);
        });
        s.api("POST", "user/issue-token", r -> {
            JsonObject b = r.json();
            JsonObject user = s.table("users").get(r.uid);
            boolean ok = str(b, "password") != null ? str(b, "password").equals(str(user, "password"))
                    : str(b, "oauth_client_user_id") != null && str(b, "oauth_client_user_id").equals(str(user, "oauth_client_user_id"));
            if (!ok) throw new BackendServer.ApiException(400, "Wrong password.");
            String token = s.newToken();
            JsonObject t = obj("token", token, "type", str(b, "type"), "user_id", r.uid);
            s.opTokens.put(token, t);
            return t;
        });
        s.api("DELETE", "user/delete", r -> {
            String date = LocalDate.now().plusDays(30).toString();
            profile(s, useOpToken(s, r)).addProperty("deletion_date", date);
            return obj("deletion_date", date);
        });
        s.api("POST", "user/cancel-deletion", r -> {
            profile(s, useOpToken(s, r)).remove("deletion_date");
            return obj();
        });
        s.open("GET", "api/v2/app-version/check", r -> {
            JsonObject v = s.data.getAsJsonObject("app_version");
            String version = String.valueOf(r.q("version")).replaceAll("[^0-9.]", "");
            // a version that doesn't parse is offered the update but not forced to it
            String type = version.isEmpty() || compare(version, str(v, "latest")) < 0
                    ? (!version.isEmpty() && compare(version, str(v, "minimal")) < 0 ? "critical" : "stable") : "best";
            return obj("id", 1, "app", r.q("app") == null ? "android" : r.q("app"), "version", str(v, "latest"), "type", type, "status", 1);
        });

        s.api("GET", "user-profiles/avatars", r -> obj("url", s.url() + "files", "paths", s.data.get("avatars")));
        s.api("GET", "user-profiles/new-replies", r -> obj("new_replies", str(profile(s, r.uid), "new_replies")));
        s.api("GET", "user-profiles/reset-new-replies", r -> {
            profile(s, r.uid).addProperty("new_replies", 0);
            return obj();
        });
        s.api("POST", "user-profiles/report", r -> {
            s.mark("report-user", r.uid, BackendServer.num(r.json(), "user_id"), true);
            return obj("message", "The user has been reported.");
        });
        s.api("GET", "user-profiles/(\\d+)", r -> render(s, r.id(), r.uid));
        s.api("PUT", "user-profiles/(\\d+)", r -> {
            JsonObject p = own(s, r, "profiles");
            for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
                switch (e.getKey()) {
                    case "user_id", "user", "pendingDoctor", "doctor", "reported", "new_replies" -> { }
                    case "email" -> {
                        JsonObject other = byEmail(s, e.getValue().getAsString());
                        if (other != null && other.get("id").getAsLong() != r.uid) {
                            throw new BackendServer.ApiException(413, "This email address has already been taken.");
                        }
                        s.table("users").get(r.uid).addProperty("email", e.getValue().getAsString());
                    }
                    case "tags" -> p.add("tags", tags(s, e.getValue().getAsJsonArray()));
                    case "default" -> {
                        // the chosen default avatar becomes the profile's default image
                        p.add("default", e.getValue());
                        if (e.getValue().isJsonObject()) {
                            p.add("default_image_url", e.getValue().getAsJsonObject().get("base_url"));
                            p.add("default_image_path", e.getValue().getAsJsonObject().get("path"));
                        }
                    }
                    default -> p.add(e.getKey(), e.getValue());
                }
            }
            return render(s, r.uid, r.uid);
        });
        s.api("POST", "photo/photo-upload", r -> {
            String ct = r.ex.getRequestHeaders().getFirst("Content-Type");
            String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : new String(r.body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0 || !part.substring(0, h).contains("filename=")) continue;
                String name = part.substring(0, h).replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                String path = "uploads/" + s.newToken() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg");
                s.files.put(path, part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                JsonObject file = obj("base_url", s.url() + "files", "path", path);
                JsonArray list = new JsonArray();
                list.add(file);
                return obj("files", list, "data", file);
            }
            throw new BackendServer.ApiException(400, "No file was uploaded.");
        });
        // uploaded photos, and a drawn placeholder for the reference data's pictures (static/...)
        s.open("GET", "files/(.+)", r -> {
            String path = r.m.group(1);
            byte[] bytes = s.files.get(path);
            if (bytes == null && path.startsWith("static/")) bytes = placeholder(path);
            if (bytes == null) throw new BackendServer.ApiException(404, "File not found.");
            r.ex.getResponseHeaders().set("Content-Type", String.valueOf(URLConnection.guessContentTypeFromName(path)));
            return bytes;
        });
    }

    /** AuthorizationResponse: a new bearer token for that user, with the profile. */
    static JsonObject auth(BackendServer s, long uid) {
        String token = s.newToken();
        s.tokens.put(token, uid);
        JsonObject p = render(s, uid, uid);
        return obj("access_token", token, "email", str(s.table("users").get(uid), "email"), "profile", p, "pending_doctor", p.get("pendingDoctor"));
    }

    static JsonObject byEmail(BackendServer s, String identity) {
        for (JsonObject u : s.table("users").values()) {
            if (identity.trim().equalsIgnoreCase(str(u, "email")) || identity.trim().equals(str(u, "username"))) return u;
        }
        return null;
    }

    static JsonObject profile(BackendServer s, long uid) {
        JsonObject p = s.table("profiles").get(uid);
        if (p == null) throw new BackendServer.ApiException(404, "User profile not found.");
        return p;
    }

    /** A UserProfile as the clients read it, with tags expanded; user, email, pendingDoctor and private fields for its owner only. */
    static JsonObject render(BackendServer s, long uid, long viewer) {
        JsonObject p = profile(s, uid).deepCopy();
        JsonObject user = s.table("users").get(uid);
        if (uid == viewer) {
            p.add("user", publicUser(user));
            p.addProperty("email", str(user, "email"));
            for (JsonObject d : s.mine("pending_doctors", uid)) p.add("pendingDoctor", d);
            p.add("doctor", Doctors.byUser(s, BackendServer.num(p, "doctor_id")));
        } else {
            for (String k : new String[]{"new_replies", "device_token", "latitude", "longitude", "date_of_birth", "next_appointment"}) p.remove(k);
        }
        if (!p.has("tags")) p.add("tags", new JsonArray());
        p.addProperty("reported", s.marked("report-user", viewer, uid));
        return p;
    }

    private static JsonObject publicUser(JsonObject user) {
        return obj("id", user.get("id"), "username", user.get("username"), "email", user.get("email"), "created_at", user.get("created_at"),
                "oauth_client", user.get("oauth_client"), "oauth_client_user_id", user.get("oauth_client_user_id"));
    }

    /** Tags by name (strings or {name} objects), created on first use: [{id, name}]. */
    static JsonArray tags(BackendServer s, JsonArray names) {
        JsonArray out = new JsonArray();
        for (JsonElement e : names) {
            String name = (e.isJsonObject() ? str(e.getAsJsonObject(), "name") : e.getAsString()).trim().replaceFirst("^#", "");
            if (name.isEmpty()) continue;
            JsonObject tag = s.table("tags").values().stream().filter(t -> name.equalsIgnoreCase(str(t, "name"))).findFirst()
                    .orElseGet(() -> s.add("tags", obj("name", name)));
            out.add(obj("id", tag.get("id"), "name", tag.get("name")));
        }
        return out;
    }

    private static JsonObject own(BackendServer s, BackendServer.Req r, String table) {
        if (r.id() != r.uid) throw new BackendServer.ApiException(403, "You are not allowed to change this account.");
        JsonObject rec = s.table(table).get(r.uid);
        if (rec == null) throw new BackendServer.ApiException(404, "Not found.");
        return rec;
    }

    private static long useOpToken(BackendServer s, BackendServer.Req r) {
        JsonObject t = s.opTokens.get(String.valueOf(str(r.json(), "token")));
        if (t == null || t.get("user_id").getAsLong() != r.uid) throw new BackendServer.ApiException(400, "The confirmation token is not valid.");
        s.opTokens.remove(str(t, "token"));
        return r.uid;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static byte[] placeholder(String path) throws java.io.IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(path.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}

/*
 * Backend stand-in: the providers' own profiles (DoctorProfile), shown as a patient's "doctor" by
 * doctor_id (4 is the care navigator every patient starts with), and the checks an invite's fields
 * get. The invite, search and message routes are in Social.
 */
package backend;

import static backend.BackendServer.num;
import static backend.BackendServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.regex.Pattern;

final class Doctors {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern PHONE = Pattern.compile("\\+?[0-9 ()\\-.]{7,20}");

    private Doctors() { }

    static void register(BackendServer s) {
        for (JsonElement e : s.data.getAsJsonArray("doctors")) s.add("doctors", e.getAsJsonObject().deepCopy());
    }

    /** The profile of the provider with that user id, as a patient's "doctor"; null if there is none. */
    static JsonObject byUser(BackendServer s, long doctorUserId) {
        for (JsonObject d : s.table("doctors").values()) {
            if (num(d, "user_id") != doctorUserId) continue;
            JsonObject out = d.deepCopy();
            out.addProperty("photo_base_url", s.url() + "files");
            return out;
        }
        return null;
    }

    /** An invite needs a name; an e-mail or phone, when given, must be one. */
    static void check(JsonObject invite) {
        if (str(invite, "name") == null || str(invite, "name").isBlank()) throw new BackendServer.ApiException(422, "Name cannot be blank.");
        String email = str(invite, "email"), phone = str(invite, "phone");
        if (email != null && !email.isBlank() && !EMAIL.matcher(email.trim()).matches()) {
            throw new BackendServer.ApiException(422, "Email is not a valid email address.");
        }
        if (phone != null && !phone.isBlank() && !PHONE.matcher(phone.trim()).matches()) {
            throw new BackendServer.ApiException(422, "Phone is not a valid phone number.");
        }
    }
}

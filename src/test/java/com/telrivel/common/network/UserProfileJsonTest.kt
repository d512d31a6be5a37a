/*
 * Checks the Gson mapping of a server user profile in both directions, and both tests read the
 * same payload string. The snake_case payload is read into UserProfileResponse and turned into the
 * UserProfile model with its related user, pending doctor, doctor, picture and tags. That model is
 * then turned back through UserProfileResponse.toResponse and serialized under the same server
 * keys.
 */
package com.telrivel.common.network

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.telrivel.common.network.entity.UserProfileResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class UserProfileJsonTest {

    /**
     * Each nested object carries a field that an assertion checks, so a renamed key fails a
     * specific assertion.
     */
    private val json = """
        {"user_id": 42, "firstname": "Ann", "lastname": "Lee", "doctor_id": 4,
         "date_of_birth": "1990-07-04", "allow_emails": 1, "condition_id": 1,
         "user": {"id": 7, "email": "ann@example.org", "oauth_client_user_id": "fb-1"},
         "pendingDoctor": {"id": 3, "patient_id": 42, "name": "Dr. Who", "doctor_code_id": 11},
         "doctor": {"id": 2, "firstname": "Jo", "office_phone": "555"},
         "picture": {"base_url": "http://files/", "path": "a.png"},
         "tags": [{"id": 1, "name": "aura"}]}
    """.trimIndent()

    @Test
    fun serverProfileIsReadIntoTheModel() {
        val profile = Gson().fromJson(json, UserProfileResponse::class.java).toUserProfile()

        assertEquals(42L, profile.id)
        // The expected full name is the first and last name joined by one space.
        assertEquals("Ann Lee", profile.getFullNameOrEmptyStr())
        assertEquals(4L, profile.doctorId)
        assertEquals("1990-07-04", profile.dateOfBirth)
        // Related records are reached through target, so the conversion has to fill each relation
        // as well as the flat fields.
        assertEquals("fb-1", profile.user.target.oauthClientId)
        assertEquals(11L, profile.pendingDoctor.target.doctorCodeId)
        assertEquals("555", profile.doctorProfile.target.officePhone)
        // The picture keeps its base URL and path apart, and the test joins them to check both at
        // once.
        assertEquals("http://files/a.png", profile.picture.target.baseUrl + profile.picture.target.path)
        assertEquals(listOf("aura"), profile.tags.map { it.name })
    }

    @Test
    fun profileIsSentUnderTheServerKeys() {
        val profile = Gson().fromJson(json, UserProfileResponse::class.java).toUserProfile()

        // The result is serialized and then reparsed as a generic JsonObject, so the assertions
        // look up raw key names instead of going back through the same mapping.
        val sent = JsonParser.parseString(Gson().toJson(UserProfileResponse.toResponse(profile))).asJsonObject

        assertEquals(42L, sent["user_id"].asLong)
        assertEquals("Ann", sent["firstname"].asString)
        assertEquals("Lee", sent["lastname"].asString)
        // allow_emails stays the integer 1 in the outgoing JSON, not a boolean.
        assertEquals(1, sent["allow_emails"].asInt)
        assertEquals("ann@example.org", sent["user"].asJsonObject["email"].asString)
        assertEquals("aura", sent["tags"].asJsonArray[0].asJsonObject["name"].asString)
    }
}

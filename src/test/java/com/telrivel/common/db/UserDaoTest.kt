/*
 * These tests build an ObjectBox store in a temporary directory and check that entities put into
 * it read back with their fields and relations. One test gives UserDao a profile with a linked
 * user and a tag, and checks that the profile whose id is saved in the preferences comes back as
 * the current user. The other puts two medications and reads back their flags, including the ones
 * left unset. Each test gets a new store; tearDown closes it and deletes its files.
 */
package com.telrivel.common.db

import org.robolectric.RuntimeEnvironment
import com.telrivel.common.model.Medication
import com.telrivel.common.model.MyObjectBox
import com.telrivel.common.model.Tag
import com.telrivel.common.model.User
import com.telrivel.common.model.UserProfile
import com.telrivel.common.utils.SharedPrefersUtils
import io.objectbox.BoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UserDaoTest {

    private lateinit var dir: File
    private lateinit var store: BoxStore
    private lateinit var prefs: SharedPrefersUtils

    @Before
    fun setUp() {
        // A new temporary directory per test, so each store starts empty.
        dir = java.nio.file.Files.createTempDirectory("objectbox").toFile()
        store = MyObjectBox.builder().directory(dir).build()
        prefs = SharedPrefersUtils(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // ObjectBox deletes a store's files only once it is closed, so closing comes first.
        store.close()
        BoxStore.deleteAllFiles(dir)
    }

    @Test
    fun storedProfileIsReadBackAsTheCurrentUser() {
        val dao = UserDao(store, prefs)
        // Nothing is stored and no user id is set, so there is no current user yet.
        assertNull(dao.currentUser)

        val profile = UserProfile().apply {
            id = 42
            firstName = "Ann"
            lastName = "Lee"
            doctorId = 4
            likes = 3
            allowEmails = 1
            isReported = true
        }
        // A target with an id of its own is not put with the profile, only linked.
        val user = User(id = 7, email = "ann@example.org")
        store.boxFor(User::class.java).put(user)
        profile.user.target = user
        store.boxFor(UserProfile::class.java).put(profile)
        // The tag points at the profile through its own link; it comes back in the profile's tags
        // below.
        store.boxFor(Tag::class.java).put(Tag().apply { id = 5; name = "aura"; userProfile.target = profile })
        // This id is how the DAO picks which stored profile is current; 42 matches the profile put
        // above.
        prefs.setUserId(42)

        // Throws if no current user is found, failing the test there.
        val current = dao.currentUser!!
        assertEquals(listOf("Ann", "Lee"), listOf(current.firstName, current.lastName))
        assertEquals(4L, current.doctorId)
        assertEquals(3, current.likes)
        assertEquals(1, current.allowEmails)
        assertEquals(true, current.isReported)
        assertEquals("ann@example.org", current.user.target.email)
        assertEquals(listOf("aura"), current.tags.map { it.name })
    }

    @Test
    fun medicationsAreStoredWithTheirFlags() {
        val box = store.boxFor(Medication::class.java)
        box.put(listOf(Medication(id = 9, name = "Ibuprofen", preventive = 1, mine = true),
                Medication(id = 10, name = "Aspirin", count = 2)))

        // Sorted by id (9, then 10), so the checks don't depend on the order the box returns.
        val read = box.all.sortedBy { it.id }
        assertEquals(listOf(true, false), read.map { it.mine })
        // Aspirin never set preventive and Ibuprofen never set count; both read back as null.
        assertEquals(listOf(1, null), read.map { it.preventive })
        assertEquals(listOf(null, 2), read.map { it.count })
    }
}

/*
 * Tests ReplyPresenter with a real ObjectBox store in a temporary directory holding one user with
 * id 42. A reflective CommonApi records each ReplyRequest passed to sendReply and returns answer.
 * FakeView logs each callback as text in order, so a test compares the whole sequence of enable
 * states, tags, toasts and navigation. The presenter helper sets the post id, attaches the view
 * and binds the body and tag fields, in that order.
 */
package com.telrivel.common.ui.reply

import android.widget.EditText
import com.gardetec.network.enteties.ReplyRequest
import com.telrivel.common.R
import com.telrivel.common.db.UserDao
import com.telrivel.common.model.MyObjectBox
import com.telrivel.common.model.UserProfile
import com.telrivel.common.network.CommonApi
import com.telrivel.common.utils.SharedPrefersUtils
import io.objectbox.BoxStore
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import java.io.File
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ReplyPresenterTest {

    private class FakeView : ReplyView {
        val calls = mutableListOf<String>()
        override fun setButtonPostEnabled(isEnabled: Boolean) { calls += "enabled $isEnabled" }
        override fun returnToPreviousScreen() { calls += "back" }
        override fun resetTagEdit() { calls += "resetTag" }
        override fun addTag(tag: String) { calls += "tag $tag" }
        override fun showProgress(show: Boolean) {}
        override fun toast(message: Int) { calls += "toast $message" }
        override fun toast(message: String?) { calls += "toast $message" }
    }

    private lateinit var dir: File
    private lateinit var store: BoxStore
    private val sent = mutableListOf<ReplyRequest>()
    /**
     * Defaults to a successful response with no body; a test can swap in an error before sending.
     */
    private var answer: Response<Void> = Response.success(null)

    private val api = Proxy.newProxyInstance(CommonApi::class.java.classLoader, arrayOf(CommonApi::class.java)) { _, m, args ->
        if (m.name != "sendReply") throw UnsupportedOperationException(m.name)
        sent += args[0] as ReplyRequest
        Observable.just(answer)
    } as CommonApi

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        dir = java.nio.file.Files.createTempDirectory("objectbox").toFile()
        // A fresh store is built from the generated model for each test, so data put in one test
        // is gone in the next.
        store = MyObjectBox.builder().directory(dir).build()
    }

    @After
    fun tearDown() {
        // The store is closed before its files are deleted.
        store.close()
        BoxStore.deleteAllFiles(dir)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun presenter(view: FakeView, postId: Long?): Pair<ReplyPresenter, Array<EditText>> {
        val prefs = SharedPrefersUtils(RuntimeEnvironment.getApplication())
        // The stored profile and the saved user id give UserDao a current user, whose id 42 the
        // request is expected to carry as patientId.
        store.boxFor(UserProfile::class.java).put(UserProfile().apply { id = 42 })
        prefs.setUserId(42)
        val presenter = ReplyPresenter(UserDao(store, prefs), api)
        // Set before attachView and binding; the last test passes 0 to stand for a missing post.
        presenter.setMPostId(postId)
        presenter.attachView(view)
        val body = EditText(RuntimeEnvironment.getApplication())
        val tag = EditText(RuntimeEnvironment.getApplication())
        presenter.initEditObservable(body, tag)
        return presenter to arrayOf(body, tag)
    }

    @Test
    fun replyCarriesThePostTheUserTheBodyAndTheKeptTags() {
        val view = FakeView()
        val (presenter, edits) = presenter(view, 7L)
        val (body, tag) = edits
        body.setText("  thanks  ")
        // Five entries go into the tag field. A new tag is added without a reset, while the blank
        // entry and the repeated aura only reset the field.
        for (t in listOf("aura", " ", "aura", "sleep", "rain")) {
            tag.setText(t)
            presenter.onAddTagClicked()
        }
        // Removing sleep makes no view call and drops it from the request, leaving aura and rain
        // in their original order.
        presenter.removeTag("sleep")
        presenter.sendReply()

        assertEquals(listOf("enabled false", "enabled true", "tag aura", "resetTag", "resetTag", "tag sleep", "tag rain",
                "toast ${R.string.success}", "back"), view.calls)
        val request = sent.single()
        // The body is sent trimmed, together with the post id and the stored user's id.
        assertEquals(listOf(7L, 42L, "thanks"), listOf(request.postId, request.patientId, request.body))
        assertEquals(listOf("aura", "rain"), request.tags)
    }

    @Test
    fun refusedReplyStaysOnTheScreen() {
        // A 500 response counts as a refusal, so the expected result is the something_wrong toast
        // with no return to the previous screen.
        answer = Response.error(500, ResponseBody.create(MediaType.parse("application/json"), "{}"))
        val view = FakeView()
        val (presenter, edits) = presenter(view, 7L)
        edits[0].setText("hello")
        presenter.sendReply()

        assertEquals(listOf("toast ${R.string.something_wrong}"), view.calls.filter { it.startsWith("toast") || it == "back" })
    }

    @Test
    fun replyWithoutPostIsNotSent() {
        val view = FakeView()
        // A post id of 0 is treated as missing: no request is sent and the not_found_post toast is
        // shown.
        val (presenter, edits) = presenter(view, 0L)
        edits[0].setText("hello")
        presenter.sendReply()

        assertEquals("toast ${R.string.not_found_post}", view.calls.last())
        assertNull(sent.firstOrNull())
    }
}

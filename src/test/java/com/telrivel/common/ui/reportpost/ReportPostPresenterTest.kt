/*
 * Checks ReportPostPresenter against a reflective CommunityRepository whose reportPatientPostById
 * records the post id and message and returns result. The report helper builds a fresh presenter
 * and view, sets the post id, attaches the view and binds one EditText. It then types the message,
 * sends the report and returns the view's ordered call log.
 */
package com.telrivel.common.ui.reportpost

import android.widget.EditText
import com.telrivel.common.R
import com.telrivel.common.network.repository.CommunityRepository
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ReportPostPresenterTest {

    private class FakeView : ReportPostView {
        val calls = mutableListOf<String>()
        override fun sendButtonEnableChanged(enabled: Boolean) { calls += "enabled $enabled" }
        override fun showSuccessDialog() { calls += "success" }
        override fun showProgress(show: Boolean) {}
        override fun toast(message: Int) { calls += "toast $message" }
        override fun toast(message: String?) { calls += "toast $message" }
    }

    private val reports = mutableListOf<Pair<Int, String>>()
    /**
     * Completes by default; the failure test replaces it before reporting.
     */
    private var result: Completable = Completable.complete()

    private val repository = Proxy.newProxyInstance(CommunityRepository::class.java.classLoader,
            arrayOf(CommunityRepository::class.java)) { _, m, args ->
        if (m.name != "reportPatientPostById") throw UnsupportedOperationException(m.name)
        // The repository takes the post id as an Int, so the Long given to setPostId is expected
        // to arrive narrowed, as 12L becomes 12.
        reports += (args[0] as Int) to (args[1] as String)
        result
    } as CommunityRepository

    private fun report(postId: Long?, message: String): FakeView {
        val view = FakeView()
        val presenter = ReportPostPresenter(repository)
        presenter.setPostId(postId)
        presenter.attachView(view)
        val edit = EditText(RuntimeEnvironment.getApplication())
        presenter.initEditObservable(edit)
        edit.setText(message)
        presenter.sendReport()
        return view
    }

    @Test
    fun reportSendsThePostAndTheTrimmedMessage() {
        val view = report(12L, "  spam  ")
        assertEquals(listOf(12 to "spam"), reports)
        // The view is disabled at binding, enabled once the message has text, and then shows the
        // success dialog.
        assertEquals(listOf("enabled false", "enabled true", "success"), view.calls)
    }

    @Test
    fun reportWithoutPostIsNotSent() {
        // The screen stores a missing post id as -1.
        val view = report(-1L, "spam")
        assertEquals(emptyList<Pair<Int, String>>(), reports)
        assertEquals("toast ${R.string.not_found_post}", view.calls.last())
    }

    @Test
    fun failedReportTellsOfTheConnection() {
        // A failing Completable is expected to end in the connection toast.
        result = Completable.error(IOException("down"))
        val view = report(12L, "spam")
        assertEquals("toast ${R.string.check_internet_connection}", view.calls.last())
    }
}

/*
 * Drives CreateMedicationPresenter through real Robolectric widgets and a reflective CommonApi
 * proxy that logs each call. In setUp the presenter gets one existing medication and is bound to
 * the name field and the two type check boxes. The tests then edit those widgets and read the
 * enable state, the return count and the last toast from RecordingView. The Rx io and main-thread
 * schedulers are swapped for trampoline, so each emission runs inside setText or
 * createNewMedication, and both are reset after each test.
 */
package com.telrivel.common.ui.createmedication

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import com.telrivel.common.R
import com.telrivel.common.model.Medication
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.CheckMedicationResponse
import com.telrivel.common.utils.DialogManager
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CreateMedicationPresenterTest {

    /**
     * Each API call in order, as a short tag plus its arguments, so a test can compare the whole
     * request sequence.
     */
    private val calls = mutableListOf<String>()
    /**
     * A test sets this before calling createNewMedication to make the check request fail.
     */
    private var checkFails = false
    private val view = RecordingView()
    private lateinit var name: EditText
    private lateinit var preventive: CheckBox
    private lateinit var asNeeded: CheckBox
    private lateinit var presenter: CreateMedicationPresenter

    /**
     * Any CommonApi method other than these two throws, so an unexpected request fails the test.
     */
    private val api = Proxy.newProxyInstance(
        CommonApi::class.java.classLoader, arrayOf(CommonApi::class.java)
    ) { _, method, args ->
        when (method.name) {
            "newMedicationItem" -> {
                calls += "new ${args.toList()}"
                // The created medication always comes back with id 42, which is why the follow-up
                // check call is expected with 42.
                Observable.just(Medication(id = 42, name = args[0] as String))
            }
            "checkMedicationItem" -> {
                calls += "check ${args[0]}"
                if (checkFails) Observable.error<CheckMedicationResponse>(IOException("offline"))
                else Observable.just(CheckMedicationResponse())
            }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as CommonApi

    @Before
    fun setUp() {
        // Work scheduled on the io and Android main-thread schedulers now runs at once on the
        // calling thread, so results are in place when the next assertion runs.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        name = EditText(activity)
        preventive = CheckBox(activity)
        asNeeded = CheckBox(activity)
        presenter = CreateMedicationPresenter(DialogManager(activity), api)
        presenter.attachView(view)
        // This single existing medication is what the first test matches a typed name against.
        presenter.setMMedications(mutableListOf(Medication(id = 1, name = "Aspirin")))
        // Binding happens after attachView, so the first emission already reaches the view:
        // createEnabled is false, not null, before any text is typed.
        presenter.initObservable(name, preventive, asNeeded)
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun createIsEnabledOnlyForANewNameWithAType() {
        assertEquals(false, view.createEnabled)
        name.setText("Ibuprofen")
        assertEquals(false, view.createEnabled)
        asNeeded.isChecked = true
        assertEquals(true, view.createEnabled)
        // This name is expected to match the existing medication despite the different case and
        // the surrounding spaces, so creation is disabled again.
        name.setText("  aspirin ")
        assertEquals(false, view.createEnabled)
        // A blank name disables creation even with a type checked.
        name.setText("   ")
        assertEquals(false, view.createEnabled)
    }

    @Test
    fun createsTheMedicationAndAddsItToTheUsersOwn() {
        name.setText(" Ibuprofen ")
        preventive.isChecked = true

        presenter.createNewMedication()

        // The expected arguments show the name trimmed, two empty strings, and 1 for the
        // preventive box. With only the as-needed box checked, the last test expects 0 in that
        // place.
        assertEquals(listOf("new [Ibuprofen, , , 1]", "check 42"), calls)
        assertEquals(1, view.returns)
    }

    @Test
    fun aFailedRequestStaysOnTheScreen() {
        name.setText("Ibuprofen")
        asNeeded.isChecked = true
        checkFails = true

        presenter.createNewMedication()

        assertEquals(listOf("new [Ibuprofen, , , 0]", "check 42"), calls)
        // When the check request fails, the screen stays open and shows the connection toast, even
        // though the create call already succeeded.
        assertEquals(0, view.returns)
        assertEquals(R.string.check_internet_connection, view.lastToast)
    }

    private class RecordingView : CreateMedicationView {
        var createEnabled: Boolean? = null
        var returns = 0
        var lastToast: Int? = null

        override fun setButtonCreateEnabled(isEnabled: Boolean) {
            createEnabled = isEnabled
        }
        override fun returnToPreviousScreen() {
            returns++
        }
        override fun showProgress(show: Boolean) {}
        override fun toast(message: Int) {
            lastToast = message
        }
        override fun toast(message: String) {}
    }
}

/*
 * Provides the abstract screen for inviting a new provider or editing a pending one, with
 * subclasses supplying the profile and doctor fragment classes, the specialization label and the
 * pending-provider message. The fragment reads its arguments in onCreate and copies the doctor,
 * specialization and message into the presenter. onViewCreated then binds the edit fields and
 * checkboxes to the presenter and prefills them when editing. Done is forwarded to the presenter,
 * and the presenter-facing returnToPreviousScreen uses isFromHome to choose between returning to
 * the doctor screen and clearing the backstack for the profile screen.
 */
package com.telrivel.common.ui.intivedoctor

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.base.getMAppActivity
import com.telrivel.common.base.getMBackstack
import com.telrivel.common.model.PendingDoctorProfile
import com.telrivel.common.ui.doctor.DoctorFragmentAbs
import com.telrivel.common.ui.profile.ProfileFragmentAbs
import com.telrivel.common.databinding.FragmentInviteDoctorBinding
import com.telrivel.common.utils.viewBinding
import com.rensazo.utils.hideSoftKeyboard
import javax.inject.Inject
import timber.log.Timber

abstract class InviteDoctorFragmentAbs : BaseMvpFragment<InviteDoctorView, InviteDoctorPresenter>(R.layout.fragment_invite_doctor),
    InviteDoctorView {

    companion object {
        const val ARG_DOCTOR_PROFILE = "arg_doctor_profile"
        const val ARG_FROM_HOME = "arg_from_home"

        /**
         * Creates the fragment by reflection, so clazz needs a public no-argument constructor; if
         * instantiation throws, the error is logged and null is returned, so callers must handle
         * null.
         */
        fun <T : InviteDoctorFragmentAbs> newInstance(
            clazz: Class<T>,
            doctorProfile: PendingDoctorProfile? = null, fromHome: Boolean
        ): T? {
            var fragment: T? = null
            try {
                fragment = clazz.getConstructor().newInstance()
                val bundle = Bundle()
                // A null profile is stored as null, which the fragment later treats as inviting a
                // new doctor.
                bundle.putParcelable(ARG_DOCTOR_PROFILE, doctorProfile)
                bundle.putBoolean(ARG_FROM_HOME, fromHome)
                fragment?.setArguments(bundle)
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }

            return fragment
        }
    }


    /**
     * `true` returns to the doctor screen when done, `false` continues to the profile screen.
     */
    private var isFromHome = false

    /**
     * `null` implies new doctor. Otherwise this is used to edit existing doctor.
     */
    private var mDoctor: PendingDoctorProfile? = null

    /**
     * Injected instance that createPresenter hands back to the MVP base class.
     */
    @Inject
    lateinit var mPresenter: InviteDoctorPresenter


    abstract fun getProfileFragmentClass(): Class<ProfileFragmentAbs>


    abstract fun getDoctorFragmentClass(): Class<DoctorFragmentAbs>

    @StringRes
    abstract fun getPendingProviderMessage(): Int

    abstract fun getDoctorSpecialization(): String

    override fun createPresenter() = mPresenter

    private val binding  by viewBinding(FragmentInviteDoctorBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A retained fragment is not re-created on configuration changes, so the fields and
        // presenter values set below carry over.
        retainInstance = true
        setHasOptionsMenu(true)

        // Defaults to true when arguments or the key are missing, so such a fragment returns to
        // the doctor screen after Done.
        isFromHome = arguments?.getBoolean(ARG_FROM_HOME, true) ?: true
        mDoctor = arguments?.getParcelable(ARG_DOCTOR_PROFILE)

        //When inviting a new doctor outside the home flow, show the back button
        if (mDoctor == null && !isFromHome) {
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)


        }

        // onCreate runs before onViewCreated, so the presenter already holds these values when
        // initEditObservable is called.
        mPresenter.mDoctor = mDoctor
        mPresenter.mDoctorType = getDoctorSpecialization()
        mPresenter.mPendingProviderMessage = getString(getPendingProviderMessage())
    }

    override fun onResume() {
        super.onResume()
        // The title follows the mode: invite when no doctor was passed, edit otherwise.
        if (mDoctor == null) {
            getMAppActivity().setTitle(com.telrivel.common.R.string.invite_your_provider)
        } else {
            getMAppActivity().setTitle(com.telrivel.common.R.string.edit_your_provider)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initClickListeners()

        // Hands the five text fields and both checkboxes to the presenter.
        mPresenter.initEditObservable( binding.editName, binding.editPhone,
            binding.editCity, binding.editAddress, binding.editEmail,binding.chbPrimaryCare,binding.chbNeurologist)

        initDoctorView(mDoctor)

        binding.tvDoctorSpecialization.text = getDoctorSpecialization()
    }

    /**
     * Sets [View.OnClickListener] on views, which need it.
     */
    private fun initClickListeners(){
        binding.chbPrimaryCare.setOnClickListener{ onPrimaryCareChecked() }
        // Row taps are forwarded with performClick, so the checkbox toggles and its own listener
        // runs as well.
        binding.llPrimaryCare.setOnClickListener{ binding.chbPrimaryCare.performClick() }
        binding.chbNeurologist.setOnClickListener{ onNeurologistChecked() }
        binding.llNeurologist.setOnClickListener{ binding.chbNeurologist.performClick() }
        binding.btnCancel.setOnClickListener{ onCancelClicked(binding.btnCancel) }
        binding.btnDone.setOnClickListener{ onDoneClicked() }
    }

    /**
     * Sets the checked state for doctor type(Primary care/Neurologist).
     */
    private fun onPrimaryCareChecked() {
        // Keeps the two boxes opposite: checking primary care unchecks the other, and unchecking
        // primary care checks the other.
        binding.chbNeurologist.isChecked = !binding.chbPrimaryCare.isChecked
    }
    /**
     * Sets the checked state for doctor type(Primary care/Neurologist).
     */
    private fun onNeurologistChecked() {
        binding.chbPrimaryCare.isChecked = !binding.chbNeurologist.isChecked
    }
    /**
     * Handles cancel button clicking.
     *
     * @param view the button's [View]
     */
    private fun onCancelClicked(view: View){
        hideSoftKeyboard(view)

        // Falls back to popping the app backstack when the fragment has no activity.
        if (activity != null) {
            activity!!.onBackPressed()
        } else {
            getMAppActivity().getMBackstack()?.pop()
        }
    }

    /**
     * Handles Done button clicking. Notifies the presenter.
     */
    private fun onDoneClicked() {
        mPresenter.onDoneClicked()
    }

    /**
     * Initializes doctor view.
     *
     * @param doctor instance of [ PendingDoctorProfile]
     */
    override fun initDoctorView(doctor: PendingDoctorProfile?) {
        // A null doctor means a new invite, so the form is left as laid out.
        if(doctor == null) return

        binding.llEditDescription.visibility = View.VISIBLE

        // Null or empty values are skipped, so blank profile fields do not overwrite the inputs.
        if(!TextUtils.isEmpty(doctor.name))
            binding.editName.setText(doctor.name)

        if(!TextUtils.isEmpty(doctor.phone))
            binding.editPhone.setText(doctor.phone)

        if(!TextUtils.isEmpty(doctor.email))
            binding.editEmail.setText(doctor.email)

        if(!TextUtils.isEmpty(doctor.address))
            binding.editAddress.setText(doctor.address)

        if(!TextUtils.isEmpty(doctor.city))
            binding.editCity.setText(doctor.city)

        // Chooses the checkbox from the type: "Primary Care" checks primary care; a type equal to
        // the subclass specialization, for example "Neurologist" when the specialization is
        // "Neurologist", checks the second box; any other value, including null, falls back to
        // primary care.
        when {
            doctor.type == "Primary Care" -> { binding.chbPrimaryCare.isChecked = true }
            doctor.type == getDoctorSpecialization() -> { binding.chbNeurologist.isChecked = true }
            else -> binding.chbPrimaryCare.isChecked = true
        }
    }

    /**
     * Sets Done button enabled or disabled.
     *
     * @param isEnabled true - is enabled, false - is disabled
     */
    override fun setButtonDoneEnabled(isEnabled: Boolean) {
        binding.btnDone.isEnabled = isEnabled
    }

    /**
     * This view callback picks the destination after Done from the flag read in onCreate.
     */
    override fun returnToPreviousScreen() {
        if (isFromHome) {
            returnToDoctorScreen()
        }
        else {
            showNextScreen()
        }
    }

    /**
     * Clears the backstack and shows the next subClass screen.
     */
    protected open fun showNextScreen() {
        // The backstack is cleared before the replace, so back navigation from the profile screen
        // cannot return into this flow.
        getMAppActivity().getMBackstack()?.clear()
        getMAppActivity().getMBackstack()?.replace(ProfileFragmentAbs.newInstance(getProfileFragmentClass(), false))
    }

    override fun returnToDoctorScreen() {
        // Navigates the backstack back to the subclass's doctor fragment.
        getMAppActivity().getMBackstack()?.returnTo(getDoctorFragmentClass())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow behaves like Cancel without hiding the keyboard, and the item still falls
        // through to the superclass.
        if (item.itemId == android.R.id.home){
            if (activity != null) {
                activity!!.onBackPressed()
            } else {
                getMAppActivity().getMBackstack()?.pop()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Turns off the up arrow that onCreate may have enabled; the cast requires the host to be an
     * AppCompatActivity.
     */
    override fun onDestroy() {
        super.onDestroy()

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(false)
    }
}

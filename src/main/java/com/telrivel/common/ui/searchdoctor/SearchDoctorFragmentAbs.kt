/*
 * Abstract doctor-search screen in an MVP pair: the injected presenter watches the search field
 * and the selected-name view, and drives the screen through the SearchDoctorView overrides. The
 * ARG_FROM_HOME argument, read once in onCreate, sets the title, which of the Cancel and "don't
 * have doctor" buttons is shown, and what returnToPreviousScreen does. Picking a list item fills
 * in the name and tells the presenter, and Done is handed to the presenter. Subclasses supply the
 * concrete activity and fragment classes used for navigation.
 */
package com.telrivel.common.ui.searchdoctor

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentSearchDoctorBinding
import com.telrivel.common.network.entity.DoctorSearchResponse
import com.telrivel.common.ui.intivedoctor.InviteDoctorFragmentAbs
import com.telrivel.common.ui.main.MainActivityAbs
import com.telrivel.common.ui.profile.ProfileFragmentAbs
import com.telrivel.common.utils.viewBinding
import com.rensazo.utils.hideSoftKeyboard
import timber.log.Timber
import javax.inject.Inject

abstract class SearchDoctorFragmentAbs :
    BaseMvpFragment<SearchDoctorView, SearchDoctorPresenter>(R.layout.fragment_search_doctor),
    SearchDoctorView {
    /**
     * Hands the base class the injected field, so injection must finish before the base asks for
     * the presenter.
     */
    override fun createPresenter(): SearchDoctorPresenter {
        return mPresenter
    }

    @Inject
    lateinit var mPresenter: SearchDoctorPresenter

    private val binding by viewBinding(FragmentSearchDoctorBinding::bind)

    private var isOpeningFromHome = false

    private var mAdapter: DoctorsSearchAdapter? = null

    abstract val mainActivityClass: Class<MainActivityAbs>
    abstract val inviteDoctorFragmentClass: Class<InviteDoctorFragmentAbs>
    abstract val profileFragmentClass: Class<ProfileFragmentAbs>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRetainInstance(true)
        setHasOptionsMenu(true)
        // A missing argument bundle or key counts as true, although newInstance writes false
        // unless told otherwise.
        isOpeningFromHome = arguments?.getBoolean(ARG_FROM_HOME, true) ?: true
    }

    override fun onResume() {
        super.onResume()
        // Set here rather than once, so the title is reapplied each time the fragment comes back
        // to the foreground.
        if (isOpeningFromHome) {
            mAppActivity.setTitle(R.string.change_your_provider)
        } else {
            mAppActivity.setTitle(R.string.enter_your_provider)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initRecycler(view)
        initClickListener()
        // Runs after the bindings and adapter exist, so the presenter's observers attach to live
        // views.
        mPresenter.initObservable(binding.tvDoctorName, binding.editSearch)
    }

    private fun initView() {
        // Exactly one of the two bottom buttons is visible, chosen by the from-home flag.
        if (isOpeningFromHome) {
            binding.btnDontHaveDoctor.visibility = View.GONE
            binding.btnCancel.visibility = View.VISIBLE
        } else {
            binding.btnDontHaveDoctor.visibility = View.VISIBLE
            binding.btnCancel.visibility = View.GONE
        }
    }

    private fun initRecycler(view: View) {
        binding.rvDoctors.setHasFixedSize(true)
        val manager = LinearLayoutManager(activity)
        binding.rvDoctors.layoutManager = manager
        val decoration = DividerItemDecoration(binding.rvDoctors.context, DividerItemDecoration.VERTICAL)
        binding.rvDoctors.addItemDecoration(decoration)

        mAdapter = DoctorsSearchAdapter()
        // Hides the keyboard, notifies the presenter, shows the name row and builds a display
        // name. With firstName "Jo" and lastName null the result is "Jo " (trailing space). With
        // both null it is empty.
        mAdapter?.setOnItemClickListener { response ->
            view.hideSoftKeyboard()
            mPresenter.onDoctorItemClicked(response)
            binding.llDoctorName.visibility = View.VISIBLE
            val name = java.lang.StringBuilder()
            if (response.firstName != null) {
                name.append(response.firstName).append(" ")
            }
            if (response.lastName != null) {
                name.append(response.lastName)
            }
            binding.tvDoctorName.text = name.toString()
            // The search field also receives the name, and the presenter observes this field.
            binding.editSearch.setText(name.toString())
        }
        binding.rvDoctors.adapter = mAdapter
        binding.rvDoctors.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Every scroll state change, including the start of a drag, hides the keyboard.
                binding.rvDoctors.hideSoftKeyboard()
            }
        })
    }

    private fun initClickListener() {
        // Clears both views the presenter observes, not just the search box.
        binding.ivEditClear.setOnClickListener {
            binding.tvDoctorName.setText("")
            binding.editSearch.setText("")
        }

        binding.btnDontHaveDoctor.setOnClickListener { showNextScreen() }

        binding.btnInviteDoctor.setOnClickListener {
            // The invite screen gets the same from-home flag, so it can follow the same branch.
            mAppActivity.mBackstack?.push(
                InviteDoctorFragmentAbs.newInstance(inviteDoctorFragmentClass, fromHome = isOpeningFromHome)
            )
        }
        binding.btnCancel.setOnClickListener {
            // Pops the app's own back stack when there is one; otherwise falls back to the system
            // back action.
            val backstack = mAppActivity.mBackstack
            if (backstack != null) {
                backstack.pop()
            } else {
                activity?.onBackPressed()
            }
        }
        binding.btnDone.setOnClickListener { mPresenter.onDoneClicked() }
    }

    /**
     * Open so subclasses can replace it. It opens the main activity with the "is_show_reg" extra
     * and finishes the current activity, and it does nothing if the fragment is detached.
     */
    protected open fun showNextScreen() {
        activity?.let { activity ->
            val intent = MainActivityAbs.newIntent(activity, mainActivityClass)
            intent.putExtra("is_show_reg", true)
            startActivity(intent)
            activity.finish()
        }
    }

    /**
     * The visibility setters take View.VISIBLE, INVISIBLE or GONE constants directly from the
     * presenter.
     */
    override fun setMoreResultLabelVisibility(visibility: Int) {
        binding.llMoreResults.visibility = visibility
    }

    override fun setDoctorsVisibility(visibility: Int) {
        binding.rvDoctors.visibility = visibility
    }

    override fun setCantFindDoctorLayoutVisibility(visibility: Int) {
        binding.llCantFindDoctor.visibility = visibility
    }

    override fun setNameVisibility(visibility: Int) {
        binding.llDoctorName.visibility = visibility
    }

    override fun setClearEditButtonVisibility(visibility: Int) {
        binding.ivEditClear.visibility = visibility
    }

    override fun setButtonDoneEnabled(isEnabled: Boolean) {
        binding.btnDone.isEnabled = isEnabled
    }

    /**
     * Ignored if the list has not been set up yet, because the adapter stays null until
     * onViewCreated.
     */
    override fun setDoctors(doctors: List<DoctorSearchResponse?>) {
        mAdapter?.setData(doctors)
    }

    override fun returnToPreviousScreen() {
        if (isOpeningFromHome) {
            toast(R.string.provider_has_been_changed)
            // The back-stack pop runs only when the fragment has no activity, since onBackPressed
            // returns Unit otherwise.
            activity?.onBackPressed() ?: mAppActivity.mBackstack?.pop()
        } else {
            // Outside the home flow, finishing the selection moves forward instead of back.
            showNextScreen()
        }
    }

    companion object {
        const val ARG_FROM_HOME = "arg_from_home"

        // Instantiates the concrete subclass reflectively; returns null if it has no public no-arg constructor
        fun <T : SearchDoctorFragmentAbs?> newInstance(
            clazz: Class<T>,
            isFromHome: Boolean = false
        ): T? {
            var tt: T? = null
            val args: Bundle
            try {
                // If construction throws, the arguments are never set and null reaches the caller.
                tt = clazz.getConstructor()?.newInstance()
                args = Bundle()
                args.putBoolean(ARG_FROM_HOME, isFromHome)
                // The flag is stored under ARG_FROM_HOME, which onCreate reads back.
                tt?.arguments = args
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }
            return tt
        }
    }
}

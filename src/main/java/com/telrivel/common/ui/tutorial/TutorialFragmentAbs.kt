/*
 * Hosts a pager of tutorial pages, selected by a Tutorial value that newInstance passes in as an
 * int. onCreate decodes that value, stores it on TutorialPresenter, and hands over the page lists
 * and title resources that subclasses supply. mTutorial has to be set first, because the later
 * presenter calls, onResume and onViewCreated all pass it back. The presenter answers through the
 * TutorialView callbacks: setTutorial builds the adapter, setTitle sets the activity title,
 * isSetHasOptionsMenu toggles the menu, and closeTutorialClicked leaves the screen. A web button
 * opens dashboardUrl; it is shown for the WEB tutorial, or on the last page of the FULL one.
 */
package com.telrivel.common.ui.tutorial

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.viewpager.widget.ViewPager
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentTutorialBinding
import com.telrivel.common.model.Tutorial
import com.telrivel.common.ui.main.MainActivityAbs
import com.telrivel.common.utils.viewBinding

import javax.inject.Inject

import timber.log.Timber

abstract class TutorialFragmentAbs : BaseMvpFragment<TutorialView, TutorialPresenter>(R.layout.fragment_tutorial),
    TutorialView {

    @Inject
    lateinit var mPresenter: TutorialPresenter
    private val binding by viewBinding(FragmentTutorialBinding::bind)

    /**
     * Integer lists, one per tutorial, supplied by subclasses; copies go to the presenter in
     * onCreate, and setTutorial passes any list it receives to TutorialPageAdapter.
     */
    abstract val homeTutorial: List<Int>
    abstract val trackerTutorial: List<Int>
    abstract val reportsTutorial: List<Int>
    abstract val webDashboardTutorial: List<Int>

    @get:StringRes
    abstract val homeTutorialTitle: Int

    @get:StringRes
    abstract val trackerTutorialTitle: Int

    @get:StringRes
    abstract val reportsTutorialTitle: Int

    @get:StringRes
    abstract val dashboardTitle: Int

    @get:StringRes
    abstract val fullTutorialTitle: Int

    /**
     * Address that the web button opens with a VIEW intent.
     */
    abstract val dashboardUrl: String

    override fun createPresenter(): TutorialPresenter = mPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, the code 0 is decoded instead.
        val tutorialEnum = Tutorial.getTutorial(arguments?.getInt(ARG_TUTORIAL) ?: 0)
        mPresenter.mTutorial = tutorialEnum
        mPresenter.isSetHasOptionsMenu(mPresenter.mTutorial)
        // toMutableList makes new lists, so the presenter holds copies rather than the subclass's
        // lists.
        mPresenter.initializeTutorials(homeTutorial.toMutableList(), trackerTutorial.toMutableList(), reportsTutorial.toMutableList(), webDashboardTutorial.toMutableList())
        mPresenter.initializeTitles(
            homeTutorialTitle,
            trackerTutorialTitle,
            reportsTutorialTitle,
            dashboardTitle,
            fullTutorialTitle
        )
    }

    override fun onResume() {
        super.onResume()
        mPresenter.getTitle(tutorial = mPresenter.mTutorial)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The bottom menu is hidden only when the host is a MainActivityAbs; any other host is
        // left unchanged.
        if (mAppActivity is MainActivityAbs) {
            (mAppActivity as MainActivityAbs).showBottomMenu(false)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The dots are linked before any adapter exists; with autoRefresh set to true they
            // refresh once setTutorial assigns the adapter.
            tabDots.setupWithViewPager(viewpager, true)
            mPresenter.getTutorial(mPresenter.mTutorial)
            // For FULL the button starts hidden and the page listener reveals it. For every
            // tutorial other than WEB and FULL it stays hidden.
            btnWeb.visibility = if (mPresenter.mTutorial == Tutorial.WEB) View.VISIBLE else View.GONE
        }
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        with(binding) {
            ivClose.setOnClickListener { mPresenter.onCloseTutorialClicked() }
            btnWeb.setOnClickListener {
                // If no app handles VIEW for the URL, the failure is logged and the tap does
                // nothing.
                try {
                    startActivity(Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(dashboardUrl)
                    ))
                } catch (anfex: ActivityNotFoundException) {
                    Timber.e("Bad ad link parsing %s", dashboardUrl)
                }
            }
        }
    }

    override fun isSetHasOptionsMenu(isSet: Boolean) {
        setHasOptionsMenu(isSet)
    }

    override fun setTitle(title: Int) {
        mAppActivity.setTitle(title)
    }

    override fun setTutorial(tutorialResources: List<Int>) {
        with(binding) {
            viewpager.adapter = TutorialPageAdapter(tutorialResources.toMutableList(), requireContext())

            // Only the FULL tutorial tracks page changes.
            if (mPresenter.mTutorial == Tutorial.FULL) {
                viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                        // The button shows only on the last page; for example, with 5 resources
                        // only position 4 shows it, and paging back hides it again.
                        btnWeb.visibility = if (position == tutorialResources.size - 1) View.VISIBLE else View.GONE
                    }
                })
            }
        }
    }

    override fun closeTutorialClicked() {
        val backstack = mAppActivity.mBackstack
        // Unlike the terms screen, this pops the app backstack first and falls back to the
        // activity's back press only when there is no backstack.
        if (backstack != null) backstack.pop() else activity?.onBackPressed()
    }

    companion object {
        private const val ARG_TUTORIAL = "arg_tutorial"

        /**
         * Stores tutorial.value as an int, which onCreate decodes with Tutorial.getTutorial. A
         * public no-argument constructor is required, and any failure is logged and gives null.
         */
        fun <T : TutorialFragmentAbs> newInstance(clazz: Class<T>, tutorial: Tutorial): T? =
            try {
                var instance: T? = clazz.getConstructor().newInstance()
                val arguments = Bundle().apply { putInt(ARG_TUTORIAL, tutorial.value) }
                instance?.arguments = arguments
                instance
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
                null
            }
    }
}

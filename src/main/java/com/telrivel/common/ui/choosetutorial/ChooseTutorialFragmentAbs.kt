/*
 * Abstract menu of tutorials in which each button forwards its click to ChooseTutorialPresenter,
 * which then calls showTutorial or closeTutorial back on this view. Subclasses supply the tutorial
 * fragment class, the background drawable and the tracker button label as resource ids. While the
 * view exists, the main activity's bottom menu is hidden, and it is shown again in onDestroyView.
 */
package com.telrivel.common.ui.choosetutorial

import android.os.Bundle
import android.view.View
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentChooseTutorialBinding
import com.telrivel.common.model.Tutorial
import com.telrivel.common.ui.main.MainActivityAbs
import com.telrivel.common.ui.tutorial.TutorialFragmentAbs
import com.telrivel.common.utils.viewBinding
import timber.log.Timber
import javax.inject.Inject

abstract class ChooseTutorialFragmentAbs :
    BaseMvpFragment<ChooseTutorialView, ChooseTutorialPresenter>(R.layout.fragment_choose_tutorial),
    ChooseTutorialView {

    private val binding by viewBinding(FragmentChooseTutorialBinding::bind)

    companion object {

        // Returns null, after logging, when clazz lacks a public no-argument constructor; unlike
        // other factories, it sets no arguments.
        fun <T : ChooseTutorialFragmentAbs?> newInstance(clazz: Class<T>): T? {

            var fragment: ChooseTutorialFragmentAbs? = null
            try {
                fragment = clazz.getConstructor().newInstance()
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }

            return fragment as T
        }
    }

    @Inject
    lateinit var mPresenter: ChooseTutorialPresenter

    override fun createPresenter(): ChooseTutorialPresenter {
        return mPresenter
    }

    abstract fun getTutorialFragment(): Class<TutorialFragmentAbs>

    abstract fun getBackground(): Int

    abstract fun getTrackerButtonName(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnClickListeners()

        // getBackground must return a drawable id and getTrackerButtonName a string id, or these
        // lookups throw.
        binding.root.background = resources.getDrawable(getBackground())
        binding.btnTrackerTutorial.text = resources.getString(getTrackerButtonName())

        (mAppActivity as? MainActivityAbs)?.showBottomMenu(false)
    }

    override fun onResume() {
        super.onResume()

        // The title is set on every resume, so it is restored whenever this screen returns to the
        // foreground.
        mPresenter.initializeTitle()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        (mAppActivity as? MainActivityAbs)?.showBottomMenu(true)
    }

    private fun setOnClickListeners() {
        binding.btnFullTutorial.setOnClickListener { mPresenter.onFullTutorialClicked() }
        binding.btnHomeTutorial.setOnClickListener { mPresenter.onHomeTutorialClicked() }
        binding.btnTrackerTutorial.setOnClickListener { mPresenter.onSymptomsClicked() }
        binding.btnReportsTutorial.setOnClickListener { mPresenter.onReportsTutorialClicked() }
        binding.btnWebDashboard.setOnClickListener { mPresenter.onWebDashboardClicked() }
        binding.ivClose.setOnClickListener { mPresenter.onCloseTutorialClicked() }
    }

    override fun setTitle(title: Int) {
        mAppActivity?.setTitle(title)
    }

    override fun showTutorial(tutorial: Tutorial) {

        // Pushes the subclass's tutorial fragment onto the activity's backstack; nothing happens
        // if mAppActivity or its backstack is null.
        mAppActivity?.mBackstack?.push(
            TutorialFragmentAbs.newInstance(
                getTutorialFragment(),
                tutorial
            )
        )
    }

    /**
     * Falls back to system back handling only when there is no app backstack.
     */
    override fun closeTutorial() {
        val backstack = mAppActivity?.mBackstack
        if (backstack != null) {
            backstack.pop()
        } else {
            activity?.onBackPressed()
        }
    }
}

/*
 * Fragment base that keeps its view state in a private bundle on the retained instance. onCreate
 * injects the presenter and clears the saved flag. onPause sets the flag and writes the state.
 * onNewViewStateInstance then either asks the subclass for a fresh state or restores and reapplies
 * the saved one. Progress and toasts go to the host AppActivity.
 */
package com.telrivel.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.hannesdorfmann.mosby3.mvp.viewstate.MvpViewStateFragment
import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState

abstract class BaseViewStateFragment<V : BaseView,
        P : MvpBasePresenter<V>,
        VS : RestorableViewState<V>> : MvpViewStateFragment<V, P, VS>, BaseView {

    companion object {
        private const val IS_STATE_SAVED = "is_state_saved"
    }

    protected lateinit var mBundle: Bundle
    private lateinit var mState: VS
    private var mContentLayoutId = 0
    private var clazz: Class<VS>

    lateinit var  mAppActivity: AppActivity

    constructor(clazz: Class<VS>) : super() {
        this.clazz = clazz
    }

    constructor(contentLayoutId: Int, clazz: Class<VS>) : this(clazz) {
        this.mContentLayoutId = contentLayoutId
    }

    override fun createViewState(): VS {
        // VS needs a public no-argument constructor; the instance is kept so onPause and restore
        // work on the same object.
        mState = clazz.newInstance()
        return mState
    }

    abstract fun injectPresenter()

    abstract fun onNewStateCreated();

    override fun onCreate(savedInstanceState: Bundle?) {
        injectPresenter()
        super.onCreate(savedInstanceState)

        retainInstance = true

        // Throws ClassCastException if the host activity is not an AppActivity.
        mAppActivity = activity as AppActivity

        // A fresh bundle starts with the flag false, so the first new view state goes to
        // onNewStateCreated.
        mBundle = Bundle()
        mBundle.putBoolean(IS_STATE_SAVED, false)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        mAppActivity = activity as AppActivity

        // A zero layout id means the subclass supplies its view through the default implementation
        return mContentLayoutId.takeIf { it != 0}?.let {
            inflater.inflate(it, container, false)
        } ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onNewViewStateInstance() {
        // The flag is true only after at least one onPause since the bundle was created.
        if (!stateSaved()) {
            onNewStateCreated()
        } else {
            mState.restoreInstanceState(mBundle)
            // Passes true as the retained flag when reapplying the restored state.
            mState.apply(this as V, true)
        }
    }

    override fun onPause() {
        super.onPause()
        mBundle.putBoolean(IS_STATE_SAVED, true)
        mState.saveInstanceState(mBundle)
    }

    override fun showProgress(show: Boolean) {
        if (show)
            mAppActivity.showLoading()
        else
            mAppActivity.hideLoading()
    }

    override fun toast(message: Int) {
        mAppActivity.toast(message)
    }

    override fun toast(message: String) {
        mAppActivity.toast(message)
    }

    private fun stateSaved() = mBundle.getBoolean(IS_STATE_SAVED)

}

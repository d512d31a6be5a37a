/*
 * A base for Mosby MVP activities that adds a fragment back stack kept across recreation by a
 * retained Retainer fragment, a saved title, an RxPermissions helper and short toasts. Both
 * onCreate overloads inject the presenter before super.onCreate, where Mosby sets up the
 * presenter, then create RxPermissions and restore or build the back stack. onDestroy hands the
 * current stack back to the Retainer, and onActivityResult forwards results to the top fragment of
 * the stack.
 */
package com.telrivel.common.base

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.hannesdorfmann.mosby3.mvp.MvpActivity
import com.hannesdorfmann.mosby3.mvp.MvpPresenter
import com.telrivel.common.utils.FragmentBackStack
import com.tbruyelle.rxpermissions2.RxPermissions

abstract class BaseMvpActivity<V : BaseView, P : MvpPresenter<V>> : MvpActivity<V, P>(),
        AppActivity {

    /**
     * The Bundle key under which the title is saved and read back.
     */
    val ARG_TITLE = "arg_title"

    override var mRetainer: FragmentBackStack.Retainer? = null

    abstract fun injectPresenter()

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        injectPresenter()
        super.onCreate(savedInstanceState, persistentState)
        rxPermissions = RxPermissions(this)
        initRetainBackStack()
        mTitle = savedInstanceState?.getString(ARG_TITLE)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        injectPresenter()
        super.onCreate(savedInstanceState)
        rxPermissions = RxPermissions(this)
        initRetainBackStack()
        mTitle = savedInstanceState?.getString(ARG_TITLE)
    }

    override fun onResume() {
        super.onResume()
        // A null title is shown as an empty string.
        title = mTitle ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stores the current stack in the retainer so that the next instance can restore it in
        // initRetainBackStack.
        mRetainer?.retain(mBackstack)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null toolbarTitle is saved as null, which onCreate reads into mTitle and onResume
        // turns into an empty title.
        outState.putString(ARG_TITLE, toolbarTitle?.toString())
        super.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        outState.putString(ARG_TITLE, toolbarTitle?.toString())
        super.onSaveInstanceState(outState, outPersistentState)
    }

    private fun initRetainBackStack() {
        // The Retainer is looked up by the simple name of its class, and it is found only when the
        // FragmentManager has kept it from an earlier instance.
        mRetainer = supportFragmentManager.findFragmentByTag(
                FragmentBackStack.Retainer::class.java.simpleName) as FragmentBackStack.Retainer?
        if (mRetainer == null) {
            // On first creation a new stack is built, a new Retainer is added under that same tag,
            // and the fresh stack is retained at once.
            initFragmentBackStack()
            mRetainer = FragmentBackStack.Retainer.newInstance()
            supportFragmentManager.beginTransaction()
                    .add(mRetainer!! as Fragment, FragmentBackStack.Retainer::class.java.simpleName)
                    .commit()
            mRetainer?.retain(mBackstack)
        } else {
            // On recreation the retainer rebuilds the stack against the current FragmentManager,
            // and a null result falls back to a new stack.
            mBackstack = mRetainer?.restore(supportFragmentManager)
            if (mBackstack == null) {
                initFragmentBackStack()
            }
        }
    }

    override fun toast(message: Int) =
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    override fun toast(message: String) =
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    override var mTitle: String? = null
    override var mBackstack: FragmentBackStack? = null
    override var rxPermissions: RxPermissions? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mBackstack?.topFragment?.onActivityResult(requestCode, resultCode, data)
    }
}

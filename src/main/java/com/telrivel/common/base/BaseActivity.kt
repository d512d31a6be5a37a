package com.telrivel.common.base

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.telrivel.common.utils.FragmentBackStack
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * The non-MVP host of the library's screens, the twin of [BaseMvpActivity]: it keeps the back
 * stack through a retained [FragmentBackStack.Retainer] and builds it with
 * [initFragmentBackStack] on first creation.
 */
abstract class BaseActivity : AppCompatActivity(), AppActivity {

    val ARG_TITLE = "arg_title"

    override var mRetainer: FragmentBackStack.Retainer? = null
    override var mTitle: String? = null
    override var mBackstack: FragmentBackStack? = null
    override var rxPermissions: RxPermissions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rxPermissions = RxPermissions(this)
        initRetainBackStack()
        mTitle = savedInstanceState?.getString(ARG_TITLE)
    }

    /**
     * The Retainer is found again by its class-name tag after recreation. On first creation, a new
     * back stack is built and given to a new Retainer; otherwise the stored stack is restored.
     */
    private fun initRetainBackStack() {
        mRetainer = supportFragmentManager.findFragmentByTag(
                FragmentBackStack.Retainer::class.java.simpleName) as FragmentBackStack.Retainer?
        if (mRetainer == null) {
            initFragmentBackStack()
            mRetainer = FragmentBackStack.Retainer.newInstance()
            supportFragmentManager.beginTransaction()
                    .add(mRetainer!! as Fragment, FragmentBackStack.Retainer::class.java.simpleName)
                    .commit()
            mRetainer?.retain(mBackstack)
        } else {
            mBackstack = mRetainer?.restore(supportFragmentManager)
            if (mBackstack == null) {
                initFragmentBackStack()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mRetainer?.retain(mBackstack)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(ARG_TITLE, toolbarTitle?.toString())
        super.onSaveInstanceState(outState)
    }

    override fun toast(message: Int) =
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    override fun toast(message: String) =
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mBackstack?.topFragment?.onActivityResult(requestCode, resultCode, data)
    }
}

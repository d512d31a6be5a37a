package com.telrivel.common.base

import android.text.Spanned

import com.telrivel.common.utils.FragmentBackStack
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * The host of the library's screens: its back stack, title, toolbar, loading overlay and messages.
 */
interface AppActivity {

    var mRetainer: FragmentBackStack.Retainer?
    var mTitle: String?
    var mBackstack: FragmentBackStack?
    var rxPermissions: RxPermissions?

    fun initFragmentBackStack(): FragmentBackStack?

    fun setTitle(title: String)

    fun setTitle(strId: Int)

    fun setTitle(title: Spanned)

    fun getToolbarTitle(): CharSequence?

    fun hideToolbar()

    fun showToolbar()

    fun showLoading()

    fun hideLoading()

    fun toast(message: Int)

    fun toast(message: String)
}

/** The toolbar title as a property, for the hosts that save it. */
val AppActivity.toolbarTitle: CharSequence?
    get() = getToolbarTitle()

/** Java-style accessors that some Kotlin screens call on these properties. */
fun AppActivity.getMBackstack(): FragmentBackStack? = mBackstack

fun BaseMvpFragment<*, *>.getMAppActivity(): AppActivity = mAppActivity

/*
 * Dagger module building a ChangePasswordPresenter from the component's DialogManager and
 * CommonApi; the binding is unscoped, so every injection makes a new presenter.
 */
package com.telrivel.common.di.changepassword

import com.telrivel.common.network.CommonApi
import com.telrivel.common.ui.changepassword.ChangePasswordPresenter
import com.telrivel.common.utils.DialogManager

import dagger.Module
import dagger.Provides

@Module
class ChangePasswordModule {
    @Provides
    fun providesChangePasswordPresenter(dialogManager: DialogManager, api: CommonApi): ChangePasswordPresenter {
        return ChangePasswordPresenter(dialogManager, api)
    }
}

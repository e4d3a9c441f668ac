/*
 * Exposes the provider's screen data to the UI as a shared publisher. User input has no effect,
 * since the handler's consumer and both update methods do nothing.
 */
package com.welbezo.shared.authentication.forgotpassword

import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import kotlinx.coroutines.flow.SharingStarted

class ForgotPasswordInteractor(provider: ForgotPasswordProvider) :
    ActionsScreenDataCoreInteractor<ForgotPasswordScreenData, Unit, ForgotPasswordInputAction>(Unit),
    ForgotPasswordInteractorContract {

    override val handler = object : InteractorActionHandler<Unit, ForgotPasswordInputAction> {
        override val consumer: (Unit) -> Unit = { }
    }

    /**
     * Collection starts at once in coreViewModelScope, and Loading is the value seen before the
     * provider's flow emits.
     */
    override val screenViewData: CorePublisher<ViewState<ForgotPasswordScreenData, Unit>> =
        provider.screenData.toCorePublisher(coreViewModelScope, ViewState.Loading(), SharingStarted.Eagerly)

    @Deprecated("Not used by this interactor")
    override fun updateEmail(email: String) {
    }

    @Deprecated("Not used by this interactor")
    override fun updateEmailFocus(isFocused: Boolean) {
    }

    /**
     * The companion extends CoreInteractorProvider, typed for this interactor's class.
     */
    companion object : CoreInteractorProvider<ForgotPasswordInteractor>(ForgotPasswordInteractor::class)
}

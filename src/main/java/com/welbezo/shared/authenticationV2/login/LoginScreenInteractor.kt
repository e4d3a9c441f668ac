/*
 * Exposes login screen data and actions by sharing one local state flow between the published
 * screenViewData and the handler built by the factory, so anything the handler writes reaches
 * observers.
 */
package com.welbezo.shared.authenticationV2.login

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData
import com.welbezo.shared.core.ActionsCoreInteractorProvider
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher

import kotlinx.coroutines.flow.MutableStateFlow

class LoginScreenInteractor(
    private val handlerFactory: LoginScreenActionHandlerFactory
) : ActionsScreenDataCoreInteractor<LoginScreenViewData, LoginScreenActions, LoginScreenInputActions>(
    LoginScreenActions.NoAction
) {
    companion object : ActionsCoreInteractorProvider<LoginScreenInteractor, LoginScreenActions>(
        LoginScreenInteractor::class
    )

    /**
     * Declared above the two properties that read it, because Kotlin runs property initializers in
     * declaration order.
     */
    private val _localViewStateFlow: MutableStateFlow<ViewState<LoginScreenViewData, Unit>> =
        BetslipStringHelpers.createLoadingFlow()

    override val screenViewData: CorePublisher<ViewState<LoginScreenViewData, Unit>> =
        _localViewStateFlow.toCorePublisher(
            coreViewModelScope,
            ViewState.Loading()
        )

    override val handler: LoginScreenActionHandler = handlerFactory(
        consumerDelegate,
        _localViewStateFlow,
        this.backgroundScope
    )

    /**
     * Sends the raw password text to the handler as an input action instead of changing the
     * view-state flow directly.
     */
    fun updatePasswordInput(value: String) {
        handler.handleAction(LoginScreenInputActions.PasswordInputChanged(value))
    }
}

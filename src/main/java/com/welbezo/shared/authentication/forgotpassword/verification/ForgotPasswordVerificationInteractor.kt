/*
 * Holds the verification screen's state and connects it to its action handler. A private mutable
 * state flow starts from provider data for the DOB type with empty input. It is republished to
 * observers as screenViewData and handed to the handler together with the consumer delegate and
 * view-model scope. The screen and the handler therefore work on one shared state.
 */
package com.welbezo.shared.authentication.forgotpassword.verification

import com.welbezo.shared.core.ActionsCoreInteractorProvider
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import kotlinx.coroutines.flow.MutableStateFlow

class ForgotPasswordVerificationInteractor(
    private val provider: ForgotPasswordVerificationViewDataProvider,
    handlerFactory: ForgotPasswordVerificationActionHandlerFactory
) : ActionsScreenDataCoreInteractor<ForgotPasswordVerificationViewData, ForgotPasswordVerificationActions, ForgotPasswordVerificationInputActions>(
    ForgotPasswordVerificationActions.NoAction
) {
    /**
     * This is declared before screenViewData and handler because both read it in their
     * initializers.
     */
    private val _localViewStateFlow =
        MutableStateFlow<ViewState<ForgotPasswordVerificationViewData, Unit>>(
            provider(
                ForgotPasswordScreenType.DOB,
                ""
            ).toLoadedViewState()
        )

    /**
     * Publishes the same flow in coreViewModelScope, seeded with its current value so observers
     * start from the DOB state.
     */
    override val screenViewData: CorePublisher<ViewState<ForgotPasswordVerificationViewData, Unit>> =
        _localViewStateFlow.toCorePublisher(
            coreViewModelScope,
            _localViewStateFlow.value
        )

    companion object : ActionsCoreInteractorProvider<ForgotPasswordVerificationInteractor, ForgotPasswordVerificationActions>(
        ForgotPasswordVerificationInteractor::class
    )

    /**
     * The handler gets the same flow instance, so any state it writes shows up in screenViewData.
     */
    override val handler: ForgotPasswordVerificationActionHandler =
        handlerFactory(
            consumerDelegate,
            _localViewStateFlow,
            coreViewModelScope
        )
}

/*
 * Builds the verification screen's action handler. It combines values that belong to one
 * interactor, passed in at call time, with the view-data provider, stage repository and
 * authentication domain actions that the factory holds. Each call creates a new
 * DefaultForgotPasswordVerificationActionHandler.
 */
package com.welbezo.shared.authentication.forgotpassword.verification

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordInteractorStageRepository
import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class ForgotPasswordVerificationActionHandlerFactory(
    val provider: ForgotPasswordVerificationViewDataProvider,
    private val stageRepository: ForgotPasswordInteractorStageRepository,
    private val actions: AuthenticationDomainActions
) {
    /**
     * The interactor supplies its consumer delegate, its mutable state flow and its view-model
     * scope. The returned handler therefore shares that interactor's state and coroutine scope.
     */
    operator fun invoke(
        consumer: (ForgotPasswordVerificationActions) -> Unit,
        viewStateFlow: MutableStateFlow<ViewState<ForgotPasswordVerificationViewData, Unit>>,
        scope: CoroutineScope
    ): ForgotPasswordVerificationActionHandler = DefaultForgotPasswordVerificationActionHandler(
        consumer,
        viewStateFlow,
        scope,
        provider,
        stageRepository,
        actions
    )
}

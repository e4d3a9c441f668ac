/*
 * Builds the single "check your email" screen state for the forgot-password flow. It picks the
 * body text from the staged email and the failed sign-in count held by the domain actions, then
 * wraps the result in a one-item flow marked as loaded.
 */
package com.welbezo.shared.authentication.forgotpassword

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class DefaultForgotPasswordProvider(
    private val stageRepository: ForgotPasswordInteractorStageRepository,
    private val actions: AuthenticationDomainActions
) : ForgotPasswordProvider {
    override val screenData: Flow<ViewState<ForgotPasswordScreenData, Unit>>
        get() {
            val body =
                if (actions.failedAuthAttempts >= 3) {
                    actions.failedAuthAttempts = 0
                    stageRepository.stagedEmail?.let { ForgotPasswordConstants.emailSentRecoveryBody(it) }
                        ?: ForgotPasswordConstants.EMAIL_SENT_NO_AVAILABLE_EMAIL
                } else {
                    stageRepository.stagedEmail?.let { ForgotPasswordConstants.emailSentBody(it) }
                        ?: ForgotPasswordConstants.EMAIL_SENT_NO_AVAILABLE_EMAIL
                }
            return flowOf(
                ForgotPasswordScreenData.EmailSentData(
                    ForgotPasswordEmailSentViewData(
                        ForgotPasswordConstants.CHECK_YOUR_EMAIL,
                        body
                    )
                ).toLoadedViewState()
            )
        }
}

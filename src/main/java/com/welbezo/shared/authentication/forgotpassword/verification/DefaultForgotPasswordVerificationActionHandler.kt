/*
 * Drives the two-step identity check in the forgot-password flow, turning input actions into new
 * view states or outgoing navigation actions. The typed date of birth and SSN are kept in private
 * fields, so either step can be redrawn with its earlier value. Every new state comes from the
 * view-data provider and is pushed into the shared state flow. Next on the SSN step launches the
 * reset request and keeps its job so that going back can cancel it.
 */
package com.welbezo.shared.authentication.forgotpassword.verification

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordInteractorStageRepository
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationActions.GoBack
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationActions.GoToForgotPasswordScreen
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationInputActions.BackPressed
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationInputActions.InputUpdated
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationInputActions.NextPressed
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.onLoadedViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.core.extensions.toApiDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

public class DefaultForgotPasswordVerificationActionHandler(
    override val consumer: (ForgotPasswordVerificationActions) -> Unit,
    val viewStateFlow: MutableStateFlow<ViewState<ForgotPasswordVerificationViewData, Unit>>,
    val scope: CoroutineScope,
    val provider: ForgotPasswordVerificationViewDataProvider,
    val stageRepository: ForgotPasswordInteractorStageRepository,
    val actions: AuthenticationDomainActions
) : ForgotPasswordVerificationActionHandler {
    // Pending password reset request; cancelled when going back from the SSN step
    private var job: Job? = null

    /**
     * Holds the raw DOB text, converted with toApiDate only when the request is sent, and shown
     * again on return from the SSN step.
     */
    private var dob = ""
    private var ssn = ""

    public override fun handleAction(input: ForgotPasswordVerificationInputActions) {
        when (input) {
            is BackPressed -> when (input.type) {
                ForgotPasswordScreenType.DOB -> emitAction(GoBack)
                ForgotPasswordScreenType.SSN -> {
                    // Cancelling stops a pending request from later navigating away or posting an
                    // error onto the DOB screen the user has returned to.
                    job?.cancel()
                    viewStateFlow.value = provider(ForgotPasswordScreenType.DOB, dob).toLoadedViewState()
                }
            }
            is NextPressed -> when (input.type) {
                ForgotPasswordScreenType.DOB -> {
                    // The SSN screen is rebuilt from the stored ssn, so a value typed before going
                    // back reappears.
                    viewStateFlow.value = provider(ForgotPasswordScreenType.SSN, ssn).toLoadedViewState()
                }
                ForgotPasswordScreenType.SSN -> {
                    // The loading state is set before the request starts, so the field is disabled
                    // while it runs.
                    viewStateFlow.value = provider(ForgotPasswordScreenType.SSN, ssn, loading = true).toLoadedViewState()
                    job = scope.launch {
                        actions
                            .requestPasswordResetWithVerification(stageRepository.workingEmail, dob.toApiDate(), ssn)
                            .also {
                                // Only a true result copies the working email into stagedEmail and
                                // then navigates; a false result keeps the SSN step with an error
                                // banner.
                                if(it) {
                                    stageRepository.stagedEmail = stageRepository.workingEmail
                                    emitAction(GoToForgotPasswordScreen)
                                }
                                else
                                    viewStateFlow.value = provider(ForgotPasswordScreenType.SSN, ssn, "Something went wrong, please try again").toLoadedViewState()
                            }
                    }
                }
            }
            is InputUpdated -> {
                // The text is applied only through onLoadedViewState, and the current screen type
                // decides whether it is stored as dob or ssn.
                viewStateFlow.value.onLoadedViewState {
                    when (it.type) {
                        ForgotPasswordScreenType.DOB -> {
                            dob = input.text
                        }
                        ForgotPasswordScreenType.SSN -> {
                            ssn = input.text
                        }
                    }
                    // The screen is redrawn with only type and text, so error text and loading
                    // fall back to the provider's defaults.
                    viewStateFlow.value = provider(it.type, input.text).toLoadedViewState()
                }
            }
        }
    }
}

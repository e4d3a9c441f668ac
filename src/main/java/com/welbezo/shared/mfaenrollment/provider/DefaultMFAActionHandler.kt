/*
 * Runs the MFA enrollment screen by turning each user input into a new view state, an outgoing
 * screen action, or both. The screen goes from factor selection (built by optionsProvider) to code
 * entry (codeProvider) to a success screen (successScreenProvider), and back navigation returns
 * from code entry to selection. The mutable fields option, code and cacheOption keep the chosen
 * factor, the typed code and whether to remember the factor between calls. SendPasscode sets
 * cacheOption and SubmitPasscode reads it, so that order matters. Network calls run in coroutines
 * on scope, which write viewStateFlow again when they finish.
 */
package com.welbezo.shared.mfaenrollment.provider

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.core.CoreViewModelScope
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.auth.LogoutCause
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onLoadedViewState
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.mfaenrollment.domain.actions.MfaEnrollmentDomainActions
import com.welbezo.shared.mfaenrollment.domain.model.MFAEnrollmentType
import com.welbezo.shared.mfaenrollment.domain.model.MFAErrorResponse
import com.welbezo.shared.mfaenrollment.domain.model.MFAOption
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentContentViewData
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Handles screen inputs against a state flow that it shares with its owner and writes directly.
 * Every screen it builds comes from the three providers, and every network call goes through
 * actions or authenticationDomainActions.
 */
class DefaultMFAActionHandler(
    consumer: (MfaEnrollmentScreenActions) -> Unit,
    val viewStateFlow: MutableStateFlow<ViewState<MFAEnrollmentScreenViewData, Unit>>,
    val optionsProvider: MFAEnrollmentOptionViewDataProvider,
    val codeProvider: MFAEnrollmentCodeViewDataProvider,
    val successScreenProvider: MFAEnrollmentSuccessViewDataProvider,
    val selectedOption: MFAOption?,
    val actions: MfaEnrollmentDomainActions,
    val scope: CoreViewModelScope,
    val authenticationDomainActions: AuthenticationDomainActions,
    val analyticsActions: AnalyticsActions,
) : MFAActionHandler {
    /**
     * Kept as a var so the owner can swap the receiver of outgoing actions after construction.
     */
    override var consumer: (MfaEnrollmentScreenActions) -> Unit = consumer
    /**
     * Holds the typed verification code. Only MFACodeTextChanged updates it and only BackPressed
     * clears it, so a later code screen can show text typed earlier.
     */
    private var code = ""
    /**
     * Starts from selectedOption and changes on EnrollmentOptionSelected. While it is null, every
     * code-related input does nothing.
     */
    private var option = selectedOption
    /**
     * Once set to true it is never reset in this class, so the factor is saved on every later
     * successful submit.
     */
    private var cacheOption = false

    override fun handleAction(input: MfaEnrollmentScreenInputActions) {
        when (input) {
            is MfaEnrollmentScreenInputActions.BackPressed -> {
                // The cast succeeds only for a Loaded state. While the state is Loading or on
                // another screen, viewData is null and the back press is ignored.
                val viewData =
                    (viewStateFlow.value as? ViewState.Loaded)
                        ?.viewData
                        as MFAEnrollmentScreenViewData?
                val mfaEnrollmentScreen =
                    viewData as? MFAEnrollmentScreenViewData.MFAEnrollmentScreen
                // Back only acts on the code entry step. On the options step this handler does
                // nothing, and the owner may react in some other way.
                if (mfaEnrollmentScreen?.content is MFAEnrollmentContentViewData.MFAEnrollmentCodeEntry) {
                    // Rebuilds the selection screen with the current option preselected, then
                    // drops the typed code so the next code screen starts empty.
                    viewStateFlow.value = optionsProvider(option).toLoadedViewState()
                    code = ""
                }
            }

            is MfaEnrollmentScreenInputActions.ClosePressed -> {
                // When MFA is required, closing means logging out, so the user is asked to confirm
                // first. When it is not required, the flow closes straight away.
                val isRequired = actions.isMFARequired()
                if (isRequired) {
                    emitAction(
                        MfaEnrollmentScreenActions.ShowLogoutPrompt(
                            ModalViewData(
                                title = "Are you sure?",
                                description = "Multi-factor authentication is required. If you continue you will be logged out of the application.",
                                button =
                                    ButtonTemplates().active(
                                        text = "Yes, logout",
                                    ),
                                secondaryButton =
                                    ButtonTemplates().textOnlyActive(
                                        text = "No, cancel",
                                    ),
                            ),
                        ),
                    )
                } else {
                    emitAction(MfaEnrollmentScreenActions.CloseEnrollmentFlow)
                }
            }

            is MfaEnrollmentScreenInputActions.EnrollmentOptionSelected -> {
                // An id that matches no MFAOption entry sets option to null. Send, resend and
                // submit then do nothing until a valid option is chosen.
                option = MFAOption.entries.firstOrNull { it.id == input.id }
                viewStateFlow.value = optionsProvider(option).toLoadedViewState()
            }

            is MfaEnrollmentScreenInputActions.ManageAccountClicked -> {
                emitAction(MfaEnrollmentScreenActions.GoToAccountManagement)
            }

            is MfaEnrollmentScreenInputActions.MFACodeTextChanged -> {
                // Text changes are dropped while no option is set, because codeProvider needs a
                // non-null option.
                option?.let { nonNullOption ->
                    code = input.text
                    viewStateFlow.value = codeProvider(nonNullOption, code = code).toLoadedViewState()
                }
            }

            is MfaEnrollmentScreenInputActions.ModalCancelPressed -> {
                emitAction(MfaEnrollmentScreenActions.CloseModal)
            }

            is MfaEnrollmentScreenInputActions.ModalLogoutPressed -> {
                // Shows Loading while logout runs. The auth status is set to NotAuthenticated only
                // after logout returns, and the flow closes last. A user who is not logged in just
                // closes the flow.
                if (authenticationDomainActions.isUserLoggedIn) {
                    emitAction(MfaEnrollmentScreenActions.CloseModal)
                    viewStateFlow.value = ViewState.Loading()
                    scope.launch {
                        authenticationDomainActions.logout()
                        authenticationDomainActions.setAuthStatus(AuthenticationStatus.NotAuthenticated(LogoutCause.NONE))
                        emitAction(MfaEnrollmentScreenActions.CloseEnrollmentFlow)
                    }
                } else {
                    emitAction(MfaEnrollmentScreenActions.CloseEnrollmentFlow)
                }
            }

            is MfaEnrollmentScreenInputActions.NoAction -> {}

            is MfaEnrollmentScreenInputActions.ResendPasscode -> {
                // The code screen stays visible in loading mode with the typed code kept. The
                // result then swaps in a green or red info message.
                option?.let { nonNullOption ->
                    viewStateFlow.value = codeProvider(nonNullOption, loading = true, code = code).toLoadedViewState()
                    scope.launch {
                        val type =
                            when (nonNullOption) {
                                MFAOption.TEXT -> MFAEnrollmentType.SMS
                                MFAOption.EMAIL -> MFAEnrollmentType.EMAIL
                            }
                        val success = actions.getCode(type)
                        if (success) {
                            viewStateFlow.value =
                                codeProvider(
                                    nonNullOption,
                                    "We've resent the verification code",
                                    InputAlertIcon.GREEN_CHECK,
                                    code = code,
                                ).toLoadedViewState()
                        } else {
                            viewStateFlow.value =
                                codeProvider(
                                    nonNullOption,
                                    "Failed to resend code",
                                    InputAlertIcon.RED_EXCLAMATION,
                                    code = code,
                                ).toLoadedViewState()
                        }
                    }
                }
            }

            is MfaEnrollmentScreenInputActions.SendPasscode -> {
                option?.let { nonNullOption ->
                    val currentScreen = viewStateFlow.value
                    viewStateFlow.value = optionsProvider(option, loading = true).toLoadedViewState()
                    scope.launch {
                        val type =
                            when (nonNullOption) {
                                MFAOption.TEXT -> MFAEnrollmentType.SMS
                                MFAOption.EMAIL -> MFAEnrollmentType.EMAIL
                            }
                        val success = actions.getCode(type)
                        if (success) {
                            // On success the screen moves to code entry and shows any code already
                            // stored in code.
                            viewStateFlow.value = codeProvider(nonNullOption, code = code).toLoadedViewState()
                            // Remember the chosen factor only when the user had more than one option to pick from
                            currentScreen.onLoadedViewState { viewData ->
                                if (viewData is MFAEnrollmentScreenViewData.MFAEnrollmentScreen) {
                                    val content = viewData.content
                                    // For example, a selection screen with two options sets
                                    // cacheOption to true, while a screen with a single option
                                    // leaves it false.
                                    if (content is MFAEnrollmentContentViewData.MFAEnrollmentOptions &&
                                        content.options.size > 1
                                    ) {
                                        cacheOption = true
                                    }
                                }
                            }
                        } else {
                            // A failed request leaves the user on the selection step and shows no
                            // code screen.
                            viewStateFlow.value = optionsProvider(option, true).toLoadedViewState()
                        }
                    }
                }
            }

            is MfaEnrollmentScreenInputActions.SubmitPasscode -> {
                option?.let { nonNullOption ->
                    viewStateFlow.value = codeProvider(nonNullOption, loading = true, code = code).toLoadedViewState()
                    scope.launch {
                        val type =
                            when (nonNullOption) {
                                MFAOption.TEXT -> MFAEnrollmentType.SMS
                                MFAOption.EMAIL -> MFAEnrollmentType.EMAIL
                            }
                        // Submits whatever is in code at this moment, which includes any text
                        // typed after the loading state was shown.
                        when (val response = actions.submitCode(type, code)) {
                            is DataResult.Error -> {
                                // Only WRONG_CODE gets the invalid-code message. Every other error
                                // gets the generic retry text, and both keep the typed code on
                                // screen.
                                val message =
                                    if (response.errorData == MFAErrorResponse.WRONG_CODE) {
                                        "This code isn't valid"
                                    } else {
                                        "There was an error submitting the code. Please try again"
                                    }
                                viewStateFlow.value =
                                    codeProvider(
                                        nonNullOption,
                                        message,
                                        InputAlertIcon.RED_EXCLAMATION,
                                        code = code,
                                    ).toLoadedViewState()
                            }

                            is DataResult.Success -> {
                                // Converts the enrollment type to the authentication layer's
                                // MFAType, which the verify and update calls below need.
                                val mfaType =
                                    when (type) {
                                        MFAEnrollmentType.SMS -> MFAType.SMS
                                        MFAEnrollmentType.EMAIL -> MFAType.EMAIL
                                    }
                                // The factor is stored only when SendPasscode saw more than one
                                // option on the selection screen.
                                if (cacheOption) {
                                    actions.setLastUsedMFAPromptFactor(type)
                                }

                                // The false branch covers both withdrawal verification and
                                // optional enrollment. The true branch finishes a required
                                // enrollment.
                                if (!actions.isMFARequired()) {
                                    // MFA is required for the pending withdrawal
                                    if (actions.getMFAWithdrawalInfo().mfaRequired) {
                                        // Verifies, updates the required-MFA state, stores the
                                        // attempt id from a second getMFAWithdrawalInfo call,
                                        // tracks the event and closes. The return skips enableMFA,
                                        // so no success screen is shown.
                                        authenticationDomainActions.verifyMFA(mfaType)
                                        authenticationDomainActions.updateRequiredMFAState(mfaType)
                                        actions.setMFAWithdrawAttemptId(actions.getMFAWithdrawalInfo().id)
                                        analyticsActions.track(
                                            event = AnalyticEvent(name = "mfa_on_withdraw", destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)),
                                        )
                                        emitAction(MfaEnrollmentScreenActions.CloseEnrollmentFlow)
                                        return@launch
                                    }

                                    // Enabling MFA is a separate call after the code is accepted.
                                    // If it fails, the code screen stays with an error so the user
                                    // can submit again.
                                    val mfaEnableResult = actions.enableMFA(type)
                                    mfaEnableResult
                                        .onSuccess {
                                            viewStateFlow.value = successScreenProvider().toLoadedViewState()
                                        }.onFailure {
                                            viewStateFlow.value =
                                                codeProvider(
                                                    selectedOption = nonNullOption,
                                                    infoText = "Failed to enable MFA, please try again",
                                                    icon = InputAlertIcon.RED_EXCLAMATION,
                                                    code = code,
                                                ).toLoadedViewState()
                                        }
                                } else {
                                    // Clears the required flag after verification, so a later
                                    // ClosePressed no longer asks the user to confirm logout.
                                    authenticationDomainActions.verifyMFA(mfaType)
                                    actions.setMFARequired(false)
                                    authenticationDomainActions.updateRequiredMFAState(mfaType)
                                    emitAction(MfaEnrollmentScreenActions.CloseEnrollmentFlow)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

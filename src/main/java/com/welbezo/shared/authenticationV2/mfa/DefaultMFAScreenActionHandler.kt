package com.welbezo.shared.authenticationV2.mfa

import com.welbezo.shared.authenticationV2.mfa.model.MFAScreenViewData
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.domain.models.LoginSessionIdStatus
import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.authentication.model.LoginFailureReason
import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.shared.authentication.providers.LoginResponseProvider
import com.welbezo.shared.authenticationV2.mfa.provider.MFAScreenViewDataProvider
import com.welbezo.shared.authenticationV2.mfa.repository.MFAScreenViewDataRepository
import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * Turns screen input into state changes and outgoing screen actions. Each branch updates fields on
 * repository, then publishes a fresh loaded view state built by provider(). Network work (code
 * requests and code submission) runs as coroutines in scope, so handleAction itself returns at
 * once.
 */
class DefaultMFAScreenActionHandler(
    override val consumer: (MFAScreenActions) -> Unit,
    val viewStateFlow: MutableStateFlow<ViewState<MFAScreenViewData, Unit>>,
    val scope: CoroutineScope,
    val provider: MFAScreenViewDataProvider,
    val authenticationDomainActions: AuthenticationDomainActions,
    val repository: MFAScreenViewDataRepository,
    val loginResponseProvider: LoginResponseProvider,
    val config: DomainAuthenticationConfigAccess,
) : MFAScreenActionHandler {

    /**
     * Starts from the factor the domain reports as already performed, and is then only changed
     * locally by SwitchMFAFactor, so later switches toggle from this field rather than re-reading
     * the domain.
     */
    private var currentMFAFactor: MFAType = authenticationDomainActions.performedMFAType

    init {
        // Close the screen shortly after the login session expires
        scope.launch {
            // The collection lasts as long as scope does. Every EXPIRED emission, not only the
            // first, passes the filter and triggers a Close.
            authenticationDomainActions
                .observeLoginSessionIdStatus()
                .filter { it == LoginSessionIdStatus.EXPIRED }
                .collect {
                    delay(1.seconds)
                    emitAction(MFAScreenActions.Close)
                }
        }
    }

    override fun handleAction(input: MFAScreenInputActions) {
        when (input) {
            is MFAScreenInputActions.ClosePressed -> {
                emitAction(MFAScreenActions.Close)
            }
            is MFAScreenInputActions.InputChanged -> {
                // Typing clears any earlier resend or failure message so it does not linger next
                // to new digits.
                repository.inputAlert = null
                repository.icon = InputAlertIcon.NONE
                repository.code = input.input
                viewStateFlow.value = provider().toLoadedViewState()
                // Submission fires once the input reaches six characters. Longer input such as a
                // pasted "1234567" also submits, and the full string is stored untruncated in
                // repository.code.
                if (input.input.length >= CODE_LENGTH) {
                    emitAction(MFAScreenActions.CloseKeyboard)
                    submitCode()
                }
            }
            MFAScreenInputActions.ResendCodePressed -> {
                // Passes null as the type, unlike the switch branch, which names the factor to
                // send the new code to.
                requestNewCode(type = null)
            }
            MFAScreenInputActions.SwitchMFAFactor -> {
                // Only EMAIL and SMS swap with each other. Any other factor maps to itself, so the
                // switch then just requests another code for the same factor.
                val swapMFA = when (currentMFAFactor) {
                    MFAType.EMAIL -> MFAType.SMS
                    MFAType.SMS -> MFAType.EMAIL
                    else -> currentMFAFactor
                }
                // Updated before the request finishes, so the factor stays switched even if
                // requestMFACode returns false.
                currentMFAFactor = swapMFA
                requestNewCode(type = swapMFA)
            }
            MFAScreenInputActions.DonePressed -> {
                submitCode()
            }
            MFAScreenInputActions.RememberMeCheckboxToggled -> {
                // The checkbox value only matters in submitCode, and only when the remember-me
                // config is enabled.
                repository.checked = repository.checked.not()
                viewStateFlow.value = provider().toLoadedViewState()
            }
        }
    }

    private fun requestNewCode(type: MFAType?) {
        scope.launch {
            repository.inputAlert = null
            repository.icon = InputAlertIcon.NONE
            repository.buttonState = ButtonState.LOADING
            // The typed code is emptied before the request so digits meant for the previous code
            // are not submitted against the new one.
            repository.code = ""
            viewStateFlow.value = provider().toLoadedViewState()
            val result = authenticationDomainActions.requestMFACode(type = type)
            // The button leaves LOADING whatever the outcome. Only the alert text and icon depend
            // on the boolean result.
            repository.buttonState = ButtonState.INACTIVE
            if (result) {
                repository.icon = InputAlertIcon.GREEN_CHECK
                repository.inputAlert = "We've resent the verification code"
            } else {
                repository.icon = InputAlertIcon.RED_EXCLAMATION
                repository.inputAlert = "We were unable to resend the verification code. Please try again."
            }
            viewStateFlow.value = provider().toLoadedViewState()
        }
    }

    private fun submitCode() {
        scope.launch {
            repository.buttonState = ButtonState.LOADING
            // LOADING is published before the login call is awaited, so the screen shows progress
            // while it runs.
            viewStateFlow.value = provider().toLoadedViewState()
            val code = repository.code
            // The grace period is periodDays only when the config is enabled and the box is
            // checked. For example, enabled with 30 days and checked gives 30, while unchecked
            // gives null.
            val rememberMeTime = when {
                config.clientCatMfaRememberMeConfig.enabled && repository.checked -> {
                    config.clientCatMfaRememberMeConfig.periodDays
                }
                else -> null
            }
            val result = loginResponseProvider(
                password = null,
                mfaCode = code,
                mfaGracePeriod = rememberMeTime,
            )
            // Only Failed is handled on this screen: the code is cleared and the button reset.
            // INVALID_CREDENTIALS gets its own message and any other reason gets a generic retry
            // message. Every other result is forwarded unchanged in HandleLoginResult.
            when (result) {
                is LoginResult.Failed -> {
                    repository.code = ""
                    repository.buttonState = ButtonState.INACTIVE
                    repository.inputAlert = when (result.reason) {
                        LoginFailureReason.INVALID_CREDENTIALS -> "This code isn't valid"
                        else -> "There was an error submitting the code. Please try again"
                    }
                    repository.icon = InputAlertIcon.RED_EXCLAMATION
                    viewStateFlow.value = provider().toLoadedViewState()
                }
                else -> {
                    emitAction(
                        MFAScreenActions.HandleLoginResult(
                            result = result,
                        ),
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Input length that triggers automatic submission in the InputChanged branch.
         */
        const val CODE_LENGTH = 6
    }
}

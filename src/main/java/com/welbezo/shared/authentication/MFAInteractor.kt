package com.welbezo.shared.authentication

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.domain.models.LoginSessionIdStatus
import com.welbezo.shared.authentication.model.LoginFailureReason
import com.welbezo.shared.authentication.model.LoginNavigationDestination
import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.shared.authentication.model.login.LoginSessionExpired
import com.welbezo.shared.authentication.model.mfa.MFAPageViewData
import com.welbezo.shared.authentication.model.mfa.MFAResultViewData
import com.welbezo.shared.authentication.providers.LoginResponseProvider
import com.welbezo.shared.authentication.providers.LoginSessionExpiredViewDataProvider
import com.welbezo.shared.authentication.providers.MFAPageViewDataProvider
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ScreenDataCoreInteractor
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.core.toLoadedViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Keeps the code and checkbox state itself. Every change rebuilds the full page data through
 * provider and pushes it into _localViewStateFlow.
 */
class MFAInteractor(
    private val actions: AuthenticationDomainActions,
    private val provider: MFAPageViewDataProvider,
    private val loginResponseProvider: LoginResponseProvider,
    private val loginSessionExpiredViewDataProvider: LoginSessionExpiredViewDataProvider,
    private val config: DomainAuthenticationConfigAccess,
) : ScreenDataCoreInteractor<MFAPageViewData, Unit, Unit>(), MFAInteractorContract {
    /**
     * A private flow used to provide updated ViewState for this component to the UI.
     * Initially populated with loading states, but subsequent states will have Loaded ViewState scenarios
     */
    private val _localViewStateFlow: MutableStateFlow<ViewState<MFAPageViewData, Unit>> = BetslipStringHelpers.createLoadingFlow()

    /**
     * Latest user input. Every view state is rebuilt from this and checked, so it is cleared on
     * resend and on session expiry to keep an old code from being shown or resubmitted.
     */
    private var passcode: String = ""

    /**
     * A debug tool used to force actions to occur / outcomes to happen
     */
    private var debugValue = MFADebugValue.NONE

    /**
     * State variable to keep track of the Checkbox UI on the MFA Page - defaults to it's config
     */
    private var checked: Boolean = config.clientCatMfaRememberMeConfig.checkBoxDefault

    /**
     * The single screen data stream that the UI should subscribe to
     */
    override val screenViewData: CorePublisher<ViewState<MFAPageViewData, Unit>> =
        // The actual view data output will be from the local state flow
        _localViewStateFlow
            .onStart {
                // Initialize first function should send to local state flow
                _localViewStateFlow.update { provider.invoke(passcode, false, null, null, checked).toLoadedViewState() }
            }.stateIn(coreViewModelScope, SharingStarted.Eagerly, ViewState.Loading()).toCorePublisherWithState(coreViewModelScope)

    /**
     * Request from the UI to resend the user's MFA code
     */
    override suspend fun requestPasscode(): MFAResultViewData {
        // PASSCODE_SEND_FAILED reports failure without calling the server or changing the page
        // state.
        return when (debugValue) {
            MFADebugValue.PASSCODE_SEND_FAILED -> {
                getMFAResultViewData(false)
            }
            else -> {
                // The field is emptied first, and the true flag marks the page busy until the
                // request returns.
                passcode = ""
                _localViewStateFlow.update { provider.invoke(passcode, true, null, null, checked).toLoadedViewState() }
                // Attempt to request another code from the server
                val succeeded = actions.requestMFACode()
                // These messages match the detail strings in getMFAResultViewData, so a change to
                // one should be made in both.
                if (succeeded) {
                    _localViewStateFlow.update {
                        provider.invoke(passcode, false, "We've resent the verification code", InputAlertIcon.GREEN_CHECK, checked).toLoadedViewState()
                    }
                } else {
                    _localViewStateFlow.update {
                        provider.invoke(
                            passcode,
                            false,
                            "We were unable to resend the verification code. Please try again.",
                            InputAlertIcon.RED_EXCLAMATION,
                            checked,
                        ).toLoadedViewState()
                    }
                }
                getMFAResultViewData(succeeded)
            }
        }
    }

    /**
     *  Submits the MFA Code to the server in order to progress it's authentication to an acceptable LoginResult state
     */
    override suspend fun submitPasscode(): LoginResult {
        // The page is marked busy before the debug check, so this happens on every path.
        _localViewStateFlow.update { provider.invoke(passcode, true, null, null, checked).toLoadedViewState() }
        val loginResponseResult =
            when (debugValue) {
                // Fails before any server call, then goes through the state updates below.
                MFADebugValue.PASSCODE_SUBMIT_FAILED -> {
                    LoginResult.Failed(LoginNavigationDestination.RETRY)
                }

                else -> {
                    // Days are sent only when the feature is enabled and the box is checked.
                    // Otherwise null is sent.
                    val rememberMe =
                        if (config.clientCatMfaRememberMeConfig.enabled && checked) {
                            config.clientCatMfaRememberMeConfig.periodDays
                        } else {
                            null
                        }
                    // Only the code is supplied here. The first argument is always null on this
                    // path.
                    loginResponseProvider.invoke(null, passcode, rememberMe)
                }
            }

        // Only a Failed result shows an error. INVALID_CREDENTIALS gets its own wording, and every
        // other reason gets the generic retry text.
        if (loginResponseResult is LoginResult.Failed) {
            // Update the input field to indicate the Login Response provided back an Error
            _localViewStateFlow.update {
                provider.invoke(
                    passcode,
                    false,
                    if (loginResponseResult.reason == LoginFailureReason.INVALID_CREDENTIALS) {
                        "This code isn't valid"
                    } else {
                        "There was an error submitting the code. Please try again"
                    },
                    InputAlertIcon.RED_EXCLAMATION,
                    checked,
                ).toLoadedViewState()
            }
        } else {
            // Clears the busy flag and any message but keeps the entered code.
            _localViewStateFlow.update { provider.invoke(passcode, false, null, null, checked).toLoadedViewState() }
        }
        return loginResponseResult
    }

    /**
     * Observe for when the LoginSession on the server has expired. Information on how the UI should update will be provided
     */
    override fun listenForSessionExpired(): CorePublisher<LoginSessionExpired> {
        // Each call builds a new flow, so each subscriber gets its own mapping and its own side
        // effects.
        val sessionIdStatus = actions.observeLoginSessionIdStatus()

        return sessionIdStatus.map { status ->
            // Determine how the UI should behave depending on the Session Status
            when (status) {
                // Runs on every EXPIRED emission. It clears the code and refreshes the page before
                // the expiry data is returned.
                LoginSessionIdStatus.EXPIRED -> {
                    // On Screen data invalidation
                    passcode = ""
                    _localViewStateFlow.update { provider.invoke(passcode, false, null, null, checked).toLoadedViewState() }
                    loginSessionExpiredViewDataProvider.invoke()
                }
                else -> {
                    // Any status other than EXPIRED counts as not expired.
                    LoginSessionExpired.NotExpired
                }
            }
        }.stateIn(coreViewModelScope, SharingStarted.WhileSubscribed(), LoginSessionExpired.NotExpired).toCorePublisherWithState(coreViewModelScope)
    }

    /**
     * Pass code on change, to update our local ViewState that's based off the current User input
     */
    override fun passCodeTextChanged(input: String) {
        passcode = input
        _localViewStateFlow.update { provider.invoke(passcode, false, null, null, checked).toLoadedViewState() }
    }

    /**
     * Set our debug value
     */
    override fun setDebug(value: MFADebugValue) {
        debugValue = value
        // Forcing expiry sets the shared session status, which drives the EXPIRED branch in
        // listenForSessionExpired.
        if (debugValue == MFADebugValue.FORCE_SESSION_EXPIRE) {
            actions.setLoginSessionIdStatus(LoginSessionIdStatus.EXPIRED)
        }
    }

    /**
     * Toggles the state of the Checkbox UI on the MFA Page
     */
    override fun toggleCheckbox() {
        checked = !checked
        _localViewStateFlow.update { provider.invoke(passcode, false, null, null, checked).toLoadedViewState() }
    }

    /**
     * Gives access to instances of this interactor through CoreInteractorProvider.
     */
    companion object : CoreInteractorProvider<MFAInteractor>(MFAInteractor::class)
}

/*
 * Handles each MFA screen action as it arrives: a keyboard close clears focus, a close calls
 * onClose, and a login result is routed to a navigation callback. For Failed and Success results
 * the navigation value decides: RETRY produces no destination, while each of the five listed
 * destinations becomes a LoginSuccessDestination carrying that navigation and false.
 * FailedWithErrorViewData results go to navigateToLoginFailedWithError with their view data. Any
 * action, result or navigation value that is not matched throws NoWhenBranchMatchedException.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.ui.focus.FocusManager
import com.welbezo.shared.authentication.model.LoginFailedViewData
import com.welbezo.shared.authentication.model.LoginNavigationDestination
import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.shared.authentication.model.OAuthResult
import com.welbezo.shared.authenticationV2.mfa.MFAScreenActions
import com.welbezo.sportsbook.android.auth.LoginSuccessDestination

class MfaScreenActionCollector(
    private val onClose: () -> Unit,
    private val navigateToLoginFailedWithError: (LoginFailedViewData) -> Unit,
    private val onLoginSuccess: suspend (LoginSuccessDestination) -> Unit,
    private val focusManager: FocusManager,
) : suspend (MFAScreenActions) -> Unit {

    /**
     * Only the onLoginSuccess path can suspend; the other callbacks are plain function calls.
     */
    override suspend fun invoke(actions: MFAScreenActions) {
        when {
            actions is MFAScreenActions.CloseKeyboard -> {
                focusManager.clearFocus()
            }
            actions is MFAScreenActions.Close -> {
                onClose()
            }
            actions is MFAScreenActions.HandleLoginResult -> {
                val loginResult = actions.result
                when {
                    loginResult is LoginResult.Failed ||
                            loginResult is LoginResult.Success -> {
                        // Failed is handled exactly like Success here: both only pass on their
                        // navigation and never reach navigateToLoginFailedWithError.
                        val desination: LoginSuccessDestination?
                        when (loginResult.navigation) {
                            LoginNavigationDestination.RETRY -> {
                                desination = null
                            }
                            LoginNavigationDestination.COLLECT_PASSWORD,
                            LoginNavigationDestination.MFA,
                            LoginNavigationDestination.HOMEPAGE,
                            LoginNavigationDestination.ACCOUNT_RECOVERY,
                            LoginNavigationDestination.ENABLE_BIOMETRICS -> {
                                // Both OAuthResult cases yield the same destination, so the flag
                                // is false whether or not the OAuth step succeeded.
                                desination = when (loginResult.result) {
                                    is OAuthResult.Success -> {
                                        LoginSuccessDestination(
                                            loginResult.navigation,
                                            false,
                                        )
                                    }
                                    else -> {
                                        LoginSuccessDestination(
                                            loginResult.navigation,
                                            false,
                                        )
                                    }
                                }
                            }
                            else -> {
                                // A navigation value outside the six listed ones throws instead of
                                // being ignored.
                                throw NoWhenBranchMatchedException()
                            }
                        }
                        // With RETRY the destination stays null and no callback runs, so the
                        // action is consumed silently.
                        desination?.let { onLoginSuccess(it) }
                    }
                    loginResult is LoginResult.FailedWithErrorViewData -> {
                        navigateToLoginFailedWithError(loginResult.viewData)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}

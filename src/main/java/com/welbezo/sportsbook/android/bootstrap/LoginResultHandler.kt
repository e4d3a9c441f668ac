/*
 * Routes login and registration outcomes to navigation on the bootstrap activity. Most login
 * results go to AuthNavigator while the activity is at least STARTED. HOMEPAGE starts the prompt
 * flow and leaves for bottom navigation. Registration results go to AuthNavigator with credential
 * and cookie clearing callbacks.
 */
package com.welbezo.sportsbook.android.bootstrap

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.welbezo.shared.authentication.model.LoginNavigationDestination
import com.welbezo.shared.authentication.model.RegistrationResult
import com.welbezo.shared.postregistrationprompts.GlobalPromptListenerService
import com.welbezo.sportsbook.android.auth.AuthNavigator
import com.welbezo.sportsbook.android.auth.LoginSuccessDestination

// Kind 0 handles login results, any other kind registration results.
class LoginResultHandler(
    private val activity: BootstrapActivity,
    private val navController: NavHostController,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val destination = value as LoginSuccessDestination
                when (destination.destination) {
                    LoginNavigationDestination.MFA,
                    LoginNavigationDestination.RETRY,
                    LoginNavigationDestination.ACCOUNT_RECOVERY,
                    LoginNavigationDestination.COLLECT_PASSWORD,
                    LoginNavigationDestination.ENABLE_BIOMETRICS -> {
                        // A result that arrives while the activity is below STARTED is dropped, so
                        // no navigation runs on a stopped activity.
                        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            // Passes a new LoginSuccessDestination with the same destination and
                            // false as its second argument.
                            AuthNavigator.handleLoginResult(
                                navController,
                                LoginSuccessDestination(destination.destination, false),
                                ClearCookiesFunction(activity.getViewModel())
                            )
                        }
                    }
                    // This branch has no lifecycle check. navigateToBottomNav starts the new
                    // activity and finishes this one, and cookies are cleared only after that.
                    LoginNavigationDestination.HOMEPAGE -> {
                        GlobalPromptListenerService.get().startPromptFlow()
                        activity.navigateToBottomNav()
                        activity.getViewModel().cookieRemover.value.clearCookies()
                    }
                }
            }
            else -> {
                val result = value as RegistrationResult
                // value must be a RegistrationResult. The cast above throws for any other type,
                // even when the activity is stopped.
                if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
                AuthNavigator.handleRegistrationResult(
                    navController,
                    result,
                    ClearCredentialsReference(activity.getViewModel()),
                    ClearCookiesReference(activity.getViewModel()),
                )
            }
        }
    }
}

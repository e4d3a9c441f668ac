/*
 * Turns each authentication action from a flow into navigation and modal changes, using the
 * navigation controller and modal state passed in; only a logout changes either. A logout runs in
 * a fixed order: clear the stored login, reset navigation unless the reason is a duplicate
 * account, then either set the modal or store view data and open the error route. Because of that
 * order, any modal or error route is applied after the navigation reset.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.welbezo.shared.authentication.AuthenticationAction
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.authentication.model.KeepAliveLogoutReason
import com.welbezo.sportsbook.android.SharedPreferenceProperty
import com.welbezo.sportsbook.android.auth.AuthNavigator.launchRegistrationFromBottomNav
import com.welbezo.sportsbook.shared.response.Login
import kotlinx.coroutines.flow.FlowCollector
import org.koin.core.qualifier.named

/**
 * Collects authentication actions. On logout it clears the stored login value, navigates away unless the
 * reason is a duplicate account, and then either shows the logout modal (inactivity or no reason) or
 * navigates to the logged-out error screen.
 */
class AuthenticationActionCollector(
    private val authenticationService: AuthenticationService,
    private val navController: NavHostController,
    private val modalState: MutableState<ModalViewData?>,
    private val suppressQuickLogin: Boolean,
) : FlowCollector<AuthenticationAction> {
    override suspend fun emit(value: AuthenticationAction) {
        when (value) {
                    is AuthenticationAction.UserLoggedIn ->
                        Unit

                    is AuthenticationAction.UserLoggedOut -> {
                        // The login preference comes from the service's Koin container under the
                        // Login type qualifier. It is cleared before any branching, so every
                        // logout reason clears it, including the duplicate-account reason that
                        // skips navigation.
                        val loginSharedPref =
                            authenticationService.getKoin().get<SharedPreferenceProperty<Login>>(qualifier = named<Login>())
                        loginSharedPref.write(null)
                        // A duplicate-account logout leaves the back stack where it is. Every
                        // other reason, including inactivity and NONE, resets navigation first.
                        when (value.reason) {
                            KeepAliveLogoutReason.DUPLICATE_ACCOUNT ->
                                Unit
                            else ->
                                navigateToStartDestination(navController)
                        }
                        // Example: INACTIVITY with quick login enabled and suppressQuickLogin
                        // false sets the modal and then opens registration. NONE only sets the
                        // modal. Any other reason opens the error route only when viewData is
                        // non-null; otherwise nothing further is shown.
                        when (value.reason) {
                            in listOf(KeepAliveLogoutReason.INACTIVITY, KeepAliveLogoutReason.NONE) -> {
                                modalState.value = value.modalViewData
                                if (value.reason == KeepAliveLogoutReason.INACTIVITY &&
                                    authenticationService.isQuickLoginEnabled &&
                                    !suppressQuickLogin
                                ) {
                                    launchRegistrationFromBottomNav(navController)
                                }
                            }
                            else -> value.viewData?.let { viewData ->
                                loginFailedViewData = viewData
                                navController.navigate("logged_out_error")
                            }
                        }
                    }

                    AuthenticationAction.NoAction ->
                        Unit
                }
    }
}

/*
 * Turns a result value from a screen or helper into navigation, with the behaviour chosen by
 * actionIndex. Because the function takes Any, each branch casts value to the type it expects:
 * LoginFailedViewData, WelcomeScreenActions, NavOptionsBuilder, a String game id or a KYC action.
 * A caller must pair each index with the matching value, or the cast throws ClassCastException.
 * Indices 1 to 3 and 5 to 7 ignore the value and only navigate. Indices 8 to 10 run as navigate's
 * options builder and only configure popUpTo. Index 14 and every higher index reach the else
 * branch.
 */
package com.welbezo.sportsbook.android.auth

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.welbezo.shared.authentication.model.LoginFailedViewData
import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenActions
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.kyc.handler.KYCReviewAction
import com.welbezo.shared.kyc.handler.KYCUnifiedAction
import com.welbezo.sportsbook.android.bottomnav.BottomNavConfigLambda
import com.welbezo.sportsbook.android.bottomnav.BottomNavLambda
import com.welbezo.sportsbook.android.casino.navigation.CasinoGameDestination
import com.welbezo.sportsbook.android.kyc.KycRejectRoute
import com.welbezo.sportsbook.android.navigation.ChooseYourOffersAcquisitionScreen
import com.welbezo.sportsbook.android.navigation.ForgotPasswordScreen
import com.welbezo.sportsbook.android.navigation.ForgotPasswordVerificationScreen
import com.welbezo.sportsbook.android.navigation.LoginAuthFailedScreen
import com.welbezo.sportsbook.android.navigation.LoginScreen
import com.welbezo.sportsbook.android.navigation.MfaAuthScreen
import com.welbezo.sportsbook.android.navigation.OutOfCountryScreen
import com.welbezo.sportsbook.android.navigation.RegistrationScreen
import com.welbezo.sportsbook.android.navigation.WelcomeScreen

/**
 * AuthNavigationAction creates instances with indices 1, 2, 3 and 8. The GoToMFA case under index
 * 4 creates one with index 5.
 */
class AuthResultNavigator(val navController: NavController, val actionIndex: Int) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        when (actionIndex) {
            0 -> {
                // keep the failure for the login-failed screen
                val error = value as LoginFailedViewData
                // The current entry is popped before LoginAuthFailedScreen is pushed, so Back from
                // the failure screen skips the screen that was showing.
                navController.popBackStack()
                // The error is stored before navigate runs, so it is already set when the new
                // destination is pushed.
                AuthNavigator.pendingLoginErrorViewData = error
                navController.navigate(route = LoginAuthFailedScreen)
            }
            1 -> {
                navController.navigate(route = LoginScreen)
            }
            2 -> {
                navController.navigate(route = WelcomeScreen)
            }
            3 -> {
                navController.navigate(route = RegistrationScreen)
            }
            4 -> {
                // welcome end action result
                when (value as WelcomeScreenActions) {
                    WelcomeScreenActions.GoToCloudflarePage -> {
                        navController.popBackStack()
                        navController.navigate(route = OutOfCountryScreen)
                    }
                    is WelcomeScreenActions.GoToLoginScreen -> {
                        navController.popBackStack()
                        navController.navigate(route = LoginScreen)
                    }
                    WelcomeScreenActions.GoToRegistrationScreen -> {
                        navController.popBackStack()
                        navController.navigate(route = RegistrationScreen)
                    }
                    WelcomeScreenActions.GoToChooseYourOwnOfferScreen -> {
                        navController.popBackStack()
                        navController.navigate(route = ChooseYourOffersAcquisitionScreen)
                    }
                    // Close and GoToMFA go through AuthNavigator. GoToMFA passes index 5 to
                    // goBack, and that branch navigates to MfaAuthScreen.
                    WelcomeScreenActions.Close -> AuthNavigator.close(navController)
                    WelcomeScreenActions.GoToMFA -> AuthNavigator.goBack(navController, AuthResultNavigator(navController, 5))
                    WelcomeScreenActions.NoAction -> Unit
                }
            }
            5 -> {
                navController.navigate(route = MfaAuthScreen)
            }
            6 -> {
                navController.navigate(route = ForgotPasswordScreen)
            }
            7 -> {
                navController.navigate(route = ForgotPasswordVerificationScreen)
            }
            8 -> {
                // Here value is the NavOptionsBuilder receiver that navigate supplies, as in
                // AuthNavigationAction index 17. The branch only sets options, and navigate
                // applies them after it returns.
                val builder = value as NavOptionsBuilder
                // findStartDestination follows nested graphs down to the actual start destination,
                // so the pop clears back to that destination and not to a nested graph's id.
                builder.popUpTo(navController.graph.findStartDestination().id, BottomNavConfigLambda(12) as PopUpToBuilder.() -> Unit)
                // With launchSingleTop set, the route is not stacked a second time when it is
                // already on top.
                builder.launchSingleTop = true
            }
            9 -> {
                val builder = value as NavOptionsBuilder
                // Unlike index 8, this branch uses graph.startDestinationId as it stands and sets
                // neither the popUpTo block nor launchSingleTop. Indices 9 and 10 are identical.
                builder.popUpTo(navController.graph.startDestinationId)
            }
            10 -> {
                val builder = value as NavOptionsBuilder
                builder.popUpTo(navController.graph.startDestinationId)
            }
            11 -> {
                val id = value as String
                val destination = CasinoGameDestination(id, false)
                // Indices 11 and 12 both open CasinoGameDestination with the id and false. Index
                // 11 adds options from BottomNavLambda(24), and index 12 uses default options.
                navController.navigate(destination.route, BottomNavLambda(24) as NavOptionsBuilder.() -> Unit)
            }
            12 -> {
                val gameId = value as String
                navController.navigate(route = CasinoGameDestination(gameId, false).route)
            }
            13 -> {
                // Rejected and ManualReview share the reject screen. The failures with empty
                // bodies, and Close, leave navigation unchanged.
                when (val action = value as KYCReviewAction) {
                    KYCReviewAction.KycReviewEvent.Failure.Rejected,
                    KYCReviewAction.KycReviewEvent.Failure.ManualReview -> navController.navigate(route = KycRejectRoute(SupportInitiationSource.KYC).getRoute())
                    KYCReviewAction.KycReviewEvent.Failure.DocumentScan -> navController.navigate(route = "KycVerifyYourIdentityScreen")
                    KYCReviewAction.KycReviewEvent.Failure.StateExcluded -> navController.navigate(route = "KycUserStateExclusionScreen")
                    is KYCReviewAction.KycReviewEvent.Failure.DuplicateAccount -> {
                        // When present, the masked email is appended as a path segment; when it is
                        // null, the bare route is used. For example, "j***" gives
                        // km_kyc_duplicate_account/j***.
                        action.emailMasked?.let {
                            navController.navigate(route = "km_kyc_duplicate_account/${action.emailMasked}")
                        } ?: navController.navigate(route = "km_kyc_duplicate_account")
                    }
                    KYCReviewAction.KycReviewEvent.Failure.Exception,
                    KYCReviewAction.KycReviewEvent.Failure.DuplicateCellphone,
                    KYCReviewAction.KycReviewEvent.Failure.Unknown,
                    KYCReviewAction.KycReviewEvent.Failure.Resubmit -> { }
                    // A success without the post-registration prompts goes on to the verified screen.
                    KYCReviewAction.KycReviewEvent.Success.NavigateToVerified -> navController.navigate(route = "VerificationScreen")
                    KYCReviewAction.KycReviewEvent.Success.Close,
                    KYCReviewAction.NoAction -> { }
                }
            }
            else -> {
                // Expects a KYCUnifiedAction.ReviewResult.Failure and handles only failures. Its
                // route mapping matches index 13's failure cases, so both KYC flows reach the same
                // screens.
                when (val failure = value as KYCUnifiedAction.ReviewResult.Failure) {
                    KYCUnifiedAction.ReviewResult.Failure.Rejected,
                    KYCUnifiedAction.ReviewResult.Failure.ManualReview -> navController.navigate(route = KycRejectRoute(SupportInitiationSource.KYC).getRoute())
                    KYCUnifiedAction.ReviewResult.Failure.DocumentScan -> navController.navigate(route = "KycVerifyYourIdentityScreen")
                    KYCUnifiedAction.ReviewResult.Failure.StateExcluded -> navController.navigate(route = "KycUserStateExclusionScreen")
                    is KYCUnifiedAction.ReviewResult.Failure.DuplicateAccount -> {
                        failure.emailMasked?.let {
                            navController.navigate(route = "km_kyc_duplicate_account/${failure.emailMasked}")
                        } ?: navController.navigate(route = "km_kyc_duplicate_account")
                    }
                    is KYCUnifiedAction.ReviewResult.Failure.Exception,
                    KYCUnifiedAction.ReviewResult.Failure.DuplicateCellphone,
                    KYCUnifiedAction.ReviewResult.Failure.Unknown,
                    KYCUnifiedAction.ReviewResult.Failure.Resubmit -> { }
                }
            }
        }
    }
}

/*
 * Renders one of five destination bodies, chosen by the routeIndex fixed at construction, and
 * every branch navigates through the one captured NavController, mostly by popping the back stack.
 * Branch 0 reads the pending login error that AuthNavigator shares and clears it after reading, so
 * the error is shown once and a later composition falls back to the top-bar screen. The casino
 * history branch and the refunds branch read their inputs from the back stack entry's argument
 * bundle and substitute defaults when the bundle or a key is missing.
 */
package com.welbezo.sportsbook.android.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.casinogamehistory.CasinoGameHistoryInteractor
import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams
import com.welbezo.shared.wallet.refunds.RefundsArgs
import com.welbezo.sportsbook.android.auth.screens.ForgotPasswordVerificationRoute
import com.welbezo.sportsbook.android.auth.screens.SplashScreen
import com.welbezo.sportsbook.android.bottomnav.LocalModalController
import com.welbezo.sportsbook.android.bottomnav.NavigateUpAction
import com.welbezo.sportsbook.android.bottomnav.PopBackStackFunctionReference
import com.welbezo.sportsbook.android.common.ui.TopBarContainer
import com.welbezo.sportsbook.android.composeable.screen.showLoginFailed
import com.welbezo.sportsbook.android.wallet.ui.RefundsSheet
import com.welbezo.sportsbook.android.bottomnav.screens.account.ScreenContent
import com.welbezo.sportsbook.android.casino.navigation.CasinoGameHistoryDestination
import com.welbezo.sportsbook.android.wallet.navigation.RefundsDestination

/**
 * Content of several navigation destinations, selected by [routeIndex]. Each destination
 * captures the [NavController] it navigates with.
 */
class AuthRouteContent2(
    private val navController: NavController,
    private val routeIndex: Int,
) {
    @Composable
    operator fun invoke(scope: Any, entry: NavBackStackEntry) {
        // routeIndex never changes for an instance, so each instance always takes the same branch;
        // any value other than 0 to 3 falls through to the refunds branch.
        when (routeIndex) {
            0 -> { // Shows a pending login failure if there is one, otherwise the fallback screen.
                val context = LocalContext.current
                // A null here means no login error is waiting, which selects the fallback branch
                // below.
                val initialViewData = AuthNavigator.pendingLoginErrorViewData?.copy()
                val pendingViewData =
                    remember { mutableStateOf(initialViewData) }.value
                val modalController = LocalModalController.current
                if (pendingViewData != null) {
                    // Clearing the shared field makes the error one-shot: this destination
                    // composed again later reads null and shows the fallback.
                    AuthNavigator.pendingLoginErrorViewData = null
                    val onPasswordResetClick = remember(navController) { { navController.popBackStack(); Unit } }
                    // Keyed on all four captured values, so the deferred action is rebuilt when
                    // any of them changes.
                    val onPrimaryAction = remember(pendingViewData, context, navController, modalController) {
                        AuthDeferredAction(pendingViewData, context, navController, modalController, 0)
                    }
                    val onSecondaryAction = remember(context, navController, modalController) {
                        AuthLinkClickHandler(context, navController, modalController, 0)
                    }
                    // The link handler takes a LinkClick, so each url string is wrapped before it
                    // is forwarded.
                    showLoginFailed(pendingViewData, onPasswordResetClick, onPrimaryAction as () -> Unit, { url: String -> onSecondaryAction(LinkClick(url)) })
                } else {
                    // Both fallback actions cast navController to NavHostController, so a
                    // controller of any other type throws ClassCastException here.
                    val onPrimaryAction = remember(navController) { NavigateUpAction(navController as NavHostController) }
                    val onSecondaryAction = remember(navController) { PopBackStackFunctionReference(navController as NavHostController) }
                    TopBarContainer(onPrimaryAction, onSecondaryAction)
                }
            }
            1 -> { // Splash screen that pops the back stack.
                // Keyed on navController, so SplashScreen gets the same callback instance until
                // the controller changes.
                val onBack = remember(navController) { PopBackStackAction2(navController) }
                SplashScreen(onBack)
            }
            2 -> { // Forgot-password verification route.
                // Both callbacks only pop the back stack, so back and going to the forgot-password
                // screen lead to the same place.
                ForgotPasswordVerificationRoute(
                    onBack = { navController.popBackStack() },
                    goToForgotPasswordScreen = { navController.popBackStack() },
                )
            }
            3 -> { // Casino game history built from the entry's arguments.
                val bundle = entry.arguments
                // Bundle.getInt returns 0 for a missing key, so -1 appears only when there is no
                // bundle at all: a bundle without casinoGameId gives gameId 0, while a null bundle
                // gives -1, empty round, balance and jurisdiction strings and a null
                // transactionId.
                val params = CasinoGameHistoryParams(
                    gameId = bundle?.getInt("casinoGameId") ?: -1,
                    roundId = bundle?.getString("gameRoundId") ?: "",
                    transactionId = bundle?.getString("transactionId"),
                    walletBalance = bundle?.getString("walletBalance") ?: "",
                    jurisdictionCode = bundle?.getString("jurisdictionCode") ?: "",
                )
                CasinoGameHistoryDestination(params)
                val onNavigate = remember(navController) { AuthResultNavigator(navController, 12) }
                // The game history screen of the params' interactor: back pops, a game opens it.
                val interactor = remember(params) { CasinoGameHistoryInteractor.get(params) }
                // The ScreenContent is created again on each composition with the pop-back and
                // onNavigate callbacks, then invoked at once with the remembered interactor.
                ScreenContent({ navController.popBackStack() }, onNavigate as (String?) -> Unit, 4)(interactor)
            }
            else -> { // Refunds sheet for the entry's `id` argument.
                val b = entry.arguments
                // A missing bundle or id key gives an empty refundId, which is still passed to
                // both the destination and the sheet.
                val refundId = b?.getString("id") ?: ""
                RefundsDestination(refundId)
                // The trailing lambda is the sheet's close callback, and it pops the back stack.
                RefundsSheet(RefundsArgs(refundId)) {
                    navController.popBackStack()
                }
            }
        }
    }
}

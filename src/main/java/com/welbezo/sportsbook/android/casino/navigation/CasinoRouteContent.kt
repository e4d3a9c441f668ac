package com.welbezo.sportsbook.android.casino.navigation

import com.welbezo.shared.casinorecentgames.domain.actions.observeCasinoGames
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxAction
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.sportsbook.android.auth.AuthNavigationAction
import com.welbezo.sportsbook.android.auth.AuthResultNavigator
import com.welbezo.sportsbook.android.auth.screens.DispatchingThunk
import com.welbezo.sportsbook.android.auth.screens.InputActionMapper
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.ActionInvoker
import com.welbezo.sportsbook.android.casino.ui.CasinoGameRoute

/**
 * Content for the casino game route: the animated scope and the back-stack entry. It builds the
 * route callbacks, remembers them per navigation controller, and renders CasinoGameRoute.
 */
class CasinoRouteContent(
    private val navController: NavHostController,
    private val onSelectTab: (Any?) -> Unit,
    private val onNavigate: (Any?) -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(animatedScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Both values come from the route's arguments, whose names CasinoGameDestination.navArguments
        // declares.
        val arguments = entry.arguments
        val gameId = arguments?.getString("casinoGameId").orEmpty()
        val sourceFromAllGames = arguments?.getBoolean("casinoSourceFromAllGames") ?: false
        // Every game launch comes through this route: the recorder of recently played games exists from the first one
        // (created here, once the app is pointed at its servers, rather than with Koin at the app's start).
        remember { observeCasinoGames() }
        // Remembered coroutine scope tied to the composition
        val scope = rememberCoroutineScope()
        val l = navController
        val back = remember(l) { PopBackStackFunction(l) }
        val navigateToLogin = remember(l) { NavigateToLoginFunction(l) }
        // DispatchingThunk is keyed on the scope, not the controller, so it is rebuilt only when
        // the scope changes.
        @Suppress("UNCHECKED_CAST")
        val showInteraction = remember(scope) { DispatchingThunk(scope, 7) as () -> Unit }
        @Suppress("UNCHECKED_CAST")
        val navigateToCasinoGame = remember(l) { AuthResultNavigator(l, 11) as (String) -> Unit }
        val navigateToKycSteps = remember(l) { AuthNavigationAction(l, 14) }
        val navigateToKycDocumentUpload = remember(l) { AuthNavigationAction(l, 15) }
        // gameId is a second key, so opening a different game rebuilds this callback even when the
        // controller is the same.
        @Suppress("UNCHECKED_CAST")
        val navigateToGeoError = remember(l, gameId) { ActionInvoker(10, l, gameId) as () -> Unit }
        val navigateToW9Form = remember(l) { AuthNavigationAction(l, 16) }
        // Keyed on onNavigate. Both the wrapped mapper and the raw onNavigate are handed to
        // CasinoGameRoute.
        @Suppress("UNCHECKED_CAST")
        val handleNotification = remember(onNavigate) {
            InputActionMapper(onNavigate as (Any?) -> Any?, 15) as (ColoredNotificationBoxAction) -> Unit
        }
        CasinoGameRoute(
            gameId,
            sourceFromAllGames,
            back,
            showInteraction,
            navigateToCasinoGame,
            navigateToLogin,
            navigateToKycSteps,
            navigateToKycDocumentUpload,
            @Suppress("UNCHECKED_CAST") (onSelectTab as (SupportInitiationSource) -> Unit),
            navigateToGeoError,
            navigateToW9Form,
            handleNotification = handleNotification,
            onHandleNavigationPath = onNavigate,
        )
    }
}

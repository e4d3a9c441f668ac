/*
 * Registers the casino's destinations on a NavGraphBuilder: three type-safe screens, three string
 * routes with argument lists, and one dialog. The scroll states, header offset state, search focus
 * flag and callbacks belong to the caller, so they keep their values while these destinations come
 * and go. The two search destinations receive the same searchScrollState, so they share one scroll
 * position. Each typed screen builds a content lambda from its dependencies and calls it with the
 * composable's receiver and entry.
 */
package com.welbezo.domain.betslipv2.repo

import androidx.compose.foundation.lazy.LazyListState
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.compose.runtime.CompositionLocalProvider
import com.welbezo.sportsbook.android.bottomnav.LocalBackStackEntry
import com.welbezo.sportsbook.android.auth.AuthRouteContent2
import com.welbezo.sportsbook.android.casino.navigation.CasinoGameDestination
import com.welbezo.sportsbook.android.casino.navigation.CasinoGameHistoryDestination
import com.welbezo.sportsbook.android.casino.navigation.CasinoGameInfoDestination
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import com.welbezo.sportsbook.android.navigation.CasinoActionMenuScreen
import com.welbezo.sportsbook.android.casino.navigation.casinoActionMenuContent
import com.welbezo.sportsbook.android.casino.navigation.CasinoRouteComposable
import com.welbezo.sportsbook.android.casino.navigation.CasinoRouteContent
import com.welbezo.sportsbook.android.navigation.CasinoScreen
import com.welbezo.sportsbook.android.casino.navigation.CasinoRoute
import com.welbezo.sportsbook.android.navigation.CasinoSearchScreen
import com.welbezo.sportsbook.android.navigation.StandaloneCasinoSearchScreen
import com.welbezo.sportsbook.android.casino.navigation.CasinoSearchRoute

/**
 * Every destination gets navController. Only the three typed screens also receive the scroll,
 * focus and header states, while the game route receives contactSupport and
 * onHandleNavigationPath.
 */
@Suppress("CyclomaticComplexMethod")
fun NavGraphBuilder.registerCasinoNavGraph(
    navController: NavHostController,
    casinoScrollState: LazyListState,
    searchScrollState: LazyListState,
    casinoScaffoldState: HeaderOffsetState,
    isSearchFocused: Boolean,
    resetBottomBarFocus: () -> Unit,
    onHandleNavigationPath: (path: Any?) -> Unit,
    contactSupport: (messagePackage: Any?) -> Unit
) {
    // The casino's screens read their entry through LocalBackStackEntry, as every destination of the bottom nav graph.
    composable<CasinoScreen> {
        // CasinoRouteComposable returns a content lambda, called here with the
        // AnimatedContentScope receiver and the entry, so the route renders inside the provider
        // and can read the entry.
        CompositionLocalProvider(LocalBackStackEntry provides it) { CasinoRouteComposable(
            navController,
            contactSupport,
            casinoScrollState,
            onHandleNavigationPath,
            casinoScaffoldState
        )(this, it) }
    }

    // The standalone and the in-graph search both take searchScrollState and the current
    // isSearchFocused value along with resetBottomBarFocus.
    composable<StandaloneCasinoSearchScreen> {
        CompositionLocalProvider(LocalBackStackEntry provides it) { CasinoSearchRoute(
            navController,
            contactSupport,
            searchScrollState,
            onHandleNavigationPath,
            isSearchFocused,
            resetBottomBarFocus
        )(this, it) }
    }

    composable<CasinoSearchScreen> {
        CompositionLocalProvider(LocalBackStackEntry provides it) { CasinoRoute(
            navController,
            contactSupport,
            searchScrollState,
            onHandleNavigationPath,
            isSearchFocused,
            resetBottomBarFocus
        )(this, it) }
    }

    // The placeholder names in this route must match the argument names in
    // CasinoGameDestination.navArguments.
    composable(
        route = "casino_game/{casinoGameId}/{casinoSourceFromAllGames}",
        arguments = CasinoGameDestination.navArguments
    ) { backStackEntry ->
        CasinoRouteContent(navController, contactSupport, onHandleNavigationPath)(this, backStackEntry)
    }

    // No LocalBackStackEntry provider wraps this destination; CasinoGameInfoScreen reads its game
    // id from the entry passed straight to it.
    composable(
        route = CasinoGameInfoDestination.route,
        arguments = CasinoGameInfoDestination.arguments
    ) { backStackEntry ->
        CasinoGameInfoScreen(navController, backStackEntry)
    }

    // A casino round's game play summary (a casino settlement's details open it): the game history of its route's arguments.
    composable(route = CasinoGameHistoryDestination.routePattern, arguments = CasinoGameHistoryDestination.navArguments) { backStackEntry ->
        AuthRouteContent2(navController, 3)(this, backStackEntry)
    }

    // As a dialog destination, the action menu is drawn in a dialog window above the current
    // screen instead of replacing it. Its content lambda takes only the entry.
    dialog<CasinoActionMenuScreen> {
        casinoActionMenuContent(navController)(it)
    }
}

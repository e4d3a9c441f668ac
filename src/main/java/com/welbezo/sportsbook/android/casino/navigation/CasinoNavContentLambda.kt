/*
 * Builds composable lambdas for navigation destinations. The casino action menu content reads the
 * game id from the typed route and passes it, with navigate and back callbacks, to the
 * authenticated menu content. The betting odds top bar lambda lays out an up button and a title in
 * one vertically centred row.
 */
package com.welbezo.sportsbook.android.casino.navigation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import com.welbezo.shared.casino.CasinoActionMenuInteractorData
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.ui.components.topbar.TopBarTitleStatic
import com.welbezo.shared.ui.components.topbar.TopBarUpButtonLayout
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.AuthContent
import com.welbezo.sportsbook.android.navigation.CasinoActionMenuScreen

/**
 * toRoute decodes CasinoActionMenuScreen from the back stack entry's arguments. remember is keyed
 * on navController, so the callback objects survive recomposition and are rebuilt only when the
 * controller instance changes.
 */
internal fun casinoActionMenuContent(
    navController: NavController
): @Composable (NavBackStackEntry) -> Unit = { navBackStackEntry ->
    val casinoActionMenuScreen = navBackStackEntry.toRoute<CasinoActionMenuScreen>()
    val interactorData = CasinoActionMenuInteractorData(gameId = casinoActionMenuScreen.gameId)
    val onBack = remember(navController) { PopBackStackFunctionAlt2(navController) }
    val onNavigate = remember(navController) { NavigateFunction(navController) }
    AuthContent.CasinoActionMenu(
        interactorData,
        onNavigate,
        onBack
    )
}

// Start content of the betting odds top bar: up button, spacing and title.
internal fun bettingOddsTopBarStartContent(
    navController: NavController
): @Composable TopBarStartContentScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TopBarUpButtonLayout {
            // Each tap pops one destination off this controller's back stack.
            Back(onClick = { navController.popBackStack() })
        }
        // Keeps a fixed 12 dp gap between the up button and the title text.
        Spacer(modifier = Modifier.width(12.dp))
        TopBarTitleStatic(stringResource(R.string.betting_odds))
    }
}

package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.sportsbook.android.casino.ui.InstantBlackjackScreen

/**
 * The instant blackjack component over the bottom-nav screens: it follows the current destination
 * (only the tab screens get a page) and hands the navigation paths of its action events to
 * onActionEventNavigate.
 */
@Composable
fun ActionEventNavigation(
    navController: NavController,
    onActionEventNavigate: (NavigationPath) -> Unit,
) {
    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    InstantBlackjackScreen(currentBackStackEntry?.destination, { path: Any? -> onActionEventNavigate(path as NavigationPath) })
}

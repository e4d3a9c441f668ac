/*
 * Builds two top-bar content lambdas for the bottom-navigation shell, one for the account screen
 * and one for the casino screen. Each returns a composable lambda for the caller to slot in later,
 * so its body runs only when that lambda is composed. Both forward the betslip action handler and
 * enabled flag straight to their bar.
 */
package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import androidx.compose.runtime.Composable
import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.AccountTopBarActions
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.AccountTopBarTitle
import com.welbezo.sportsbook.android.casino.ui.CasinoTopBar
import com.welbezo.sportsbook.android.casino.ui.states.CasinoScreenState
import com.welbezo.sportsbook.android.navigation.toNavigationPath

/**
 * Reads the current back stack entry from LocalNavBackStackEntry when composed and turns it into
 * the NavigationPath given to CommonTopBar. The title slot gets the account details, the click
 * handler, navigateTo and context, while the actions slot gets only the details and the click
 * handler.
 */
internal fun accountTopBarContent(
    betslipActionHandler: BetslipActionHandler,
    isEnabled: Boolean,
    accountDetails: AccountDetailsV2ViewData,
    onAccountClick: (AccountDetailsV2ViewData) -> Unit,
    navigateTo: (NavigationPath) -> Unit,
    context: Context,
): @Composable () -> Unit = {
    val navigationPath = LocalNavBackStackEntry.current.toNavigationPath()
    CommonTopBar(
        title = { AccountTopBarTitle(accountDetails, onAccountClick, navigateTo, context) },
        actions = { AccountTopBarActions(accountDetails, onAccountClick) },
        navigationPath = navigationPath,
        betslipActionHandler = betslipActionHandler,
        isEnabled = isEnabled,
    )
}

/**
 * While the view state is Loading, Error or Empty, alpha is 1 and the bar is fully opaque. In
 * Loaded, alpha is collapseProgress divided by 0.25 and clamped to 0..1. For example, a progress
 * of 0.1 gives 0.4 and a progress of 0.5 gives 2, which is clamped to 1.
 */
internal fun casinoTopBarContent(
    screenState: CasinoScreenState,
    isEnabled: Boolean,
    betslipActionHandler: BetslipActionHandler,
    onBack: () -> Unit,
    navigateTo: (NavigationPath) -> Unit,
    onSearchClick: () -> Unit,
): @Composable () -> Unit = {
    val viewState = screenState.viewState
    // The top bar fades in over the first quarter of the header collapse once content is loaded
    val alpha = when (viewState) {
        is ViewState.Loading,
        is ViewState.Error,
        is ViewState.Empty,
        -> 1f
        is ViewState.Loaded -> (screenState.headerState.collapseProgress / 0.25f).coerceIn(0f, 1f)
    }
    CasinoTopBar(isEnabled, alpha, betslipActionHandler, onBack, navigateTo, onSearchClick)
}

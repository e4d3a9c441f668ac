/*
 * Routes each big-win bet screen action to one of the callbacks passed in at construction, so the
 * handler holds no navigation logic of its own. Only NavigateToNavigationPath carries data, and
 * its path is passed on unchanged; NoAction does nothing.
 */
package com.welbezo.sportsbook.android.w9.bigwinbetscreen

import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.w9collection.provider.BigWinBetScreenActions

class BigWinBetScreenActionHandler constructor(
    private val onClose: () -> Unit,
    private val onContactSupport: () -> Unit,
    private val onNavigateToSportsbookSettlementScreen: () -> Unit,
    private val onNavigateToW9Form: () -> Unit,
    private val handleNavigationPath: (NavigationPath) -> Unit
) {

    fun handle(action: BigWinBetScreenActions) {
        when (action) {
            BigWinBetScreenActions.CloseScreen -> onClose()
            BigWinBetScreenActions.NavigateToContactSupport -> onContactSupport()
            BigWinBetScreenActions.NavigateToSportsbookSettlementScreen -> onNavigateToSportsbookSettlementScreen()
            BigWinBetScreenActions.NavigateToW9Form -> onNavigateToW9Form()
            BigWinBetScreenActions.NoAction -> { }
            is BigWinBetScreenActions.NavigateToNavigationPath -> {
                handleNavigationPath(action.path)
            }
        }
    }
}

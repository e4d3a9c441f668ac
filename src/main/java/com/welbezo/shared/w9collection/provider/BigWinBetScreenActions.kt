/*
 * Lists the outcomes the big win bet screen can emit: do nothing, close, or navigate to support,
 * the W-9 form, settlement, or any navigation path. Because the class is sealed, a when over these
 * can be exhaustive.
 */
package com.welbezo.shared.w9collection.provider

import com.welbezo.shared.commonui.navigation.NavigationPath

sealed class BigWinBetScreenActions {
    data object NoAction : BigWinBetScreenActions()
    data object CloseScreen : BigWinBetScreenActions()
    data object NavigateToContactSupport : BigWinBetScreenActions()
    data object NavigateToW9Form : BigWinBetScreenActions()
    data object NavigateToSportsbookSettlementScreen : BigWinBetScreenActions()
    data class NavigateToNavigationPath(val path: NavigationPath) : BigWinBetScreenActions()
}

/*
 * Lists the user inputs the sportsbook settlement screen reports back; W9ButtonPressed carries the
 * tapped label, which the settlement builders set to "Action required".
 */
package com.welbezo.shared.w9collection.provider

sealed class SportsbookSettlementScreenInputActions {
    data object ClosePressed : SportsbookSettlementScreenInputActions()
    data object RetryPressed : SportsbookSettlementScreenInputActions()
    data class W9ButtonPressed(val btnText: String) : SportsbookSettlementScreenInputActions()
    data object ContactSupportPressed : SportsbookSettlementScreenInputActions()
    data object CasinoGameSummaryClicked : SportsbookSettlementScreenInputActions()
    data object ToolTipButtonPressed : SportsbookSettlementScreenInputActions()
}

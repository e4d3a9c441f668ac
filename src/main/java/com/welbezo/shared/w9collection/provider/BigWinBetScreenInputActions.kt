/*
 * Lists the user gestures the big win bet screen reports. The provider's button view data carries
 * these objects as the actions to report when a button is pressed.
 */
package com.welbezo.shared.w9collection.provider

sealed class BigWinBetScreenInputActions {
    data object ClosePressed : BigWinBetScreenInputActions()
    data object BetPressed : BigWinBetScreenInputActions()
    data object ContactSupportPressed : BigWinBetScreenInputActions()
    data object RetryPressed : BigWinBetScreenInputActions()
    data object SettlementDetailsPressed : BigWinBetScreenInputActions()
    data object W9ButtonPressed : BigWinBetScreenInputActions()
}

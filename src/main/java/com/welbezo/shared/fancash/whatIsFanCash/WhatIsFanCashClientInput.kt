/*
 * Lists the user events the What-is-FanCash screen can send; only the bonus-bet conversion carries
 * data, namely the balance text and the flow destination to open first.
 */
package com.welbezo.shared.fancash.whatIsFanCash

import com.welbezo.shared.commonui.navigation.NavigationPath

sealed class WhatIsFanCashClientInput {

    data object BrowseFanaticsClicked : WhatIsFanCashClientInput()

    data object TermsAndConditionsClicked : WhatIsFanCashClientInput()

    data class ConvertToBonusBetClicked(
        val fancashBalance: String,
        val initialDestination: NavigationPath.FanCashFlow.Destination
    ) : WhatIsFanCashClientInput()
}

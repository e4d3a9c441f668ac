/*
 * Arguments for starting the conversion flow: whether it comes from the betslip, a source label
 * that defaults to discover, and the first destination.
 */
package com.welbezo.shared.fancashconvertv2

import com.welbezo.shared.commonui.navigation.NavigationPath

data class FanCashConvertInteractorArgs(
    val fromBetslip: Boolean,
    val initiatedFrom: String = "discover",
    val initialDestination: NavigationPath.FanCashFlow.Destination
)

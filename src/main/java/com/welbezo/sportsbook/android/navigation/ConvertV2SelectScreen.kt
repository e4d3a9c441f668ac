/*
 * Declares a serializable navigation destination that records whether it was opened from the
 * betslip, an optional origin label and the flow destination to start at.
 */
package com.welbezo.sportsbook.android.navigation

import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.FanCash.ConvertV2SelectScreen")
data class ConvertV2SelectScreen(
    val fromBetslip: Boolean,
    val initiatedFrom: String? = null,
    val initialDestination: NavigationPath.FanCashFlow.Destination =
        NavigationPath.FanCashFlow.Destination.UNSPECIFIED,
) : NavScreen() {
    /**
     * The no-argument constructor sets fromBetslip to true and initiatedFrom to "betslip", and
     * leaves initialDestination as UNSPECIFIED.
     */
    constructor() : this(fromBetslip = true, initiatedFrom = "betslip")
}

/*
 * Holds the display values for one parlay card: header text, colours, an optional button, its
 * legs, its type and its odds. Equality goes through StringifiedEquality, and nested legs and odds
 * are reduced to their own stringified forms.
 */
package com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem

import com.welbezo.shared.commondiscoverui.discover.fancash.FanCashLabel
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.core.StringifiedEquality

data class DiscoverParlayItemViewData<T>(
    val title: String?,
    val description: String?,
    val subTitle: String?,
    val headerBackgroundColorHex: String,
    val parlaySectionBackgroundColor: String,
    val button: ButtonWithAction<T>?,
    val betLegs: List<DiscoverParlayBetLegViewData>,
    val parlayType: ParlayType,
    val oddsViewData: DiscoverParlayOddsViewData?,
    val fanCashLabel: FanCashLabel = FanCashLabel.NONE
) : StringifiedEquality {

    /**
     * Only the button's primary and secondary values stand in for the button, and fanCashLabel is
     * not among the checks; legs are joined in list order, so reordering them changes the result.
     */
    override fun provideEqualityChecks() = listOfNotNull(
        title,
        description,
        subTitle,
        button?.button?.primary,
        button?.button?.secondary,
        headerBackgroundColorHex,
        parlaySectionBackgroundColor,
        parlayType.name,
        betLegs.joinToString { it.stringify() },
        oddsViewData?.stringify()
    )
}

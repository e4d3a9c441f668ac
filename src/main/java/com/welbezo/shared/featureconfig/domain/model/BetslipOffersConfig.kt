/*
 * Holds serializable betslip offer counts and derives the QuickBet default count from them,
 * keeping it below the maximum when the configured default is too large.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class BetslipOffersConfig(
    private val quickBetDefaultOffersShownCount: Int,
    val quickBetMaximumOffersShownCount: Int,
    val defaultFullScreenOffersCount: Int
) {
    // QuickBet uses the configured default, or max-1 when the default exceeds the maximum
    val defaultQuickBetOffersCount: Int = if (quickBetDefaultOffersShownCount > quickBetMaximumOffersShownCount)
        /**
         * For example, default 5 with maximum 3 gives 2; a default equal to the maximum is kept
         * unchanged.
         */
        quickBetMaximumOffersShownCount - 1
    else quickBetDefaultOffersShownCount

    companion object {
        /**
         * Here 1 does not exceed 3, so defaultQuickBetOffersCount is 1.
         */
        val DEFAULT = BetslipOffersConfig(
            quickBetDefaultOffersShownCount = 1,
            quickBetMaximumOffersShownCount = 3,
            defaultFullScreenOffersCount = 1
        )
    }
}

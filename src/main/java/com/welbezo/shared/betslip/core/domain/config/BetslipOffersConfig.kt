package com.welbezo.shared.betslip.core.domain.config

/**
 * The configuration for the offers available in the betslip
 * @param quickBetDefaultOffersShown the amount of offers shown by default when
 *                                   entering the quick bet modal
 * @param quickBetMaximumOffersShownCount the maximum amount of offers that can be shown on the
 *                                        quick bet modal.
 * @param defaultFullScreenOffersCount the default amount of offers shown on Full Screen.
 */
data class BetslipOffersConfig(
    val quickBetDefaultOffersShown: Int = 2,
    val quickBetMaximumOffersShownCount: Int = 3,
    val defaultFullScreenOffersCount: Int = 2,
)

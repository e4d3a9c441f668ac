package com.welbezo.shared.betslip.core.domain.config

/**
 * Configuration parameters for Dynamic Betslip Dollars.
 *
 * @property betAmount Bet amount for Dynamic Betslip Dollars.
 * @property betslipPreviewAmount Amount used for the dollar offers preview in betslip.
 */
data class BetslipDynamicDollarConfig(
    val betAmount: Double = DEFAULT_BET_AMOUNT,
    val betslipPreviewAmount: Double = DEFAULT_BETSLIP_PREVIEW_AMOUNT
)

/**
 * Both amounts default to 10.0 but are separate settings, so the preview amount can differ from
 * the bet amount.
 */
private const val DEFAULT_BET_AMOUNT = 10.0
private const val DEFAULT_BETSLIP_PREVIEW_AMOUNT = 10.0

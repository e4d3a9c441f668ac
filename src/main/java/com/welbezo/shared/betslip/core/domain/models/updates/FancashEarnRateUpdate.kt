package com.welbezo.shared.betslip.core.domain.models.updates

/**
 * Represents an update to the FanCash earn rate for a betslip offer.
 * @property betslipOfferId The ID of the betslip offer being updated.
 * @property rate The new FanCash earn rate.
 */
data class FancashEarnRateUpdate(
    val betslipOfferId: String,
    val rate: Double
)

/*
 * Pairs a stake amount with how to apply it; SET by default.
 */
package com.welbezo.shared.betslip.core.domain.models.updates

data class StakeUpdateData(
    val amount: Double,
    val type: StakeUpdateType = StakeUpdateType.SET,
)

/*
 * Sealed serializable set of stake states: two plain objects, Empty and Filled, and two cases that
 * each carry one limit value.
 */
package com.welbezo.shared.betslip.core.domain.models

import kotlinx.serialization.Serializable

@Serializable
sealed class BetStakeState {
    @Serializable
    data object Empty : BetStakeState()

    @Serializable
    data object Filled : BetStakeState()

    /**
     * Here the limit is a non-null Double, unlike the nullable bounds in BetStakeLimits.
     */
    @Serializable
    data class MinLimit(val limit: Double) : BetStakeState()

    @Serializable
    data class MaxLimit(val limit: Double) : BetStakeState()
}

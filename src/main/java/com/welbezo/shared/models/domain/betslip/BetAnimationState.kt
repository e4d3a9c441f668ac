/*
 * Holds the optional fan cash animation shown for one bet.
 */
package com.welbezo.shared.models.domain.betslip

data class BetAnimationState(
    val fanCash: AnimationState.FanCash?
)

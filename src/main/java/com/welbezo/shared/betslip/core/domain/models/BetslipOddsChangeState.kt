/*
 * States of the odds-change indicator on a betslip entry. animateToEndState moves a state forward
 * one step: Decreased and Increased each go to their End variant, and that variant goes to None.
 * Every state records its creation time from the system clock unless a time is passed in.
 */
package com.welbezo.shared.betslip.core.domain.models

import kotlinx.datetime.Clock

sealed class BetslipOddsChangeState {
    /**
     * Epoch milliseconds at construction. As a data-class property it takes part in equality, so
     * two None instances made in different milliseconds are not equal.
     */
    abstract val timeCreateMs: Long

    /**
     * Builds a new instance with a fresh timestamp. For example, Increased needs two calls to
     * reach None, and None returns a new None.
     */
    fun animateToEndState(): BetslipOddsChangeState =
        when (this) {
            is Decreased -> DecreasedEnd()
            is DecreasedEnd -> None()
            is Increased -> IncreasedEnd()
            is IncreasedEnd -> None()
            is None -> None()
        }

    data class Decreased(
        override val timeCreateMs: Long = Clock.System.now().toEpochMilliseconds(),
    ) :
        BetslipOddsChangeState()

    data class DecreasedEnd(
        override val timeCreateMs: Long = Clock.System.now().toEpochMilliseconds(),
    ) :
        BetslipOddsChangeState()

    data class Increased(
        override val timeCreateMs: Long = Clock.System.now().toEpochMilliseconds(),
    ) :
        BetslipOddsChangeState()

    data class IncreasedEnd(
        override val timeCreateMs: Long = Clock.System.now().toEpochMilliseconds(),
    ) :
        BetslipOddsChangeState()

    data class None(
        override val timeCreateMs: Long = Clock.System.now().toEpochMilliseconds(),
    ) :
        BetslipOddsChangeState()
}

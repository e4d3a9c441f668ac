/*
 * Three parlay states, where Loading records its start time in epoch milliseconds, by default at
 * construction.
 */
package com.welbezo.shared.betslip.core.domain.models

import kotlinx.datetime.Clock

sealed class ParlayBetState {
    data class Loading(
        val started: Long = Clock.System.now().toEpochMilliseconds()
    ) : ParlayBetState()
    data object TimedOut : ParlayBetState()
    data object Loaded : ParlayBetState()
}

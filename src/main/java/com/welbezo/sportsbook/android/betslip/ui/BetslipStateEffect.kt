package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.material.m4

/**
 * Suspends until state.c() returns; exceptions and cancellation propagate.
 */
suspend fun BetslipStateEffect(state: m4) {
    state.c()
}

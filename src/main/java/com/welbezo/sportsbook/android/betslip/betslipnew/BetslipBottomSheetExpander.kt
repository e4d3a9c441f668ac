package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.material.E0

/**
 * Suspending, so callers need a coroutine; it returns once this.a.a() completes.
 */
internal suspend fun E0.expandBottomSheet() {
    this.a.a()
}

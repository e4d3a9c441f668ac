package com.welbezo.sportsbook.android.casino.ui

import com.welbezo.shared.casino.CasinoActionMenuInteractor

suspend fun CasinoActionMenuEffect(
    interactor: CasinoActionMenuInteractor,
    navigate: (String) -> Unit
) {
    // Suspends until the action flow completes or the caller is cancelled.
    interactor.getActionEvents().collect(
        LaunchGameCollector(navigate)
    )
}

package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData

internal suspend fun collectSoundEffects(
    viewData: WheelSpinViewData,
    viewModel: WheelSpinViewModel,
    state: WheelSpinController
) {
    // With sounds disabled, spinEvents is never collected and this returns at once.
    if (viewData.settings.soundsEnabled) {
        // Read once, before collecting, so every spin end here plays the same sound. A null
        // winningItem counts as a loss.
        val isWin = viewData.getWinningItem()?.isWin() == true
        state.spinEvents.collect(SpinEffectCollector(viewModel.soundPlayer, isWin, 0))
    }
}

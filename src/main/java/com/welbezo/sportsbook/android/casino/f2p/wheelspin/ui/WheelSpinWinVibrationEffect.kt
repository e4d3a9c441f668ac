package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData

/**
 * Triggers haptic feedback on spin events, taking into account whether the spin is a win.
 */
@Composable
internal fun WheelSpinWinVibrationEffect(
    viewData: WheelSpinViewData,
    viewModel: WheelSpinViewModel,
    state: WheelSpinController,
) {
    LaunchedEffect(state.spinEvents, viewModel, viewData.settings.vibrationEnabled) {
        if (viewData.settings.vibrationEnabled) {
            // A null winningItem counts as a loss. The value is fixed at launch and used for every
            // spin event collected here.
            val isWin = viewData.getWinningItem()?.isWin() == true
            state.spinEvents
                .collect(SpinEffectCollector(viewModel.vibratorComponent, isWin, 1))
        }
    }
}

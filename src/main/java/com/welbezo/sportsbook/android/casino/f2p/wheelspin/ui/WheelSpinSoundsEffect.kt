package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData

/**
 * Forwards the controller's UI events to the view model's sound manager while sounds are enabled.
 */
@Composable
internal fun WheelSpinSoundsEffect(
    viewData: WheelSpinViewData,
    viewModel: WheelSpinViewModel,
    state: WheelSpinController,
) {
    LaunchedEffect(viewModel.soundManager, state, viewData.settings.soundsEnabled) {
        // soundsEnabled is a key, so changing it relaunches the effect and
        // starts or stops collection.
        if (viewData.settings.soundsEnabled) {
            state.uiEvents.collect { event -> viewModel.soundManager.play(event) }
        }
    }
}

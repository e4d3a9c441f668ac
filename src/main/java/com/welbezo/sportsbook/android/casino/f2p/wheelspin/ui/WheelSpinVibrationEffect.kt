/*
 * Runs a collision haptic each time the controller emits WHEEL_COLLISION, but only if vibration
 * was enabled in the settings when the effect launched.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData

/**
 * Triggers haptic feedback on WHEEL_COLLISION events for tactile wheel-spin feedback.
 */
@Composable
internal fun WheelSpinVibrationEffect(
    viewData: WheelSpinViewData,
    viewModel: WheelSpinViewModel,
    state: WheelSpinController,
) {
    // Keyed on the event flow and the view model, so a change to either cancels the old collector
    // and starts a new one.
    LaunchedEffect(state.uiEvents, viewModel) {
        if (viewData.settings.vibrationEnabled) {
            val haptics = viewModel.haptics
            state.uiEvents.collect {
                when (it) {
                    // Every other UI event is dropped.
                    WheelSpinUiEvent.WHEEL_COLLISION -> haptics.performCollisionFeedback()
                    else -> {
                        // Ignore
                    }
                }
            }
        }
    }
}

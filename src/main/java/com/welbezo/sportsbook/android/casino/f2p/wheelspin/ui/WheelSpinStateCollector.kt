/*
 * Copies each spin event from the controller into view state, replacing the previous one, while
 * the flow is collected.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.runtime.MutableState

suspend fun WheelSpinStateCollector(
    state: WheelSpinController,
    viewData: MutableState<SpinEvent?>
) {
    state.spinEvents
        .collect {
            viewData.value = it
        }
}

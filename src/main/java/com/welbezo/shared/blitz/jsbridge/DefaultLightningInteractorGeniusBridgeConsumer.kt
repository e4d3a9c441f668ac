/*
 * Republishes layout and show/hide bridge events as LightningBetsExternalEvent values on a shared
 * flow exposed as events; AddBet is ignored. tryEmit never suspends, so whether a value is kept
 * with no collector or a full buffer depends on how sharedFlow() sets up the flow.
 */
package com.welbezo.shared.blitz.jsbridge

import com.welbezo.shared.core.flow.sharedFlow
import kotlinx.coroutines.flow.Flow

internal class DefaultLightningInteractorGeniusBridgeConsumer : LightningInteractorGeniusBridgeConsumer {
    private val _updates = sharedFlow<LightningBetsExternalEvent>()

    override val events: Flow<LightningBetsExternalEvent> = _updates
    override fun consume(event: GeniusBridgeEvent) {
        if (event is GeniusBridgeEvent.BetslipLayout) {
            _updates.tryEmit(
                LightningBetsExternalEvent.UpdateLayout(
                    event.top,
                    event.left,
                    event.width,
                    event.height
                )
            )
        } else if (event == GeniusBridgeEvent.HideBetslip) {
            _updates.tryEmit(LightningBetsExternalEvent.ToggleVisibility(false))
        } else if (event == GeniusBridgeEvent.ShowBetslip) {
            _updates.tryEmit(LightningBetsExternalEvent.ToggleVisibility(true))
        }
    }
}

/*
 * Declares the contract that turns wheel-spin config, theme, the current game state and settings
 * into a stream of view states holding either wheel view data or error view data.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.domain.model.WheelSpinSettings
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinErrorViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinGameState
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.featureconfig.domain.model.CasinoF2pWheelSpinConfig
import kotlinx.coroutines.flow.Flow

@Suppress("ClassName")
interface WheelSpinProvider {
    /**
     * Returns a Flow, so callers collect it and may get several states over time rather than a
     * single value.
     */
    operator fun invoke(
        config: CasinoF2pWheelSpinConfig,
        theme: WheelSpinTheme,
        wheelSpinGameState: WheelSpinGameState,
        settings: WheelSpinSettings
    ): Flow<ViewState<WheelSpinViewData, WheelSpinErrorViewData>>
}

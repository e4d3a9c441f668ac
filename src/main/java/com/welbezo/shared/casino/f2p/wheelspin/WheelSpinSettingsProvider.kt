/*
 * Declares the contract that streams the full settings view data from theme, settings screen
 * state, settings, config and a casino segment that may be null. The result is a Flow of ViewState
 * whose error type is Unit, so errors carry no detail.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.domain.model.WheelSpinSettings
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsState
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.featureconfig.domain.model.CasinoF2pWheelSpinConfig
import kotlinx.coroutines.flow.Flow

@Suppress("ClassName")
interface WheelSpinSettingsProvider {
    operator fun invoke(
        theme: WheelSpinTheme,
        settingsState: WheelSpinSettingsState,
        settings: WheelSpinSettings,
        casinoSegment: String?,
        config: CasinoF2pWheelSpinConfig
    ): Flow<ViewState<WheelSpinSettingsViewData, Unit>>
}

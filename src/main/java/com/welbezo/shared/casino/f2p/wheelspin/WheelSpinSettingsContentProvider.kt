/*
 * Declares a synchronous builder of the settings content view state from settings, the terms URL
 * and the sounds feature flag; its error type is Unit, so failures carry no detail.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.domain.model.WheelSpinSettings
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.core.ViewState

@Suppress("ClassName")
interface WheelSpinSettingsContentProvider {
    operator fun invoke(
        settings: WheelSpinSettings,
        termsAndConditionsUrl: String,
        isSoundsFeatureFlagEnabled: Boolean
    ): ViewState<WheelSpinSettingsViewData.SettingsContent, Unit>
}

/*
 * Declares a mapping from settings and theme to quick-settings view data, returned directly with
 * no Flow or ViewState around it.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.domain.model.WheelSpinSettings
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme

@Suppress("ClassName")
interface WheelSpinQuickSettingsContentProvider {
    operator fun invoke(
        settings: WheelSpinSettings,
        theme: WheelSpinTheme
    ): WheelSpinSettingsViewData.QuickSettingsViewData
}

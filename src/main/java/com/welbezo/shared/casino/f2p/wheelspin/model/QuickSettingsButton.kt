package com.welbezo.shared.casino.f2p.wheelspin.model

import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput

/**
 * Quick Settings Button UI Button Model of [WheelSpinButton].
 */
data class QuickSettingsButton(
    private val isActive: Boolean = true,
) : WheelSpinButton(WheelSpinActionInput.QuickSettingsClick, isActive) {

    /**
     * Returns the same flag passed to the superclass, so both values always agree.
     */
    override fun isActive(): Boolean = isActive
}

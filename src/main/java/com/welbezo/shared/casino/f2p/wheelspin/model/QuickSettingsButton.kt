package com.welbezo.shared.casino.f2p.wheelspin.model

import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput

/**
 * Quick Settings Button UI Button Model of [WheelSpinButton].
 */
data class QuickSettingsButton(
    /**
     * Returns the same flag passed to the superclass, so both values always agree.
     */
    override val isActive: Boolean = true,
) : WheelSpinButton(WheelSpinActionInput.QuickSettingsClick, isActive)

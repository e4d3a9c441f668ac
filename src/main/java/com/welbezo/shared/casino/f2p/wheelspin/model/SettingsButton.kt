package com.welbezo.shared.casino.f2p.wheelspin.model

import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput

/**
 * Wheel Settings Button UI Button Model of [WheelSpinButton].
 */
data class SettingsButton(
    /**
     * Mirrors the constructor flag also handed to WheelSpinButton, keeping both states identical.
     */
    override val isActive: Boolean = true,
) : WheelSpinButton(WheelSpinActionInput.SettingsClick, isActive)

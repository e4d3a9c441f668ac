package com.welbezo.shared.casino.f2p.wheelspin.model

import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput

/**
 * Spin Button UI Button Model of [WheelSpinButton].
 */
data class SpinButton(
    /**
     * Returns the constructor flag, which the superclass also receives unchanged.
     */
    override val isActive: Boolean = true,
) : WheelSpinButton(WheelSpinActionInput.SpinClick, isActive)

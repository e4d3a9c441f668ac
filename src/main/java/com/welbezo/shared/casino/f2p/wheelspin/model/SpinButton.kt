package com.welbezo.shared.casino.f2p.wheelspin.model

import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput

/**
 * Spin Button UI Button Model of [WheelSpinButton].
 */
data class SpinButton(
    private val isActive: Boolean = true,
) : WheelSpinButton(WheelSpinActionInput.SpinClick, isActive) {

    /**
     * Returns the constructor flag, which the superclass also receives unchanged.
     */
    override fun isActive(): Boolean = isActive
}

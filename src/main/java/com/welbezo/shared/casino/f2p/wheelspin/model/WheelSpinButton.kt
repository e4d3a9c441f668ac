package com.welbezo.shared.casino.f2p.wheelspin.model

import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput

/**
 * Shared wheel spin button config
 *
 * @param action defines the action associated with the button
 * @param isActive when the button is active vs inactive
 */
open class WheelSpinButton(
    open val action: WheelSpinActionInput,
    open val isActive: Boolean = true,
) {
}

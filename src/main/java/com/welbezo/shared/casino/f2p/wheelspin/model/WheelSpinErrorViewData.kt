/*
 * Carries an error's title, message and button text, with the action its button triggers.
 */
package com.welbezo.shared.casino.f2p.wheelspin.model

import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput

data class WheelSpinErrorViewData(
    val title: String,
    val message: String,
    val actionText: String,
    val action: WheelSpinActionInput,
)

/*
 * Kinds of wager edit; serialized output uses each SerialName string, not the constant's name.
 */
package com.welbezo.shared.betslip.analytics.wageredit.payload

import kotlinx.serialization.SerialName

enum class EditThrough {
    @SerialName("keyboard")
    Keyboard,

    @SerialName("bonus_bet")
    BonusBet,

    @SerialName("increment")
    Increment,

    @SerialName("clear_wager")
    ClearWager,
}

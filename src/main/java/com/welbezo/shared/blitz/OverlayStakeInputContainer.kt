/*
 * Combines the wager input, a deprecated to-win input and the to-win text row.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.commonui.components.TextGroupRowViewData

data class OverlayStakeInputContainer(
    val wagerInput: OverlayStakeInput,
    @Deprecated("") val toWinInput: OverlayStakeInput,
    val toWinText: TextGroupRowViewData
)

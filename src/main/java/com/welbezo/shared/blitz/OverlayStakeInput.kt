/*
 * Bundles stake input view data with two StreamingOverlayActions: a focused action and one for
 * clearing the wager.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.commonui.components.StakeInputViewData

data class OverlayStakeInput(
    val focusedAction: StreamingOverlayAction,
    val stakeInputViewData: StakeInputViewData,
    val clearWagerAction: StreamingOverlayAction
)

/*
 * Mirrors OverlayStakeInput, but carries LightningBetsInputAction values for the input and for
 * clearing the wager.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.commonui.components.StakeInputViewData

data class StakeInputWithAction(
    val stakeInputViewData: StakeInputViewData,
    val action: LightningBetsInputAction,
    val clearWagerAction: LightningBetsInputAction
)

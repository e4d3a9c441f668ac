package com.welbezo.shared.shareablebetslip

import kotlinx.serialization.Serializable

/**
 * Sealed with only two inputs, so handleAction's when must cover both.
 */
@Serializable
sealed class ShareableBetslipActionInputs {

    /**
     * Share button tapped. Generates an AppsFlyer share link for the staged betslip.
     */
    @Serializable
    data object ShareClicked : ShareableBetslipActionInputs()

    /**
     * Flip the visibleWagerToggle state.
     */
    @Serializable
    data object ToggleWager : ShareableBetslipActionInputs()
}

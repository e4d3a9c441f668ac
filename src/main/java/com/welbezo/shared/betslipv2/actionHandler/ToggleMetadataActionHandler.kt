/*
 * Handler invoked with the action that toggles offer metadata.
 */
package com.welbezo.shared.betslipv2.actionHandler

fun interface ToggleMetadataActionHandler {
    operator fun invoke(action: BetslipUserAction.ToggleOfferMetadataAction)
}

/*
 * Serializable states for an offer action: a loading spinner, or a toggle with state and action.
 */
package com.welbezo.shared.betslip

import kotlinx.serialization.Serializable

@Serializable
sealed class OfferActionViewData {

    @Serializable
    object Spinner: OfferActionViewData()

    /**
     * The enabled color is a hex string with a fixed default.
     */
    @Serializable
    data class Toggle(
        val toggleOn: Boolean,
        val toggleEnabledColor: String = "#51CE60",
        val toggleAction: BetslipOfferAction,
    ): OfferActionViewData()
}

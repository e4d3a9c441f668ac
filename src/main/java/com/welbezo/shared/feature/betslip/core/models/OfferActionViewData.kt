/*
 * Models what an offer shows in its action slot: either a toggle carrying betslip action input, or
 * a data-free spinner.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import kotlinx.serialization.Serializable

@Serializable
sealed class OfferActionViewData {
    data class Toggle(val data: ToggleViewData<BetslipActionInput>) : OfferActionViewData()

    @Serializable
    data object Spinner : OfferActionViewData()
}

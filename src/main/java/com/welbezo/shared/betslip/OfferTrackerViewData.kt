/*
 * Sealed, serializable offer tracker data whose only variant holds progress bar view data.
 */
package com.welbezo.shared.betslip

import com.welbezo.shared.commonui.ProgressBarViewData
import kotlinx.serialization.Serializable

@Serializable
sealed class OfferTrackerViewData {
    @Serializable
    data class ProgressBar(val viewData: ProgressBarViewData) : OfferTrackerViewData()
}

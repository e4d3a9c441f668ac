/*
 * Describes an offer's progress tracker, whose only declared variant wraps progress bar view data.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.ProgressBarViewData
import kotlinx.serialization.Serializable

@Serializable
sealed class OfferTrackerViewData {
    @Serializable
    data class ProgressBar(val viewData: ProgressBarViewData) : OfferTrackerViewData()
}

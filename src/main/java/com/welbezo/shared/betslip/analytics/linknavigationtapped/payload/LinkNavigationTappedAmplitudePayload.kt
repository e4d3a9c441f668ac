/*
 * Serializable form of the tap data whose JSON keys come from the @SerialName annotations, not
 * from the property names.
 */
package com.welbezo.shared.betslip.analytics.linknavigationtapped.payload

import com.welbezo.shared.betslip.analytics.linknavigationtapped.model.LinkNavigationTappedAnalyticsData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LinkNavigationTappedAmplitudePayload(
    @SerialName("navigated_from")
    val navigatingFrom: String,

    @SerialName("navigated_to")
    val navigatingTo: String,
) {
    companion object {
        fun fromData(
            input: LinkNavigationTappedAnalyticsData,
        ): LinkNavigationTappedAmplitudePayload {
            // Copies both strings unchanged, field for field, so any field added to the input
            // needs a matching field and @SerialName here.
            return LinkNavigationTappedAmplitudePayload(
                navigatingFrom = input.navigatingFrom,
                navigatingTo = input.navigatingTo,
            )
        }
    }
}

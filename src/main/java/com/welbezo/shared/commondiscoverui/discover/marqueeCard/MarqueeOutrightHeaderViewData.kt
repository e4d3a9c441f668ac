/*
 * Serializable header data for an outright event in a marquee card, which supplies its string list
 * to the StringifiedEquality checks.
 */
package com.welbezo.shared.commondiscoverui.discover.marqueeCard

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import kotlinx.serialization.Serializable

@Serializable
data class MarqueeOutrightHeaderViewData(
    val eventLogoURL: String?,
    val eventTitle: TextItemViewData?,
    val eventDescription: TextItemViewData?,
    val metadataItems: EventHeaderMetadataItems? = null,
    val isLive: Boolean = false
) : StringifiedEquality {
    /**
     * listOfNotNull drops null fields, so the list shifts: a null logo with a set title puts the
     * title's string first; isLive always adds one last entry.
     */
    override fun provideEqualityChecks(): List<String> = listOfNotNull(eventLogoURL, eventTitle?.stringify(), eventDescription?.stringify(), metadataItems?.stringify(), isLive.toString())
}

/*
 * Carries one marquee event: a sport code and market reference are always present, while the logo,
 * event type, background image or color list, title, description, icons and participant overrides
 * may each be null.
 */
package com.welbezo.shared.discover.domain.models

import com.welbezo.shared.discover.domain.data.source.MarqueeParticipantOverrideSourceData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.source.EventType

data class DiscoveryMarqueeEvent(
    val sportCode: String,
    val eventLogo: String?,
    val eventType: EventType?,
    val backgroundUrl: String?,
    val backgroundColors: List<String>?,
    val title: String?,
    val description: String?,
    val icons: List<String>?,
    val marketReference: MarketDisplayReference,
    val participantOverrides: List<MarqueeParticipantOverrideSourceData>?
)

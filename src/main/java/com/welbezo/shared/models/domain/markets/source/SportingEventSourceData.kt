/*
 * Groups one source event with its market groups and optional event type.
 */
package com.welbezo.shared.models.domain.markets.source

data class SportingEventSourceData(
    val eventType: EventType? = null,
    val event: EventSourceData,
    val marketGroups: List<MarketGroupSourceData>,
)

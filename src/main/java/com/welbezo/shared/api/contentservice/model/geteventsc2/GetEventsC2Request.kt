/*
 * Serializable request body pairing a channel and segment with the per-event items to fetch.
 */
package com.welbezo.shared.api.contentservice.model.geteventsc2

import kotlinx.serialization.Serializable

@Serializable
data class GetEventsC2Request(
    val channel: String,
    val segment: String,
    val requestItems: List<GetEventsC2RequestItem>,
)

/*
 * Models one decoded socket subscription message, defaulting every field when its key is absent.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "data" fills eventData.
 */
@Serializable
data class SubscriptionResponse(
    @SerialName("data")
    val eventData: EventAtsSourceData? = null,
    val marketTypes: List<String> = emptyList(),
    val type: String = "",
    val subscriptions: List<Subscriptions>? = null,
)

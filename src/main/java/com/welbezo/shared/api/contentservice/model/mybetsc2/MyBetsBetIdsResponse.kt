/*
 * Serializable identifiers for a bet's event, market, market code, selection and live state;
 * isResulted is false when the payload omits it.
 */
package com.welbezo.shared.api.contentservice.model.mybetsc2

import kotlinx.serialization.Serializable

@Serializable
data class MyBetsBetIdsResponse(
    val eventId: String,
    val marketId: String,
    val marketCode: String,
    val selectionId: String,
    val isLive: Boolean,
    val isResulted: Boolean = false
)

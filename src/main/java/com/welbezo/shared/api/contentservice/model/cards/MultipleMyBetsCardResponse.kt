/*
 * Wraps a required bets list; JSON without that key fails to decode.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
public data class MultipleMyBetsCardResponse(
    val bets: List<MyBetsCardResponse>
)

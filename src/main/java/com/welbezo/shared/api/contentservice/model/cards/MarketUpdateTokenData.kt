/*
 * Serializable pair of strings, a token and its millisecond duration, which callers must parse
 * before doing arithmetic.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
public data class MarketUpdateTokenData(
    public val token: String,
    public val durationMs: String
)

/*
 * Serializable model with a numeric id and a name; both have no defaults, so decoding needs both.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
public data class CasinoGame(
    public val id: kotlin.Long,
    public val name: kotlin.String,
)

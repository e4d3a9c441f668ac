/*
 * Serializable layout item whose content is its list of CasinoLayoutColumn entries.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoLayoutItem(
    val cols: List<CasinoLayoutColumn>
)

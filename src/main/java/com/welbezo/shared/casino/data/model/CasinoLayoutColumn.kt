/*
 * Serializable column whose content is a list of CasinoLayoutRow entries, kept in list order.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoLayoutColumn(
    val rows: List<CasinoLayoutRow>
)

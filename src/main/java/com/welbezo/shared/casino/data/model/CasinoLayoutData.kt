/*
 * Serializable container wrapping a list of CasinoLayoutAttributes, decoded and encoded through
 * kotlinx.serialization.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoLayoutData(
    val attributes: List<CasinoLayoutAttributes>
)

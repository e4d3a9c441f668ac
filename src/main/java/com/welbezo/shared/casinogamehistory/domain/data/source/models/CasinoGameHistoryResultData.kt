/*
 * Serializable pair of an integer amount and a result type string.
 */
package com.welbezo.shared.casinogamehistory.domain.data.source.models

import kotlinx.serialization.Serializable

@Serializable
data class CasinoGameHistoryResultData(
    val amount: Int,
    val resultType: String,
)

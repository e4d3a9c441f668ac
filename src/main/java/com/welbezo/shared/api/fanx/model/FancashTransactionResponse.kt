package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

/**
 * Paginated Fan.Cash transaction history.
 */
@Serializable
data class FancashTransactionResponse(
    val content: List<FancashTransactionItemResponse>,
    val continuationToken: String?,
    val size: Int,
    val numberOfElements: Int,
)

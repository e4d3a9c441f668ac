package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

/**
 * Response model for FanCash transaction data.
 *
 * @property content List of FanCash transaction content items.
 */
@Serializable
data class FanCashEarnedTransactionResponse(
    val content: List<Content> = emptyList()
)

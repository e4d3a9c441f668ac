package com.welbezo.shared.api.fanx.model

/**
 * Request model for fetching FanCash earned transactions.
 *
 * @property betIds List of bet IDs for which to retrieve FanCash transaction data.
 */
data class FanCashEarnedRequest(
    val betIds: List<String>
)

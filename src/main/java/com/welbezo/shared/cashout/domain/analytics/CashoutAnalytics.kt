/*
 * Holds the cash-out details sent with each analytics event; only page is required, and the two
 * result fields default to null.
 */
package com.welbezo.shared.cashout.domain.analytics

import kotlinx.serialization.Serializable

@Serializable
data class CashoutAnalytics(
    val page: String,
    val cashoutPrice: String? = "",
    val wager: String? = "",
    val totalPayout: String? = "",
    val betType: String? = "",
    val betId: String? = "",
    val eventState: String? = "",
    val odds: String? = "",
    val numberOfParlayLegs: Int = 0,
    val isSuccess: Boolean? = null,
    val failReason: String? = null,
)

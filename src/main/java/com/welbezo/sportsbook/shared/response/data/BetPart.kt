/*
 * Holds one numbered part of a bet for kotlinx serialization; partNo, event and selection are
 * required, while every other field is nullable.
 */
package com.welbezo.sportsbook.shared.response.data

import kotlinx.serialization.Serializable

@Serializable
data class BetPart(
    val partNo: Int,
    val oddsType: String?,
    val odds: Odd?,
    val event: Event,
    val market: Market?,
    val selection: Selection,
    val eventTime: Long?,
    val eventResult: EventResult?,
    val resultType: String?
)

/*
 * Holds one betslip event's names, start time, id and participants.
 */
package com.welbezo.shared.betslipdatasource.model

data class BetslipEventItemData(
    val longName: String,
    val shortName: String,
    val eventName: String,
    val time: Long,
    val id: Long,
    val participants: List<BetslipEventParticipant>
)

/*
 * Describes the event behind a betslip selection: its names, time value, id and participant list.
 */
package com.welbezo.shared.betslipdatasource.domain.model

data class DomainBetslipEvent(
    val longName: String,
    val shortName: String,
    val eventName: String,
    val time: Long,
    val id: Long,
    val participants: List<DomainBetslipEventParticipant>,
)

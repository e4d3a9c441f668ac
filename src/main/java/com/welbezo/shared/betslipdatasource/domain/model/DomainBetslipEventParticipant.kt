/*
 * Identifies one event participant by numeric id and name.
 */
package com.welbezo.shared.betslipdatasource.domain.model

data class DomainBetslipEventParticipant(
    val id: Long,
    val name: String,
)

/*
 * Pairs a betslip event participant's numeric id with its name.
 */
package com.welbezo.shared.betslipdatasource.model

data class BetslipEventParticipant(
    val id: Long,
    val name: String
)

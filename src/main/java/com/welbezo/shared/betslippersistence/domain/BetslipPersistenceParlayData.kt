/*
 * Wraps the list of persisted parlay items as one serializable record.
 */
package com.welbezo.shared.betslippersistence.domain

import kotlinx.serialization.Serializable

@Serializable
data class BetslipPersistenceParlayData(
    val parlayItems: List<BetslipParlayPersistenceItem>
)

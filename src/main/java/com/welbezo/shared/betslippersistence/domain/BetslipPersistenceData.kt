/*
 * Wraps a list of BetslipPersistenceItem values as one serializable betslip record.
 */
package com.welbezo.shared.betslippersistence.domain

import kotlinx.serialization.Serializable

@Serializable
data class BetslipPersistenceData(val items: List<BetslipPersistenceItem>)

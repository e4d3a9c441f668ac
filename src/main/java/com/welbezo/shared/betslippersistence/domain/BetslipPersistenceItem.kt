/*
 * Describes one persisted betslip selection, with optional event, market, stake and mainline data,
 * as a serializable record.
 */
package com.welbezo.shared.betslippersistence.domain

import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SportingEventData
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * When timeAdded is omitted, it takes the current system time in epoch milliseconds, both at
 * construction and when decoded input lacks the field.
 */
@Serializable
data class BetslipPersistenceItem(
    val selectionData: SelectionData,
    val eventData: SportingEventData?,
    val marketData: MarketData?,
    val index: Int,
    val stake: SelectionStake? = null,
    val isMainline: Boolean? = null,
    val timeAdded: Long = Clock.System.now().toEpochMilliseconds(),
    val page: BetPage
)

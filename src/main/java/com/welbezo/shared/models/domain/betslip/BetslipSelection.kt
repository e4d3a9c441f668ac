/*
 * Holds one betslip selection with its odds, optional event and market data, bet state, line and
 * participant details, defaulting to unselected, displayed and an unknown participant type.
 */
package com.welbezo.shared.models.domain.betslip

import com.welbezo.shared.models.domain.markets.BetStateName
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.ParticipantInfo
import com.welbezo.shared.models.domain.markets.ParticipantType
import com.welbezo.shared.models.domain.markets.SelectionTypeName
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.odds.OddsData

/**
 * As a data class, equality and hashCode compare every field, so two selections sharing a
 * selectionId but differing in oddsData or isSelected are unequal; all fields are val, so changes
 * go through copy().
 */
data class BetslipSelection(
    val selectionId: String,
    val oddsData: OddsData,
    val eventData: SportingEventData? = null,
    val marketData: MarketData? = null,
    val isMainLine: Boolean = false,
    val name: String,
    val type: String,
    val selectionType: SelectionTypeName?,
    val state: BetStateName,
    val participantId: String?,
    val line: Double?,
    val isSelected: Boolean = false,
    val displayed: Boolean = true,
    val displayOrder: Int? = null,
    val participantInfo: List<ParticipantInfo> = emptyList(),
    val participantType: ParticipantType = ParticipantType.UNKNOWN
)

/*
 * Holds one market selection as a serializable value, tying it to its event, market and optional
 * participant, with its odds, limits and display fields. Equality and hashing skip the update
 * list, so two selections that differ only in their pending updates count as the same value in
 * sets, maps and change checks.
 */
package com.welbezo.shared.models.domain.markets

import com.welbezo.shared.models.domain.odds.OddsData
import kotlinx.serialization.Serializable

/**
 * With kotlinx serialization, properties that have defaults may be missing from decoded input and
 * then take those defaults.
 */
@Serializable
data class SelectionData(
    val id: String,
    val name: String,
    val type: String,
    val selectionType: SelectionTypeName?,
    val marketType: MarketTypeName,
    val state: SelectionStateName,
    val oddsLadderIndex: Int?,
    val eventId: String,
    val marketId: String,
    val participantId: String?,
    val line: Double?,
    val oddsData: OddsData,
    val selectionLimitData: SelectionLimitData = SelectionLimitData(),
    val isSelected: Boolean = false,
    val update: List<SelectionUpdate> = emptyList(),
    val displayed: Boolean = true,
    val marketCode: String = "",
    val displayOrder: Int? = null,
    val participantInfo: List<ParticipantInfo> = emptyList(),
    val participantType: ParticipantType = ParticipantType.UNKNOWN,
) {
    // Compares every property except update.
    override fun equals(other: Any?): Boolean {
        // Null and any other type return false. There is no identity shortcut, so every field is
        // still compared.
        if (other !is SelectionData) return false
        // For example, copy(update = listOf(u)) equals the original selection and gives the same
        // hashCode.
        return id == other.id &&
            name == other.name &&
            type == other.type &&
            selectionType == other.selectionType &&
            marketType == other.marketType &&
            state == other.state &&
            oddsLadderIndex == other.oddsLadderIndex &&
            eventId == other.eventId &&
            marketId == other.marketId &&
            participantId == other.participantId &&
            line == other.line &&
            oddsData == other.oddsData &&
            selectionLimitData == other.selectionLimitData &&
            isSelected == other.isSelected &&
            displayed == other.displayed &&
            marketCode == other.marketCode &&
            displayOrder == other.displayOrder &&
            participantInfo == other.participantInfo &&
            participantType == other.participantType
    }

    // Hashes the same properties that equals compares, leaving out update.
    override fun hashCode(): Int = listOf(
        id, name, type, selectionType, marketType, state, oddsLadderIndex, eventId, marketId,
        participantId, line, oddsData, selectionLimitData, isSelected, displayed, marketCode,
        displayOrder, participantInfo, participantType,
    ).hashCode()
}

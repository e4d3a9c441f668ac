/*
 * Carries one selection's source fields, with its odds bundled in a separate object.
 */
package com.welbezo.shared.models.domain.markets.source

import com.welbezo.shared.models.domain.markets.ParticipantInfo
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.markets.SelectionTypeName

/**
 * Line, selection type and participant id are nullable; display order defaults to null and
 * participant info to an empty list.
 */
data class MarketSelectionSourceData(
  val id: String,
  val line: Double?,
  val name: String,
  val selectionType: SelectionTypeName?,
  val participantId: String?,
  val odds: MarketSelectionSourceOdds,
  val state: SelectionStateName,
  val displayOrder: Int? = null,
  val participantInfo: List<ParticipantInfo> = emptyList(),
)

package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

/**
 * Private constructor means only subclasses nested inside this class can extend it.
 */
@Serializable
sealed class EventChipHeader private constructor(
  val type: String,
  val id: String,
  val topParticipant: EventChipParticipantGroup,
  val bottomParticipant: EventChipParticipantGroup?,
  val scores: EventChipScoresViewData?,
) : StringifiedEquality

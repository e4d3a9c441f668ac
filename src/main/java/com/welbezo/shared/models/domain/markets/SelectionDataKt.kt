/*
 * Classifies a SelectionData by its state, and copies participant lists.
 */
package com.welbezo.shared.models.domain.markets

fun SelectionData.isClosed() = (state == SelectionStateName.CLOSED)

fun SelectionData.isOpen() = (state == SelectionStateName.ACTIVE)

fun SelectionData.isSuspended() = (state == SelectionStateName.SUSPENDED)

/**
 * Empty input gives an empty list; otherwise each element is rebuilt from only its
 * participantType, name and id.
 */
fun List<ParticipantInfo>.toParticipantInfoList() =
    takeIf { this.isNotEmpty() }?.map {
        ParticipantInfo(
            participantType = it.participantType,
            name = it.name,
            id = it.id
        )
    }.orEmpty()

/*
 * Immutable value holding league, event name, selection id and an Instant timestamp.
 */
package com.welbezo.shared.cards.domain.mybets

import kotlinx.datetime.Instant

data class StagedMetadata(
    val league: String,
    val eventName: String,
    val selectionId: String,
    val time: Instant,
)

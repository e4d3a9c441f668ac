/*
 * Pairs a selection with its event and flags for live and resulted state.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

data class SourceMetadata(
    val selectionId: String,
    val eventId: String,
    val isLive: Boolean,
    val isResulted: Boolean
)

@file:JvmName("CollapsableTrackerAssistantOperatorKt")

package com.welbezo.shared.cards.domain.operators

/**
 * Game state of an event before it starts.
 */
const val PREGAME_GAME_STATE = "PREGAME"

package com.welbezo.shared.discover.domain.models

/**
 * Enum to identify which area of the UI triggered a user interaction.
 */
internal enum class InteractionType {
    BET_BOX,
    CARD,
}

package com.welbezo.shared.casino.model

import kotlinx.serialization.Serializable

/**
 * Defines the type of badge we want to show.
 */
@Serializable
sealed class BadgeType {
    @Serializable
    data object SMALL : BadgeType()
    @Serializable
    data object MEDIUM : BadgeType()
    /**
     * NONE makes the no-badge case an explicit variant rather than a null BadgeType.
     */
    @Serializable
    data object NONE : BadgeType()
}

package com.welbezo.shared.featureconfig.domain.model

import com.welbezo.shared.featureconfig.domain.serializer.InstantBlackjackPageSerializer
import kotlinx.serialization.Serializable

/**
 * Defines the pages within the application where the Instant Blackjack
 * button configuration can be applied.
 *
 * Uses custom serialization ([InstantBlackjackPageSerializer]).
 * Provides an [UNKNOWN] case for robust deserialization.
 */
@Serializable(with = InstantBlackjackPageSerializer::class)
enum class InstantBlackjackPage {
    /** The Discover page. */
    DISCOVER,
    /** The Schedule page. */
    SCHEDULE,
    /** The Live Schedule page. */
    SCHEDULE_LIVE,
    /** The My Bets page. */
    MY_BETS,

    /** Represents an unknown page name encountered during deserialization. */
    UNKNOWN
}

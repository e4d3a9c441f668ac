package com.welbezo.shared.models.domain.markets

/**
 * Participant types that define the role of participants in a market.
 */
enum class ParticipantType {
    /**
     * kotlinx.serialization encodes these by name, so renaming a constant breaks decoding
     * previously encoded values.
     */
    TEAM,
    TEAM_A,
    TEAM_B,
    PLAYER_A,
    PLAYER_B,
    UNKNOWN
}

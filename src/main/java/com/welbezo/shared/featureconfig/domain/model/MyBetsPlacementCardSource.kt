package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Selects which placement API backs the placement card in My Bets.
 */
@Serializable
enum class MyBetsPlacementCardSource {
    /**
     * Decoded by constant name, so renaming a constant breaks existing payloads.
     */
    SINGLE_BET_API,

    MULTIPLE_BETS_API,
}

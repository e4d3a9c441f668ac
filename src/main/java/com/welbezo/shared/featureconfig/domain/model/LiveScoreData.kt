/*
 * Enumerates live score display kinds, with encoding and decoding done by LiveScoreDataSerializer
 * instead of the default mapping by enum name.
 */
package com.welbezo.shared.featureconfig.domain.model

import com.welbezo.shared.featureconfig.domain.serializer.LiveScoreDataSerializer
import kotlinx.serialization.Serializable

@Serializable(LiveScoreDataSerializer::class)
enum class LiveScoreData {
    TEAM_TOTAL,
    CURRENT_GAME_SCORE,
    NONE,
}

/*
 * Lists three competition name levels: sport, competition and event.
 */
package com.welbezo.shared.featureconfig.domain.model

import com.welbezo.shared.featureconfig.domain.serializer.CompetitionNameSerializer
import kotlinx.serialization.Serializable

/**
 * Encoding goes through CompetitionNameSerializer instead of default enum handling.
 */
@Serializable(with = CompetitionNameSerializer::class)
enum class CompetitionName {
    SPORT,
    COMPETITION,
    EVENT
}

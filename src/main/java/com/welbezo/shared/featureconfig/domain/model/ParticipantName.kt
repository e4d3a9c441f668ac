/*
 * Enum with three name variants whose serialized form comes from ParticipantNameSerializer rather
 * than the default enum names.
 */
package com.welbezo.shared.featureconfig.domain.model

import com.welbezo.shared.featureconfig.domain.serializer.ParticipantNameSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ParticipantNameSerializer::class)
enum class ParticipantName {
    VERY_SHORT_NAME, SHORT_NAME, LONG_NAME
}

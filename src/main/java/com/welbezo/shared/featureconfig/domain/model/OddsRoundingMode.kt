/*
 * Lists three odds rounding modes. Their serialized form is set by OddsRoundingModeSerializer, not
 * by the default encoding by constant name.
 */
package com.welbezo.shared.featureconfig.domain.model

import com.welbezo.shared.featureconfig.domain.serializer.OddsRoundingModeSerializer
import kotlinx.serialization.Serializable

@Serializable(with = OddsRoundingModeSerializer::class)
enum class OddsRoundingMode {
    HALF_UP,
    DOWN,
    DOWN_POSITIVE_AMERICAN,
}

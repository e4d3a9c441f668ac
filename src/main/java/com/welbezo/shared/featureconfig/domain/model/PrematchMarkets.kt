/*
 * Enumerates four market options. Encoding and decoding go through PrematchMarketsSerializer
 * instead of the default enum serializer, so that serializer sets the wire form.
 */
package com.welbezo.shared.featureconfig.domain.model

import com.welbezo.shared.featureconfig.domain.serializer.PrematchMarketsSerializer
import kotlinx.serialization.Serializable

@Serializable(with = PrematchMarketsSerializer::class)
enum class PrematchMarkets {
    SPREAD_AND_TOTAL,
    MONEY_LINE,
    MONEY_LINE_AND_TOTAL,
    NONE,
}

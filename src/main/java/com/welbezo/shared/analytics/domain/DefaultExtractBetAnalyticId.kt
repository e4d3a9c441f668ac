/*
 * Reverses DefaultBuildBetAnalyticId by decoding the JSON key into its context and selection id.
 * Any id that fails to decode, such as a bare selection id, comes back unchanged with
 * BetAnalyticContext.createDefault().
 */
package com.welbezo.shared.analytics.domain

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import kotlinx.serialization.json.Json

class DefaultExtractBetAnalyticId : ExtractBetAnalyticId {
    override fun invoke(id: String): Pair<BetAnalyticContext, String> =
        runCatching {
            val key = Json.decodeFromString(BetAnalyticsKey.serializer(), id)
            Pair(key.context, key.selectionId)
        }.getOrElse { Pair(BetAnalyticContext.createDefault(), id) }
}

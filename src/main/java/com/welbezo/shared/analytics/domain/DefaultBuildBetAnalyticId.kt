/*
 * Builds a bet analytic id by JSON-encoding the context together with the selection id;
 * DefaultExtractBetAnalyticId decodes it back. If encoding throws, the bare selection id is
 * returned, and the extractor then pairs it with the default context.
 */
package com.welbezo.shared.analytics.domain

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.models.domain.markets.SelectionData
import kotlinx.serialization.json.Json

class DefaultBuildBetAnalyticId : BuildBetAnalyticId {
    override fun invoke(
        selectionData: SelectionData,
        betAnalyticContext: BetAnalyticContext,
    ): String =
        runCatching {
            val key =
                BetAnalyticsKey(
                    context = betAnalyticContext,
                    selectionId = selectionData.id,
                )
            Json.encodeToString(BetAnalyticsKey.serializer(), key)
        }.getOrDefault(selectionData.id)
}

/*
 * Reports received odds flagged as invalid to Datadog as an error, but only while the
 * invalidOddsLoggingEnabled configuration is on; otherwise the call does nothing. The odds'
 * decimal value, index, market id and event id are sent as string attributes under fixed keys.
 */
package com.welbezo.shared.odds.domain.usecase

import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainErrorSource
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.odds.OddsData

internal class DefaultTrackInvalidOddsUseCase(
    private val actions: DatadogActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : TrackInvalidOddsUseCase {

    override fun invoke(
        oddsData: OddsData,
        marketId: String?,
        eventId: String?,
    ) {
        if (featureConfigDomainActions.configurations.invalidOddsLoggingEnabled) {
            // Calling toString on the nullable ids yields the text "null" when an id is absent, so
            // every key is always present in the map.
            val tags : Map<String, String> =
                mapOf(
                    DECIMAL_ODDS to oddsData.decimal.toString(),
                    ROOT_INDEX_KEY to oddsData.index.toString(),
                    MARKET_ID_KEY to marketId.toString(),
                    EVENT_ID to eventId.toString(),
                )

            actions.addError(
                message = INVALID_ODDS_MESSAGE,
                source = DatadogDomainErrorSource.SOURCE,
                attributes = tags,
            )
        }
    }

    companion object {
        private const val INVALID_ODDS_MESSAGE = "invalid-odds-received"
        private const val DECIMAL_ODDS = "decimal-odds"
        private const val ROOT_INDEX_KEY = "root-index"
        private const val MARKET_ID_KEY = "market-id"
        private const val EVENT_ID = "event-id"
    }
}

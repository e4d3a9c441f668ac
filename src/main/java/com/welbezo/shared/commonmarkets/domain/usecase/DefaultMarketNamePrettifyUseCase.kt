/*
 * Picks a display name for one or more markets. A configured custom translation wins and is
 * returned as is, skipping both flags. Otherwise a base name is taken from the markets.
 * replacePeriod then hands that name to MarketNameSteps, and only when replacePeriod is false does
 * useVeryShortName apply.
 */
package com.welbezo.shared.commonmarkets.domain.usecase

import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketTypeName

/**
 * This use case takes the markets and returns a prettified name for use
 * in any derivative that names markets.
 */
class DefaultMarketNamePrettifyUseCase(
    private val appConfig: AppConfig,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val marketNameSteps: MarketNameSteps,
) : MarketNamePrettifyUseCase {

    override operator fun invoke(
        markets: List<MarketData>,
        replacePeriod: Boolean,
        useVeryShortName: Boolean,
    ): String {
        var result = ""
        // A translation matches only if every market has its code, and an empty list never
        // matches.
        val customMarketName = featureConfigDomainActions.configurations.customMarketTranslations
            .translations.firstOrNull { item ->
                markets.isNotEmpty() && markets.all { it.code == item.code }
            }

        customMarketName?.translation?.let {
            return it
        }

        // Props naming applies only when every market is props; an empty list also lands there and
        // ends as an empty string.
        result = if (markets.any { it.type != MarketTypeName.PROPS }) {
            if (markets.count() == 1) {
                markets.firstOrNull()?.names?.longName ?: markets.firstOrNull()?.name
            } else {
                veryShortNames(markets).firstOrNull()
            }
        } else {
            // Keeps the text before the first hyphen, e.g. "Player Points - Over 20.5" gives
            // "Player Points".
            markets.firstOrNull()?.name?.split("-")?.first()?.trim()
        } ?: ""

        if (replacePeriod) {
            result = marketNameSteps.attemptToGeneralizeName(result, markets)
        } else if (useVeryShortName) {
            result = veryShortNames(markets).firstOrNull() ?: ""
        }

        return result
    }

    private fun veryShortNames(markets: List<MarketData>) = markets.map {
        // A missing or empty very short name falls back to the market's name.
        it.names?.veryShortName.orEmpty().ifEmpty { it.name }
    }

    companion object {
        private const val SR = "sr:"
    }
}

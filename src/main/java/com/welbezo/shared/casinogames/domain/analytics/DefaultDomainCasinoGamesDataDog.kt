/*
 * Reports the count of available RGS games as a custom Datadog action, tagged with the state code
 * from the shared configuration.
 */
package com.welbezo.shared.casinogames.domain.analytics

import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainActionType

class DefaultDomainCasinoGamesDataDog(private val config: CasinoGameAnalyticsConfiguration,
                                      private val dataDog: DatadogActions): DomainCasinoGamesDataDog {

    override fun logRGSAvailableGamesCount(count: Int) {
        // A null state code is sent as an empty string, and the count is sent as text.
        dataDog.addAction(
            CasinoGamesAction.AvailableGamesLoaded.name,
            DatadogDomainActionType.CUSTOM,
            mapOf(CasinoGamesKey.RGS_GAMES_FOUND.key to count.toString(),
                  CasinoGamesKey.RGS_GAMES_USER_GEO.key to (config.stateCode ?: "")
            )
        )
    }
}

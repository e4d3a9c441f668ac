/*
 * Picks the scoreboard config for a sport and league from the current feature flags. The mapping
 * turns a lowercased league or sport name into a config key, and that key selects an entry in
 * configs, with the companion default as the final fallback.
 */
package unnamed

import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.featureconfig.domain.model.CompetitionName
import com.welbezo.shared.featureconfig.domain.model.EventScoreboardLinkDestination
import com.welbezo.shared.featureconfig.domain.model.LeagueScoreboardConfig
import com.welbezo.shared.featureconfig.domain.model.LiveScoreData
import com.welbezo.shared.featureconfig.domain.model.ParticipantName
import com.welbezo.shared.featureconfig.domain.model.PrematchMarkets

class LeagueScoreboardConfigProvider(
    private val featureFlagsDomainActions: FeatureFlagsDomainActions,
): EventMetadataSource {

    override fun findConfig(sport: String?, league: String?): LeagueScoreboardConfig {
        val featureFlags = featureFlagsDomainActions.featureFlags
        val leagueScoreboardSportConfig = featureFlags.leagueScoreboardSportConfig
        val mapping = leagueScoreboardSportConfig.mapping

        // A league mapping takes precedence over a sport mapping
        val configKey = mapping[league?.lowercase()] ?: mapping[sport?.lowercase()] ?: "defaultConfig"
        // Any key missing from configs, "defaultConfig" included, yields the hardcoded
        // defaultConfig below.
        return leagueScoreboardSportConfig.configs[configKey] ?: defaultConfig
    }

    companion object {
        val defaultConfig = LeagueScoreboardConfig(
            true,
            ParticipantName.VERY_SHORT_NAME,
            CompetitionName.SPORT,
            CompetitionName.COMPETITION,
            true,
            true,
            PrematchMarkets.MONEY_LINE,
            LiveScoreData.TEAM_TOTAL,
            EventScoreboardLinkDestination.SEP,
        )
    }
}

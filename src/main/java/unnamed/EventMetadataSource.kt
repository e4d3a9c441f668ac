package unnamed

import com.welbezo.shared.featureconfig.domain.model.LeagueScoreboardConfig

/**
 * Gives the scoreboard config that applies to an event's sport and league.
 */
interface EventMetadataSource {
    fun findConfig(sport: String?, league: String?): LeagueScoreboardConfig
}

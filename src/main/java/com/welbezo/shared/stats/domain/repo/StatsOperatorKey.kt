/*
 * Keys that say what a stats operator belongs to, where buildKey gives the string the factory
 * stores operators under.
 */
package com.welbezo.shared.stats.domain.repo

import com.welbezo.shared.models.domain.bets.BetPage

sealed class StatsOperatorKey {
    data class League(val leagueId: String) : StatsOperatorKey() {
        override fun buildKey(): String = leagueId
    }

    data class EventKey(val eventId: String) : StatsOperatorKey() {
        override fun buildKey(): String = eventId
    }

    data class StatsBetPage(val betPage: BetPage) : StatsOperatorKey() {
        override fun buildKey(): String = betPage.pageName
    }

    data class Schedule(val section: String) : StatsOperatorKey() {
        override fun buildKey(): String = section
    }

    data class Search(val key: String = "search") : StatsOperatorKey() {
        override fun buildKey(): String = key
    }

    /**
     * Returns the bare id with no type prefix, so League("7") and EventKey("7") both yield "7" and
     * share one operator in the factory.
     */
    abstract fun buildKey(): String

    companion object
}

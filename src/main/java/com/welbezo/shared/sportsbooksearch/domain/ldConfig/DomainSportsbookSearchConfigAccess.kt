/*
 * Read-only access to the recent-searches count setting for sportsbook search.
 */
package com.welbezo.shared.sportsbooksearch.domain.ldConfig

import com.welbezo.shared.sportsbooksearch.domain.RecentSearchesCountConfig

interface DomainSportsbookSearchConfigAccess {
    val clientCatRecentSearchesCount: RecentSearchesCountConfig
}

/*
 * Keeps the latest query in memory only. Each update replaces the stored value, and null clears
 * it.
 */
package com.welbezo.shared.cards.domain.repository

internal class DefaultRecentQueryRepository : RecentQueryRepository {
    private var previousQuery: String? = null
    override fun getPreviousQuery(): String? = previousQuery
    override fun updatePreviousQuery(query: String?) {
        previousQuery = query
    }
}

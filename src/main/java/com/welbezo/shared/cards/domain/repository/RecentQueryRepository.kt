/*
 * Reads and replaces a single previous query string, which may be null.
 */
package com.welbezo.shared.cards.domain.repository

interface RecentQueryRepository {
    fun getPreviousQuery(): String?
    fun updatePreviousQuery(query: String?)
}

/*
 * Holds string constants for query, intermediate and ranking config keys.
 */
package com.welbezo.shared.cards.domain.utils

object CardsDomainConstants {
    const val QUERY_KEY = "query"
    const val INTERMEDIATE = "intermediate"
    const val RANKING_CONFIG_KEY = "ranking"
}

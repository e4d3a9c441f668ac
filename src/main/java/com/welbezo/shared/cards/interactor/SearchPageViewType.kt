/*
 * Search page view kinds, each paired with its string type identifier.
 */
package com.welbezo.shared.cards.interactor

public enum class SearchPageViewType (
    public val type: String
) {
    SEARCH_LAUNCHPAD("search_launchpad"),

    SEARCH_NO_RESULTS("search_no_results"),
}

package com.welbezo.shared.sportsbooksearch.domain

import kotlinx.serialization.Serializable

/**
 * A data class for how many recent searches a page will display
 * Default count is 3.
 * Page is a string for where the recent searches will be shown.
 */
@Serializable
data class RecentSearchCountForPage(
    val page: String = "",
    val count: Int = 3,
)

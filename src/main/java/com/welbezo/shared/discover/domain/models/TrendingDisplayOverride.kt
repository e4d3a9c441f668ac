/*
 * Groups an optional title, subtitle and icon list, each independently nullable.
 */
package com.welbezo.shared.discover.domain.models

data class TrendingDisplayOverride(
    val title: String?,
    val subtitle: String?,
    val icons: List<String>?
)

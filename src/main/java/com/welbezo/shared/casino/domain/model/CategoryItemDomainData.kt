/*
 * Holds one category entry: its route, icon image address and display label.
 */
package com.welbezo.shared.casino.domain.model

data class CategoryItemDomainData(
        val cmsRoute: String,
        val iconUrl: String,
        val label: String,
)

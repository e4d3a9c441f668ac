/*
 * Immutable category entry that pairs a route with an icon and a label.
 */
package com.welbezo.shared.casino.domain.model

public data class CasinoCategoryItemDomainData(
    val cmsRoute: String,
    val icon: String,
    val label: String
)

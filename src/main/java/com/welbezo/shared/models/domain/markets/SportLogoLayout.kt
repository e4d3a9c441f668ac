/*
 * Groups a tab id, sport name and logo URL, each defaulting to null.
 */
package com.welbezo.shared.models.domain.markets

data class SportLogoLayout(
    val tabId: String? = null,
    val sportName: String? = null,
    val logoURL: String? = null
)

/*
 * Optional styling for a casino game: colour, background image and button label.
 */
package com.welbezo.shared.models.domain.casino

data class CasinoGameTheme(
    val primaryColor: String?,
    val backgroundImageUrl: String? = null,
    val buttonLabel: String? = null
)

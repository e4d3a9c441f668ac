/*
 * Serializable settings for a GolfDataViz card, with defaults for its live and non-live open state
 * and optional background values.
 */
package com.welbezo.shared.cards.domain.config.models

import kotlinx.serialization.Serializable

/**
 * Decoding needs cta, which has no default; the other fields fall back to the values shown here
 * when the input omits them.
 */
@Serializable
data class GolfDataVizConfig(
    val enabled: Boolean = false,
    val cta: GolfDataVizCta,
    val defaultLiveOpen: Boolean = true,
    val defaultNonLiveOpen: Boolean = false,

    val headerBackground: String? = null,
    val trackerBackground: String? = null,
)

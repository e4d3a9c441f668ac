package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Configuration for the cards badge row.
 * Visibility is controlled per market type.
 */
@Serializable
data class CardsBadgeRowConfig(
    /** Whether the badge row is visible for Outright markets. */
    val visibleForOutright: Boolean = true,

    /** Whether the badge row is visible for H2H (Head-to-Head) markets. */
    val visibleForH2H: Boolean = true,

    /** Whether the badge row is visible for Player Props markets. */
    val visibleForProps: Boolean = true
)

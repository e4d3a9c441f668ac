/*
 * Serializable call-to-action settings for GolfDataVizConfig; loggedInRequired becomes null when
 * the input omits it.
 */
package com.welbezo.shared.cards.domain.config.models

import kotlinx.serialization.Serializable

@Serializable
data class GolfDataVizCta(
    val loggedInRequired: String? = null
)

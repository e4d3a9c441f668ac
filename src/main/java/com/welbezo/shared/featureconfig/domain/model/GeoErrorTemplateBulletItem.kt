/*
 * Wraps one required text string in a kotlinx-serializable data class.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails when text is absent, since it has no default.
 */
@Serializable
data class GeoErrorTemplateBulletItem(
    val text: String,
)

package com.welbezo.shared.api.ats.model

import kotlinx.serialization.Serializable

/**
 * A missing velveTecSettings key decodes as null instead of failing.
 */
@Serializable
public data class ResolvedSegmentsSettings(
    val velveTecSettings: VelveTecSettings? = null
)

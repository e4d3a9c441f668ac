package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Top level refresh content service configuration object
 */
@Serializable
public data class ContentServiceRefreshConfiguration(
    val items: List<ContentTabRefreshConfig>,
)

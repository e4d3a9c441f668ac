package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * banner, title and showVelveTecErrors have no defaults, so decoding fails when any is absent.
 */
@Serializable
data class GeoErrorScreenTemplateItem (
    val banner: GeoErrorBannerConfig,
    val title: String,
    val subtitle: String? = null,
    val availableStatesString: String? = null,
    val showVelveTecErrors: Boolean,
    val velveTecErrorSectionHeader: String? = null,
    val bulletsSection: GeoErrorScreenBulletsConfig? = null,
)

/*
 * Groups three required template items, one per error case; none has a default value.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class GeoErrorTemplates(
    val permissionError: GeoErrorTemplateItem,
    val outOfStateError: GeoErrorTemplateItem,
    val devicePermissionError: GeoErrorTemplateItem
)

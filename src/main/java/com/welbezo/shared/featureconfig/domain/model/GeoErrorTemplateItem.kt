/*
 * Serializable template entry with a required title; bulletSection and content default to null
 * when omitted.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class GeoErrorTemplateItem(
    val title: String,
    val bulletSection: GeoErrorTemplateBulletSection? = null,
    val content: String? = null
)

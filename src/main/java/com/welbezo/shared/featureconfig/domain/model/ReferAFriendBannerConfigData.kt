/*
 * Serializable banner background and text, both required when decoding because neither has a
 * default.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ReferAFriendBannerConfigData(
    val background: String,
    val text: String,
)

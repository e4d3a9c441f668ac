/*
 * Serializable banner switch whose nested config may be left out, in which case it defaults to
 * null.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ReferAFriendBannerConfig(
    val enabled: Boolean,
    val config: ReferAFriendBannerConfigData? = null,
)

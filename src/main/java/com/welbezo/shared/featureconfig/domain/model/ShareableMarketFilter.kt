/*
 * Serializable list of market type strings, empty when the field is missing.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ShareableMarketFilter(
    val marketTypes: List<String> = emptyList()
)

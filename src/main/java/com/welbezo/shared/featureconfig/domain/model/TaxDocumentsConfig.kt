/*
 * Serializable title and subtitle, each defaulting to empty when missing from decoded data.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class TaxDocumentsConfig(
    val title: String = "",
    val subtitle: String = ""
)

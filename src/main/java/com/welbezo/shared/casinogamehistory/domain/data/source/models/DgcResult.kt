/*
 * Serializable result carrying an optional URL read from the "Url" key.
 */
package com.welbezo.shared.casinogamehistory.domain.data.source.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DgcResult(
    @SerialName("Url")
    val url: String?,
)

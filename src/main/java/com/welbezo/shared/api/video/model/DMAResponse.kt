package com.welbezo.shared.api.video.model

import kotlinx.serialization.Serializable

/**
 * A designated market area; region may be absent, dma is always sent.
 */
@Serializable
data class DMAResponse(
    val region: String? = null,
    val dma: String,
)

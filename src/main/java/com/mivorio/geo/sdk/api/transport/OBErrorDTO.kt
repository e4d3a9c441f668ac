package com.mivorio.geo.sdk.api.transport

import kotlinx.serialization.Serializable

/**
 * An error payload made of a code and a description.
 */
@Serializable
internal data class OBErrorDTO(
    val errorCode: String,
    val errorDescription: String,
)

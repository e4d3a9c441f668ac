/*
 * Serializable tracker record; sessionReference has a null default, so decoded input may omit it.
 */
package com.mivorio.geo.sdk.api.transport

import kotlinx.serialization.Serializable

@Serializable
internal class TrackerDTO(
    val customerReference: String,
    val sessionReference: String? = null,
    val uuid: String,
)

package com.welbezo.shared.api.ats.model.geo

import kotlinx.serialization.Serializable

/**
 * The JSON key is the property name, so renaming velvetecResponse changes the wire field.
 */
@Serializable
data class VelvetecCheckRequest(
    val velvetecResponse: String
)

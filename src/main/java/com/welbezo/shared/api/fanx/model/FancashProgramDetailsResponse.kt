/*
 * Kotlinx-serializable response pairing title and action text with a nested
 * ProgramDetailsDescription.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class FancashProgramDetailsResponse(
    val title: String,
    val actionText: String,
    val description: ProgramDetailsDescription
)

/*
 * Serializable analytics context pairing a list of selected ids with a swapExperience flag;
 * neither has a default.
 */
package com.welbezo.shared.analytics.domain.constants

import kotlinx.serialization.Serializable

@Serializable
data class EditorContext(
    val selectedIds: List<String>,
    val swapExperience: Boolean
)

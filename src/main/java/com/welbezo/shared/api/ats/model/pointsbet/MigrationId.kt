/*
 * Serializable single-field wrapper for a required Long id with no default value.
 */
package com.welbezo.shared.api.ats.model.pointsbet

import kotlinx.serialization.Serializable

@Serializable
data class MigrationId(
    val id: Long
)

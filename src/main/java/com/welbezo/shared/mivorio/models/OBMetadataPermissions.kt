/*
 * Mirrors MetadataPermissions' two wager flags in a form kotlinx.serialization can encode.
 */
package com.welbezo.shared.mivorio.models

import kotlinx.serialization.Serializable

@Serializable
data class OBMetadataPermissions(
    val canWagerSportsbook: Boolean,
    val canWagerCasino: Boolean,
)

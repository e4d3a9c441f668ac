package com.welbezo.shared.mivorio.models

/**
 * Represents access permissions extracted from metadata for feature access control.
 *
 * @property canWagerSportsbook Whether the user can place sports betting wagers
 * @property canWagerCasino Whether the user can place casino wagers
 */
data class MetadataPermissions(
    val canWagerSportsbook: Boolean,
    val canWagerCasino: Boolean,
)

/*
 * Serializable region metadata holding a state code, permissions, an enabled flag and two
 * nearest-state names.
 */
package com.welbezo.shared.mivorio.models

import kotlinx.serialization.Serializable

@Serializable
data class OBRegionMetadata(
    public val stateCode: String,
    public val permissions: OBMetadataPermissions,
    public val isStateEnabled: Boolean,
    public val nearestLiveState: String,
    public val nearestLiveCasinoState: String
)

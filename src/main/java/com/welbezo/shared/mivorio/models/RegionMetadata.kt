/*
 * Same fields as OBRegionMetadata, but using MetadataPermissions and without the serialization
 * annotation.
 */
package com.welbezo.shared.mivorio.models

data class RegionMetadata(
    public val stateCode: String,
    public val permissions: MetadataPermissions,
    public val isStateEnabled: Boolean,
    public val nearestLiveState: String,
    public val nearestLiveCasinoState: String
)

/*
 * Reference-equality class pairing a border distance, nullable metadata and a relative position.
 */
package com.welbezo.shared.mivorio.models

class Region(
    public val borderDistanceMeters: Double,
    public val metadata: RegionMetadata?,
    public val reference: String,
    public val relativePosition: RelativePosition,
    public val type: String
)

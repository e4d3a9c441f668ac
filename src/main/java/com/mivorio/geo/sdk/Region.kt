package com.mivorio.geo.sdk

import kotlinx.serialization.json.JsonObject

/** A region and the user's position relative to it. */
public class Region(

    /** The reference identifier for a region within the region collection. */
    public val reference: String,

    /** The region type. */
    public val type: String,

    /** The distance in meters to the region border. */
    public val borderDistanceMeters: Double,

    /** The relative position of the user to the region. */
    public val relativePosition: RelativePosition,

    /** The metadata if defined for region. */
    public val metadata: JsonObject?,
)

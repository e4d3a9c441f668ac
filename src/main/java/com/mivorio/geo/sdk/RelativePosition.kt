package com.mivorio.geo.sdk

/** The user's relative position to a region. */
public enum class RelativePosition {

    /** When the user's location is inside the region. */
    IN,

    /** When the user's location is outside the region. */
    OUT,

    /** When the user's location lies on the inside border of the region. */
    BORDER_IN,

    /** When the user's location lies on the outside border of the region. */
    BORDER_OUT;
}

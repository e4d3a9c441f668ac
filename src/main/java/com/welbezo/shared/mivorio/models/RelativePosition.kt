/*
 * Closed set of five values that Region.relativePosition holds, including UNKNOWN.
 */
package com.welbezo.shared.mivorio.models

enum class RelativePosition {
    IN,
    OUT,
    BORDER_IN,
    BORDER_OUT,
    UNKNOWN
}

/*
 * Closed set of penalty indicator values, with NONE as the explicit no-penalty case.
 */
package com.welbezo.shared.eventpreview.model

enum class PenaltyIndicator {
    RED,
    YELLOW,
    NONE
}

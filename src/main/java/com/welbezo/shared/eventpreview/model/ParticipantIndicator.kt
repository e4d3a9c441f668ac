/*
 * Closed set of participant indicator values, with NONE as the explicit no-indicator case.
 */
package com.welbezo.shared.eventpreview.model

enum class ParticipantIndicator {
    FOOTBALL,
    ARROW,
    WHITEFOOTBALL,
    WHITEARROW,
    NONE
}

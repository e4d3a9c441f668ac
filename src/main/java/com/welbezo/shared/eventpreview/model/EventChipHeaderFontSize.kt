/*
 * Three header font sizes for event chips, declared smallest to largest.
 */
package com.welbezo.shared.eventpreview.model

enum class EventChipHeaderFontSize {
    SMALL,
    MEDIUM,
    LARGE
}

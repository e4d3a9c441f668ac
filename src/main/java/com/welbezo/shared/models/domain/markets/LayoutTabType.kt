package com.welbezo.shared.models.domain.markets

/**
 * Tab type for Markets Layout.
 * Maps from API strings (e.g. standard_tab, no_display_tab) to domain enum.
 */
enum class LayoutTabType {
    STANDARD,
    PILL,
    EVENT,
    BOX,
    NO_DISPLAY;

    companion object {
        /**
         * Matching ignores case, and any unrecognised or new API value falls back to STANDARD
         * instead of failing.
         */
        fun String.toTabType(): LayoutTabType = when (this.lowercase()) {
            "standard_tab" -> STANDARD
            "no_display_tab" -> NO_DISPLAY
            "pill_tab" -> PILL
            "event_tab" -> EVENT
            "box_tab" -> BOX
            else -> STANDARD
        }
    }
}

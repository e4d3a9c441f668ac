/*
 * Maps a list style string to CIRCULAR or PILL.
 */
package com.welbezo.shared.commonmarketui.model.quickLinks

enum class QuickLinksListStyle(val value: String) {
    CIRCULAR("circles"),
    PILL("pills");

    companion object {
        /**
         * Any value other than CIRCULAR's falls back to PILL.
         */
        fun fromValue(value: String): QuickLinksListStyle {
            return when (value) {
                CIRCULAR.value -> CIRCULAR
                PILL.value -> PILL
                else -> PILL
            }
        }
    }
}

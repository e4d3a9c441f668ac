/*
 * Two font weights; REGULAR has ordinal 0 and BOLD ordinal 1.
 */
package com.welbezo.shared.commonui.model

enum class FontWeight {
    REGULAR,
    BOLD
}

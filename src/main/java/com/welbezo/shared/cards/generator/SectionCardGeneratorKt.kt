/*
 * Maps a typography name to Typography; only two names are recognized, anything else gives
 * P1_Strong.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.commonui.components.Typography

internal fun String.toTypography(): Typography {
    return when (this) {
        "P1_Strong" -> Typography.P1_Strong
        "P3_SemiBold" -> Typography.P3_SemiBold
        else -> Typography.P1_Strong
    }
}

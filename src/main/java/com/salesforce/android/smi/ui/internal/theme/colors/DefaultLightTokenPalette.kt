package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.annotation.VisibleForTesting
import androidx.compose.ui.graphics.K

@VisibleForTesting
internal object DefaultLightTokenPalette {
    /** Shades of white and greys */
    val White0 = K.e(0xFFFFFFFF)
    val White10 = K.e(0xFFFAFAF9)
    val White20 = K.e(0xFFF3F2F2)
    val White30 = K.e(0xFFDDDBDA)
    val White40 = K.e(0xFFCED0D2)
    val Grey20 = K.e(0xFFB3B3B3)
    val Grey30 = K.e(0xFF706E6B)
    /**
     * Grey50 repeats Grey30's low six digits with leading byte 80 instead of FF.
     */
    val Grey50 = K.e(0x80706E6B)
    val Grey80 = K.e(0xFF2B2826)
    val Black100 = K.e(0xFF000000)

    val Blue20 = K.e(0xFF0070D2)
    val Blue50 = K.e(0xFF014485)
    val Blue80 = K.e(0xFF062680)

    val Red50 = K.e(0xFFA61A14)
    val Green50 = K.e(0xFF04844B)

    /**
     * These two values, like White0, Grey80 and Black100, match the dark palette exactly.
     */
    val Yellow50 = K.e(0xFFFFB75D)
    val Yellow30 = K.e(0xFFFCC003)
}

package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.annotation.VisibleForTesting
import androidx.compose.ui.graphics.K

/**
 * Tests may read these values directly.
 */
@VisibleForTesting
internal object DefaultDarkTokenPalette {
    val White0 = K.e(0xFFFFFFFF)
    val White10 = K.e(0xFFECEBEA)

    val Grey10 = K.e(0xFFC9C7C5)
    val Grey20 = K.e(0xFFB0ADAB)
    /**
     * Grey30, Grey40 and Grey50 are the only entries whose leading byte is not FF; Grey50 repeats
     * Grey20's low six digits.
     */
    val Grey30 = K.e(0x99FFFFFF)
    val Grey40 = K.e(0x80FFFFFF)
    val Grey50 = K.e(0x80B0ADAB)
    val Grey55 = K.e(0xFF66676B)
    val Grey70 = K.e(0xFF30373D)
    val Grey80 = K.e(0xFF2B2826)
    val Black85 = K.e(0xFF1A1B1E)
    val Black95 = K.e(0xFF080707)
    val Black100 = K.e(0xFF000000)
    val Blue10 = K.e(0xFF6EC4FA)
    val Blue30 = K.e(0xFF007ADD)
    val Blue80 = K.e(0xFF16325C)
    val Red50 = K.e(0xFFD4504C)
    val Yellow50 = K.e(0xFFFFB75D)
    val Green50 = K.e(0xFF4BCA81)
    val Yellow30 = K.e(0xFFFCC003)
}

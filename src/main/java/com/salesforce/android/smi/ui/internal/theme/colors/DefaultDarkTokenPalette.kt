/*
 * Holds fixed ARGB colors for the dark theme, written as 0xAARRGGBB, where 0xFF means opaque.
 */
package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.annotation.VisibleForTesting
import androidx.compose.ui.graphics.Color

@VisibleForTesting
internal object DefaultDarkTokenPalette {
    val White0 = Color(0xFFFFFFFF)
    val White10 = Color(0xFFECEBEA)

    val Grey10 = Color(0xFFC9C7C5)
    val Grey20 = Color(0xFFB0ADAB)
    /**
     * Grey30 and Grey40 are translucent white, at alpha 0x99 (153/255, about 60%) and 0x80 (about
     * 50%). Their visible shade depends on the background beneath them.
     */
    val Grey30 = Color(0x99FFFFFF)
    val Grey40 = Color(0x80FFFFFF)
    /**
     * This is Grey20's color at alpha 0x80.
     */
    val Grey50 = Color(0x80B0ADAB)
    val Grey55 = Color(0xFF66676B)
    val Grey70 = Color(0xFF30373D)
    val Grey80 = Color(0xFF2B2826)
    val Black85 = Color(0xFF1A1B1E)
    val Black95 = Color(0xFF080707)
    val Black100 = Color(0xFF000000)
    val Blue10 = Color(0xFF6EC4FA)
    val Blue30 = Color(0xFF007ADD)
    val Blue80 = Color(0xFF16325C)
    val Red50 = Color(0xFFD4504C)
    val Yellow50 = Color(0xFFFFB75D)
    val Green50 = Color(0xFF4BCA81)
    val Yellow30 = Color(0xFFFCC003)
}

package com.welbezo.sportsbook.android.theme

import androidx.compose.ui.graphics.Color

/**
 * Colors are computed once, in textual order, when the object initializes; later values read
 * earlier ones.
 */
object AppColors {
    private val overlayBase = Color.White
    // scrimMedium and overlay75 are built from identical arguments, so they always hold the
    // same value.
    val scrimMedium = overlayBase.copy(alpha = 0.75f)
    val whiteTranslucent = Color(1610612735)
    val whiteFaint = Color(536870911)
    val lightGray = Color(14474460)
    val textSecondary = Color(4291821622L)
    val black = Color(4278190080L)
    val brandDark = Color(4279374354L)
    val surfaceLight = Color(4290756543L)
    val accentBlue = Color(4282861383L)
    val divider = Color(4284045657L)
    val iconGray = Color(4282532418L)
    val errorRed = Color(4281150765L)
    // secondaryGreen and one unassigned call repeat this literal; editing only this line
    // splits them apart.
    val primaryGreen = Color(4280690214L)
    val borderGray = Color(4279045389L)
    val warningAmber = Color(4292467161L)
    // This must stay after primaryGreen; properties initialize in textual order. The alias
    // always takes primaryGreen's value.
    val primaryGreenAlias = primaryGreen
    val successGreen = Color(4281479730L)
    val tintWhite = Color(654311423)
    val tintBlack = Color(603979775)
    val highlightBlue = Color(1559951608)
    val linkBlue = Color(4280235623L)
    val cardBackground = Color(4293344303L)
    val surfaceSecondary = Color(4293938215L)
    // This repeats the literal of surfaceSecondary, so the two compare equal until one is
    // edited.
    val surfaceTertiary = Color(4293938215L)
    val textMuted = Color(4283551328L)
    // This repeats an earlier literal, 4280119789L.
    val inactiveTab = Color(4280119789L)
    val hoverGray = Color(4286127382L)
    val borderLight = Color(4284552978L)
    val shadowBlack = Color(4279839570L)
    val accentPurple = Color(4283575550L)
    // This is the same literal as textMuted; editing only one of them makes them differ.
    val mutedText = Color(4283551328L)
    val glassGray = Color(1090519039)
    val dangerPink = Color(4294945608L)
    // The five overlays vary only the 0.75 to 0.05 argument; base and the trailing 14 stay
    // fixed.
    val overlay75 = overlayBase.copy(alpha = 0.75f)
    val scrimLight = overlayBase.copy(alpha = 0.55f)
    val scrimFaint = overlayBase.copy(alpha = 0.25f)
    val scrimSubtle = overlayBase.copy(alpha = 0.15f)
    val scrimFainter = overlayBase.copy(alpha = 0.1f)
    val overlay05 = overlayBase.copy(alpha = 0.05f)
    val bannerNavy = Color(4279900698L)
    // The shadow series uses z.b rather than z.f, the base the overlay series uses; shadow55
    // is the only one kept in a field.
    private val shadowBase = Color.Black
    val shadow55 = shadowBase.copy(alpha = 0.55f)
    val secondaryGreen = Color(4280690214L)
    val borderDark = Color(4281413937L)
    // footerNavy repeats bannerNavy's literal, so the two are equal until one changes.
    val footerNavy = Color(4279900698L)

    /**
     * The property is public too, so this accessor and a direct read give the same value.
     */
    @JvmName("overlay75Value")
    fun getOverlay75(): Color = overlay75
}

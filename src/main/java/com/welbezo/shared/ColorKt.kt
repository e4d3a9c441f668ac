/*
 * Declares the app's shared palette as top-level Compose Color values. Most are hex literals in
 * ARGB order, so the top byte is alpha. Others are alpha copies of white or black, or aliases of
 * earlier entries. One value is read from the Material theme at composition time.
 */
package com.welbezo.shared

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val toolBarBalanceStartColor = Color(0xFFBE88FF)
val toolBarBalanceEndColor = Color(0xFF9495FF)
val TransparentWhite75 = Color.White.copy(alpha = .75f)

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)
val Spartan400 = Color(0xFF091F40)
val Spartan500 = Color(0xFF051128)
/**
 * The alpha bytes 0x5F and 0x1F make these translucent white. 0x1F is 31, and 31/255 is about 12%.
 */
val Primary400 = Color(0x5FFFFFFF)
val Primary200 = Color(0x1FFFFFFF)
val Vitalize300 = Color(0xFF85DC90)
val Neutral300 = Color(0xFFEEEEEE)
val DarkBackground = Color(0xDCDCDC)
val LightGrey = Color(0x1FFFFFFF)
val Red800 = Color(0xFFD00036)

val Black = Color(0xFF000000)
val BlackBackground = Color(0xFF121212)
val Gray25 = Color(0xFFBFBFBF)
val Gray50 = Color(0xFFFAFAFA)
val Gray75 = Color(0xFF474747)
val Gray100 = Color(0xFFF5F5F5)
val Gray200 = Color(0xFFEEEEEE)
val Gray300 = Color(0xFFE0E0E0)
val Gray400 = Color(0xFFBDBDBD)
val Gray500 = Color(0xFF9E9E9E)
val Gray600 = Color(0xFF757575)
val Gray650 = Color(0xFF595959)
val Gray700 = Color(0xFF616161)
val Gray800 = Color(0xFF424242)
val Gray850 = Color(0xFF2D2D2D)
val Gray875 = Color(0xFF262626)
val Gray900 = Color(0xFF212121)
val Gray950 = Color(0xFF191919)
val Gray95 = Color(0xFF0D0D0D)
val GraySolid15 = Color(0xFFD9D9D9)
/**
 * An alias takes the value of Gray875, so changing Gray875 also changes this background.
 */
val PromoDetailsBG = Gray875
val BetslipBGDark = Color(0xFF323232)
val BetslipBGLight = Color(0xFFF2F2F2)
/**
 * 0x26 is 38, and 38/255 is about 0.15, so this is white at roughly 15% alpha.
 * CasinoBackgroundListTileBg below uses the same literal.
 */
val DialogBackgroundDark = Color(0x26FFFFFF)
val SignUpBonusCard = Color(0x23FFFFFF)
val SignUpBonusCardWhite = Color(0x5CFAF8F8)
val DefaultListColor = Color(0xFF00BCD4)
val FanaticsBlue = Color(0xFF1F3667)
val AccentBlue = Color(0xFF1D71ED)
val FanaticsRed = Color(0xFFE73C2F)
val ErrorRed = Color(0xFFF04C27)

val AccentLightRed = Color(0xFFD22600)
val AccentDarkThemeRed = Color(0xFFF04C27)
val AccentDarkThemeGrey = Color(0xFF5C5958)
val AccentDarkThemeGreen = Color(0xFF51CE60)
val AccentDarkThemeBlue = Color(0xFF1D71ED)

val LavaRed40 = Color(0xFFEC6257)
val LavaRed80 = Color(0xFF791D16)
val LavaRedDark = Color(0xFF611712)
val FanaticsBlue70 = Color(0xFF192B52)
val StraightBetsBgRed = Color(0xFFCF362D)
val StraightBetsBgPurple = Color(0xFF1D3361)
val BetSlipKeyboardToolbarBg = Color(0xFF313132)
val TrackerTabButtonGray = Color(0xFF3C3C3C)
val TopBarAuthButtonGray = Color(0xFF3C3C3C)
val SelectedBetBoxBgDark = Gray875
val SelectedBetBoxBgLight = Color(0x0D000000)
val FeaturedPromoCardBlue = Color(0xFF94DBF8)
val FeaturedPromoCardGreen = Color(0xFF62BD3E)
val FeaturedPromoCardBrown = Color(0xFFD42021)
val FeaturedPromoCardTextRadialBlue = Color(0xFF0038FF)
val FeaturedPromoCardTextRadialPurple = Color(0xFFAD00FF)
val BrandRoyalPurple = Color(0xFF522CFE)
val SettingsToggleChecked = Color(0xFF51CE60)
val SettingsToggledUnchecked = Color(0x40FFFFFF)
val DarkThemeYellow = Color(0xFFFFAB48)
val NonFunctionalColor = Color(0xFFB62412)

// Read from the material theme colors provided by the current composition.
val defaultIconFillColor: Color
    @Composable
    get() {
        return MaterialTheme.colors.onBackground
    }

val White75 = Color.White.copy(alpha = .75f)
val White55 = Color.White.copy(alpha = .55f)
val White25 = Color.White.copy(alpha = .25f)
val White15 = Color.White.copy(alpha = .15f)
val White10 = Color.White.copy(alpha = .1f)
val White5 = Color.White.copy(alpha = .05f)
/**
 * These are opaque approximations of 10% overlays. White at 10% over black gives 0.1 × 255 ≈ 26
 * (0x1A). Black at 10% over white gives 255 − 26 ≈ 229 (0xE5).
 */
val White10Opaque = Color(0xFF1A1A1A)
val Black10Opaque = Color(0xFFE5E5E5)

/**
 * Top-level properties initialize in file order. Black must stay declared above these copies, or
 * they would read it before it is set.
 */
val Black5 = Black.copy(alpha = .05f)
val Black10 = Black.copy(alpha = .1f)
val Black15 = Black.copy(alpha = .15f)
val Black20 = Black.copy(alpha = .2f)
val Black25 = Black.copy(alpha = .25f)
val Black35 = Black.copy(alpha = .35f)
val Black55 = Black.copy(alpha = .55f)
val Black60 = Black.copy(alpha = .6f)
val Black75 = Black.copy(alpha = .75f)

val CasinoGameDescription = Color(0xFFE1E1E1)
val CasinoDefaultAccentColor = Color(0xFFFC74FF)
val CasinoBackgroundListTileBg = Color(0x26FFFFFF)
val CasinoGameEmptyColor = Color(0x40FFFFFF)
/**
 * The value is opaque: 0x26 is 38, which matches 15% white (0.15 × 255 ≈ 38) blended over black.
 */
val SolidWhite15WithBlackBackground = Color(0xFF262626)
val SolidGray80 = Color(0xFF313131)
val HeaderBannerColor = Color(0xFF1A1A1A)
/**
 * This is an alias of BlackBackground, which is declared earlier in the file.
 */
val ScheduleEventPageHeaderColor = BlackBackground

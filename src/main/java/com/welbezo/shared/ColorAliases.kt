/*
 * Each property here is a top-level getter with no backing field, so every read evaluates the
 * upper-case value in ColorKt at that moment and nothing is stored or copied when this file loads.
 * The getters only rename; they add no alpha, blending or theme choice of their own. A screen that
 * reads a lower-case name therefore always gets exactly the Color held by the upper-case property
 * of the matching name.
 */
package com.welbezo.shared

import androidx.compose.ui.graphics.Color

/**
 * Lower-case names under which the screens read the colors of ColorKt. Each one reads the color
 * declared there, so a value changes in one place only.
 */
val primary400: Color get() = Primary400
val primary200: Color get() = Primary200
val darkBackground: Color get() = DarkBackground
val red800: Color get() = Red800
val blackBackground: Color get() = BlackBackground
val gray25: Color get() = Gray25
val gray200: Color get() = Gray200
val gray650: Color get() = Gray650
val gray800: Color get() = Gray800
val gray850: Color get() = Gray850
val gray875: Color get() = Gray875
val graySolid15: Color get() = GraySolid15
/**
 * Each pair of names below, such as the Dark and Light backgrounds, points at two separate ColorKt
 * entries, and nothing here picks between them; the screen that reads them has to choose one.
 */
val betslipBGDark: Color get() = BetslipBGDark
val betslipBGLight: Color get() = BetslipBGLight
val dialogBackgroundDark: Color get() = DialogBackgroundDark
val fanaticsRed: Color get() = FanaticsRed
val errorRed: Color get() = ErrorRed
val accentDarkThemeRed: Color get() = AccentDarkThemeRed
val accentDarkThemeGreen: Color get() = AccentDarkThemeGreen
val accentDarkThemeBlue: Color get() = AccentDarkThemeBlue
val lavaRed40: Color get() = LavaRed40
val trackerTabButtonGray: Color get() = TrackerTabButtonGray
val topBarAuthButtonGray: Color get() = TopBarAuthButtonGray
val selectedBetBoxBgDark: Color get() = SelectedBetBoxBgDark
val selectedBetBoxBgLight: Color get() = SelectedBetBoxBgLight
val settingsToggleChecked: Color get() = SettingsToggleChecked
val settingsToggledUnchecked: Color get() = SettingsToggledUnchecked
val darkThemeYellow: Color get() = DarkThemeYellow
/**
 * The white and black shades below map one to one onto ColorKt entries with the same suffix. A new
 * shade needs both the upper-case value there and a getter here, or code that reads the lower-case
 * name won't compile.
 */
val white75: Color get() = White75
val white55: Color get() = White55
val white25: Color get() = White25
val white15: Color get() = White15
val white10: Color get() = White10
val white5: Color get() = White5
val white10Opaque: Color get() = White10Opaque
val black10Opaque: Color get() = Black10Opaque
val black5: Color get() = Black5
val black10: Color get() = Black10
val black15: Color get() = Black15
val black25: Color get() = Black25
val black35: Color get() = Black35
val black55: Color get() = Black55
val black75: Color get() = Black75
val casinoBackgroundListTileBg: Color get() = CasinoBackgroundListTileBg
val solidWhite15WithBlackBackground: Color get() = SolidWhite15WithBlackBackground
val solidGray80: Color get() = SolidGray80
val headerBannerColor: Color get() = HeaderBannerColor
val scheduleEventPageHeaderColor: Color get() = ScheduleEventPageHeaderColor

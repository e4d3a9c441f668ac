/*
 * Defines the app's hex color strings as compile-time constants and a helper that lightens or
 * darkens a color by scaling its channels. Each constant has either six or eight hex digits after
 * '#'. adjust parses only the six-digit form and returns null for any other length or for
 * unparsable input, so callers must handle null. The object holds no mutable state.
 */
package com.welbezo.shared.core.ui

/**
 * Because these are const vals, their values are inlined into callers at compile time, so changing
 * one means recompiling the code that reads it.
 */
object Colors {
    //region shared colors
    const val ACCENT_BLUE = "#1D71ED"
    /**
     * Eight-digit values like this one are rejected by adjust's length check, which returns null
     * for them.
     */
    const val BACKGROUND_LAVA = "#26EC6257"
    const val BET_BACKGROUND = "#1A1A1A"
    const val BET_CARD_BACKGROUND = "#222326"
    const val BLACK = "#000000"
    const val BLACK_5 = "#0D000000"
    const val BLACK_55 = "#8C000000"
    const val BLACK_75 = "#BF000000"
    const val CHOOSE_YOUR_OWN_OFFER_CARD_BACKGROUND = "#1D1D1D"
    const val BLACK_SOLID_20 = "#272727"
    const val BLACK_SOLID_75 = "#474747"
    const val BOOSTED_BET_BACKGROUND = "#262626"
    const val BOOSTED_BET_BORDER = "#0DFFFFFF"
    const val FAN_CASH_CARD_BACKGROUND = "#5327DC"
    const val BRAND_FANATICS_BLUE = "#1F3667"
    const val BRAND_GOLD = "#E5BD35"
    const val BRAND_GOLD_LIGHT = "#FFE49C"
    const val BRAND_ROYAL = "#522CFE"
    const val BRAND_ROYAL_0 = "#D4CAFF"
    const val BRAND_ROYAL_25 = "#937BFE"
    const val BRAND_PURPLE = "#5535f5"
    const val BRAND_ROYAL_45 = "#837D9D"
    const val CASINO_GAME_DESCRIPTION = "#FFE1E1E1"
    const val CRIMSON = "#921625"
    const val DARK_GRAY = "#262626"
    const val DARK_GRAY_80 = "#313131"
    const val DARK_GRAY_TAG_BACKGROUND = "#111111"
    const val FADED_BLACK = "#D9000000"
    const val FANATICS_RED = "#F04C27"
    const val FANCASH_CONVERT_SELECTED = "#55D9D9D9"
    const val FANCASH_BACKGROUND_ONE = "#9D2EFF"
    const val FANCASH_BACKGROUND_TWO = "#3818B2"
    const val FANCASH_PURPLE = "#9F92FF"
    const val FANCASH_MYBETS_GRADIENT_1 = "#3615A3"
    const val FANCASH_MY_BETS_BACKGROUND1 = "#871FFF"
    const val FANCASH_MY_BETS_BACKGROUND2 = "#3D0F99"
    const val FANCASH_MY_BETS_BORDER_1 = "#7887E6"
    const val FANCASH_MY_BETS_BORDER_2 = "#5732FF"
    const val GLOBAL_APP_BACKGROUND = "#121212"
    const val GRAY_15 = "#15FFFFFF"
    const val GRAY_25 = "#25FFFFFF"
    const val GRAY_BG = "#464646"
    const val GRAY_GEO_ERROR = "#38393D"
    const val GRAY_SOLID_5 = "#F2F2F2"
    const val GRAY_SOLID_10 = "#E5E5E5"
    const val GRAY_SOLID_15 = "#D9D9D9"
    const val GRAY_SOLID_25 = "#BFBFBF"
    const val GRAY_SOLID_35 = "#A6A6A6"
    const val GRAY_SOLID_45 = "#8C8C8C"
    const val GRAY_SOLID_50 = "#808080"
    const val GRAY_SOLID_65 = "#595959"
    const val GRAY_SOLID_75 = "#474747"
    const val GRAY_SOLID_90 = "#1A1A1A"
    const val GRAY_SOLID_95 = "#0D0D0D"
    const val GREEN_BORDER_1 = "#0FB38C"
    const val GREEN_BORDER_2 = "#1C9E7F"
    const val GREEN_BORDER_3 = "#1BC39B"
    const val GREEN_BORDER_4 = "#13DC7C"
    const val GREEN_GRADIENT_1 = "#03261E"
    const val GREEN_GRADIENT_2 = "#084B3B"
    const val GREEN_GRADIENT_3 = "#10BC55"
    const val LAVA_40 = "#EC6257"
    const val LAVA_80 = "#791D16"
    const val LIGHT_BLUE = "#9CA8C0"
    const val LIGHT_GRAY = "#1FFFFFFF"
    const val MED_GRAY = "#363636"
    const val NEON_GREEN = "#B7FF59"
    const val NOTIFICATION_YELLOW = "#FF981F"
    const val ODDS_INCREASE = "#51CE60"
    const val ODDS_DECREASE = "#F04C27"
    const val ON_PRIMARY_GRAY = "#464646"
    const val PALE_ORANGE = "#E7A14F"
    const val DARK_YELLOW = "#FFAB48"
    const val PARLAY_BUTTON_BACKGROUND = "#342381"
    const val PROFIT_BOOST_PURPLE = "#D4CAFF"
    const val PROGRESS_BAR_DISABLED = "#ACACAC"
    const val PURPLE_GRADIENT_1 = "#AD00FF"
    const val PURPLE_GRADIENT_2 = "#0038FF"
    const val PURPLE_GRADIENT_3 = "#3615A3"
    const val PURPLE_GRADIENT_4 = "#7D60FF"
    const val PURPLE_GRADIENT_5 = "#B2A1FF"
    const val QUICK_DEPOSITS_BANNER = "#CC2E333E"
    const val TAB_BAR_BACKGROUND = "#131313"
    const val TOGGLE_ON_ENABLED = "#51CE60"
    const val TRANSPARENT = "#00FFFFFF"
    const val WHITE_10 = "#1AFFFFFF"
    const val WHITE_15 = "#26FFFFFF"
    const val WHITE_15_GRAY = "#262626"
    const val WHITE_25 = "#40FFFFFF"
    const val WHITE_5 = "#0DFFFFFF"
    const val WHITE_55 = "#8CFFFFFF"
    const val WHITE_75 = "#BFFFFFFF"
    const val WHITE = "#FFFFFF"
    const val NBA_BLUE = "#041E42"
    const val ERROR_RED = "#E53C2E"
    const val SUCCESS_GREEN = "#28a745"
    const val NEUTRAL_200 = "#CBCCCC"
    // endregion

    /**
     * A function to lighten or darken a hex color with a percentage.
     * @param percent -100 to 100
     * @param hexColor '#' based hex color.
     * @return lightened or darkened hex color.
     */
    fun adjust(percent: Int, hexColor: String): String? {
        // A Float divided by a Double gives a Double, so percent 20 becomes the multiplier 1.2
        // below. Scaling is multiplicative, so -100 turns every channel to 0, and a channel that
        // is already 0 stays 0 whatever percent is given.
        val factor = percent.toFloat() / 100.0
        val colorString = hexColor.removePrefix("#")

        // This check also rejects three-digit shorthand such as "#FFF".
        if (colorString.length != 6) return null

        return try {
            // toInt(16) throws on non-hex characters, and the catch block below turns that into
            // null.
            var red = colorString.substring(0, 2).toInt(16)
            var green = colorString.substring(2, 4).toInt(16)
            var blue = colorString.substring(4, 6).toInt(16)

            // Each product is truncated, then clamped to 0..255, so percents outside -100..100
            // still give valid channels. For example, adjust(20, "#1D71ED") gives 29*1.2=34.8→34,
            // 113*1.2=135.6→135 and 237*1.2=284.4→284, which is clamped to 255, producing
            // "#2287FF".
            red = (red * (1 + factor)).toInt().coerceAtMost(255).coerceAtLeast(0)
            green = (green * (1 + factor)).toInt().coerceAtMost(255).coerceAtLeast(0)
            blue = (blue * (1 + factor)).toInt().coerceAtMost(255).coerceAtLeast(0)

            // toString(16) drops leading zeros, so a value such as 9 is padded to "09". This keeps
            // the result at exactly six digits. The lowercase digits are uppercased on the next
            // line.
            val rgb = listOf(red, green, blue).map { it.toString(16).let { if (it.length == 1) "0$it" else it } }

            "#${rgb.joinToString("")}".uppercase()
        } catch (e: Throwable) {
            // Any Throwable ends up as null, the same result as a wrong-length input, so callers
            // cannot tell the two failures apart.
            null
        }
    }
}

package com.welbezo.shared.ui.extensions

import androidx.compose.ui.graphics.Color

fun colorOf(hexColor: String): Color? =
    runCatching { parseColor(hexColor) }
        .map { Color(it) }
        .getOrNull()

fun String?.colorOfOrDefault(default: Color): Color =
    runCatching { parseColor(this) }
        .map { Color(it) }
        .getOrNull() ?: default

/** The argument form of colorOfOrDefault. */
@JvmName("colorOfOrDefaultOf")
fun colorOfOrDefault(hexColor: String?, default: Color): Color = hexColor.colorOfOrDefault(default)

fun String?.colorOfOrUnspecified(): Color = colorOfOrDefault(Color.Unspecified)

/**
 * Accepts "#RRGGBB" (alpha forced to ff) or "#AARRGGBB"; any other input, null included, throws.
 * "#1A2B3C" gives 0xFF1A2B3C.
 */
fun parseColor(colorString: String?): Int {
    var color = colorString
    if (color != null && color.length == 9) {
        // No need to re-form the color string it's in ARGB format already
    } else {
        var parsed = color?.removePrefix("#")
        if (parsed != null && parsed.length == 6) {
            parsed = "#ff$parsed"
        } else {
            parsed = "#$parsed"
        }
        color = parsed
    }
    color = color.substring(1)
    var r = color.toLong(16)
    // The length check uses the original string, so a bare six-digit value still throws.
    if (colorString != null && colorString.length == 7) {
        r = r or 0x00000000ff000000L
    } else if (colorString != null && colorString.length == 9) {
    } else {
        throw IllegalArgumentException("Unknown color")
    }
    return r.toInt()
}

fun String.toColor(): Color? = try {
    Color(parseColor(this))
} catch (_: Exception) {
    null
}

/** The receiver form of colorOf: null for a null or unparsable hex string. */
@JvmName("colorOfReceiver")
fun String?.colorOf(): Color? = this?.let { colorOf(it) }

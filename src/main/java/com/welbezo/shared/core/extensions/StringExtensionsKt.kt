/*
 * String extension helpers that reshape text for display: phone numbers, money amounts,
 * percentages, minute durations, readable names, masked emails and HTML or markdown wrappers. They
 * also cover null-or-blank handling and lookup of an enum constant by name. No function keeps
 * state. cleanupLine and percentageNoZeros both rely on removeTrailingZeros and
 * removeHangingDecimals, maskEmail works only on input that passes isValidEmail, and
 * sanitizedAmount delegates to getSanitizedAmount.
 */
package com.welbezo.shared.core.extensions

import kotlin.math.max

private const val PCT_0 = ".000"

private const val PCT_100 = "1.00"

private const val DOLLAR_AMOUNT_REGEX = "[$]"

private const val URL_REGEX = "^(http|https)://.*$"

private const val EMAIL_REGEX = "^(([^<>()\\\\.,;:\\s@\"]+(\\.[^<>()\\\\.,;:\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$"

private const val TRAILING_ZERO_REGEX = "[0]*$"

private const val EMAIL_DELIM = "@"

private const val MASK = "*"

/**
 * After '+' is dropped, the last ten characters are split 3-3-rest: "+15551234567" becomes
 * "5551234567", then "555-123-4567". The second insert uses index 7 because the first dash has
 * shifted the text by one. Input shorter than six characters after stripping makes insert throw.
 */
fun String.addDashesToPhoneNumber(): String =
    replace("+", "").takeLast(10).run {
        StringBuilder(this)
            .insert(3, "-")
            .insert(7, "-")
            .toString()
    }

fun String?.ifNullOrBlankThenNull(): String? = if (isNullOrBlank()) null else this

fun String?.letNotBlank(block: (String) -> Unit): String? = apply { if (!isNullOrBlank()) block(this) }

fun String?.ifNullOrBlankThen(default: String): String = if (isNullOrBlank()) default else this!!

fun String?.ifNotBlank(): String? = if (!isNullOrBlank()) this else null

fun String?.isNotNullOrBlank(): Boolean = !isNullOrBlank()

/**
 * Scans the constants in order, comparing names exactly unless ignoreCase is set. With no match it
 * returns default, and throws NullPointerException when default is null.
 */
inline fun <reified T : Enum<T>> safeValueOf(value: String, default: T? = null, ignoreCase: Boolean = false): T =
    T::class.java.enumConstants
        ?.firstOrNull { if (ignoreCase) it.name.equals(value, ignoreCase = ignoreCase) else it.name == value }
        ?: default ?: throw NullPointerException()

fun String.base64UrlDecoding(): String = replace("-", "+").replace("_", "/")

fun String.base64UrlEncoding() = replace("+", "-")
    .replace("/", "_")
    .replace("=", "")
    .replace("\n", "")

fun String.toReadableName(capitalizeAll: Boolean = true) = replace("_", " ")
    .lowercase()
    .split(" ")
    .mapIndexed { index, word ->
        return@mapIndexed if ((capitalizeAll || index == 0) && word.isNotEmpty()) {
            word[0].uppercase() + word.substring(1)
        } else {
            word
        }
    }
    .joinToString(" ")

fun String.fixSportTitle() = when (this) {
    "ICE_HOCKEY" -> "Hockey"
    "American Football", "AMERICAN_FOOTBALL" -> "Football"
    else -> toReadableName()
}

fun String.toCapitalize(): String = split(" ").joinToString(" ") { word ->
    if (word.isNotEmpty()) {
        val firstChar = word[0]
        val capitalizedFirstChar = if (firstChar.isLowerCase()) firstChar.titlecase() else firstChar.toString()
        capitalizedFirstChar + word.substring(1)
    } else {
        word
    }
}

fun String.cleanupLine(): String {
    // Drops ".0" only when no digit follows, so "2.0" becomes "2" while "2.05" is kept; any
    // trailing dots are then removed.
    return replace("\\.0(?!\\d)".toRegex(), "")
        .removeHangingDecimals()
}

/**
 * Parses to a Double, formats it through toCurrencyString and keeps the text before the first '.'.
 * Text that does not parse is returned unchanged.
 */
fun String.formatBigNumber(): String {
    val bets = this
    return bets.toDoubleOrNull()
        ?.toCurrencyString()
        ?.split(".")
        ?.firstOrNull() ?: bets
}

fun String.cleanupMatchState(): String = substringAfter(":").removeSuffix("}")

/**
 * Values of 1 or more, and NaN, give "1.00". Anything below 0.001, negatives included, gives
 * ".000". Otherwise the text is padded and characters 1 to 4 are taken: 0.25 becomes "0.25000",
 * then ".250".
 */
fun String.formatPercentage(): String {
    val probNum = toDoubleOrNull() ?: return this
    return when {
        !(probNum < 1) -> PCT_100
        probNum < 0.001 -> PCT_0
        else -> {
            (probNum.toString() + "000").substring(1, 5)
        }
    }
}

/**
 * 0.25 becomes "25.0", then "25.", then "25%"; 0.125 becomes "12.5%".
 */
fun Double.percentageNoZeros(): String {
    return ((this * 100).toString().removeTrailingZeros().removeHangingDecimals() + "%")
}

/**
 * '+' becomes a space, and each %XX escape becomes the single char with that code. A multi-byte
 * sequence therefore gives one char per byte.
 */
fun String.decodeUrlPart(): String {
    val decoded = replace("+", " ")
    val regex = "%[0-9a-fA-F]{2}".toRegex()
    return regex.replace(decoded) { matchResult ->
        val hexValue = matchResult.value.substring(1)
        hexValue.toInt(16).toChar().toString()
    }
}

fun String.removeDecimalValues() = split(".").firstOrNull().orEmpty()

fun String.extractCardZip(): String {
    // Matches the JSON-like fragment cardZip":" followed by five or more digits and keeps only the
    // digits. With no match it returns "".
    return "cardZip\":\"\\d{5,}".toRegex().find(this)?.value?.filter { it.isDigit() } ?: ""
}

fun String.extractErrorCode(): String {
    val digitRegex = Regex("\\d{4}")
    // Returns the first run of four digits, or the whole text when there is none.
    return digitRegex.find(this)?.value ?: this
}

fun String.truncate(maxLength: Int, suffix: String?): String {
    // The cut text is trimmed only when a suffix is given. The suffix is appended after the cut,
    // so the result can exceed maxLength by the suffix length.
    return if (length > maxLength) {
        StringBuilder(if (suffix != null)
            substring(0, maxLength).trim() else substring(0, maxLength)).
                apply { suffix?.let { append(it) } }
            .toString()
    } else {
        this
    }
}

// A value ending in '.' after the zeros are stripped had only zero decimals, so they are dropped entirely
fun String.removeDecimalValuesIfZero() = if ('.' !in this) this else removeTrailingZeros().takeIf { it.lastOrNull() != '.' }
    ?: removeTrailingZeros().removeDecimalValues()

fun String.formatDollarAmountToDouble() = replace(",", "")
    .replace(DOLLAR_AMOUNT_REGEX.toRegex(), "")
    .toDoubleOrNull()

fun String.removeHangingDecimals(): String {
    // Scans back to the last non-dot character; input that is empty or all dots gives "".
    for (ix in indices.reversed()) {
        if (this[ix] != '.') return substring(0..ix)
    }
    return ""
}

/**
 * Strips zeros at the very end regardless of any '.', so "100" becomes "1" and "2.50" becomes
 * "2.5".
 */
fun String.removeTrailingZeros() = this.replace(TRAILING_ZERO_REGEX.toRegex(), "")

fun String.isValidEmail() = this.matches(EMAIL_REGEX.toRegex())

fun String.isExternalUrl() = this.matches(URL_REGEX.toRegex())

fun String.replaceAll(keys: Map<String, String>): String {
    var replaceString: String = this
    replaceString = if (keys.isNotEmpty()) {
        var key: String
        var replacement: String
        // Replacements run one after another in the map's iteration order, so a later key can
        // match text produced by an earlier replacement.
        for (entry in keys.entries) {
            key = entry.key
            replacement = entry.value
            replaceString = replaceString.replace(key, replacement)

        }
        replaceString
    } else {
        this
    }
    return replaceString
}

fun String.replaceIf(condition: Boolean, oldValue: String, newValue: String) =
    if (condition) this.replace(oldValue, newValue) else this

fun String.getSanitizedAmount() = replace("$", "")
    .replace(",", "")
    .trim()

fun String.maskPhoneNumber(): String {
    // Keeps the last three digits. "5551234567" becomes "*******567", then "(*******567", then
    // "(***) ****567", then "(***) ***-*567".
    return replace("+", "").takeLast(3).run {
        StringBuilder(this)
            .insert(0, MASK.repeat(7))
            .insert(0, "(")
            .insert(4, ") ")
            .insert(9, "-")
            .toString()
    }
}

fun String.maskEmail(): String {
    return if (isValidEmail()) {
        val emailParts = split(EMAIL_DELIM)
        val firstHalf = emailParts.firstOrNull()
            .orEmpty()
            .let { emailHalf ->
                "${emailHalf.take(1)}${MASK.repeat(max(3,emailHalf.length-1))}"
            }
        val secondHalf = emailParts.lastOrNull() ?: ""
        "$firstHalf$EMAIL_DELIM$secondHalf"
    } else {
        ""
    }
}

fun String.formatMinutesToHoursMinutes(): String {
    // Non-numeric input gives "". 45 gives "45min", 120 gives "2h" and 135 gives "2h15min".
    val time = toIntOrNull() ?: return ""
    val hour = time / 60
    val minutes = time % 60
    return if(time < 60){
        "${time}min"
    } else if (minutes > 0) {
        "$hour" + "h" + "$minutes" + "min"
    } else {
        "$hour" + "h"
    }
}

fun String.formatMinutesToHoursMinutesRGHistory(): String {
    // 45 gives "45 min", 135 gives "2h 15min", 60 gives "1 hour" and 180 gives "3 hours".
    val time = toIntOrNull() ?: return ""
    val hour = time / 60
    val minutes = time % 60

    return if (time < 60) {
        "$time min"
    } else if (minutes > 0) {
        "$hour" + "h $minutes" + "min"
    } else if (hour == 1) {
        "$hour hour"
    } else {
        "$hour hours"
    }
}

fun String.removeWhiteSpace(newValue: String = "_") = replace(" ", newValue)

/**
 * Keeps the part before the first '#' and splits it on ':', so "a:b#c" gives ["a", "b"].
 */
fun String.getParticipantInfoFromSubType() =
    split("#")
        .firstOrNull()
        .orEmpty()
        .split(":")

fun String.htmlStrikethrough(): String = "<s>$this</s>"

fun String.htmlColor(color: String): String = "<font color=$color>$this</font>"

fun String.markdownStrikethrough(): String = "~~$this~~"

fun String.markdownColor(color: String): String = "^[$this](color: '$color')"

/**
 * The amount text with its dollar sign dropped, as [getSanitizedAmount] gives it.
 */
val String.sanitizedAmount: String
    @JvmName("sanitizedAmount")
    get() = getSanitizedAmount()

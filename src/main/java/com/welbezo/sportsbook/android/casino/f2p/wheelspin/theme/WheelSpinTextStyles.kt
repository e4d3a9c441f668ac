/*
 * Defines the wheel spin screens' text styles as fixed TextStyle values. Two private bases fix the
 * font family, and each sized style copies one of them and overrides size, weight, spacing,
 * alignment or line height. The role names near the end point at those same instances. Everything
 * is built when the object first loads, so no call order applies.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.welbezo.sportsbook.android.theme.AppTypography

// Text styles used by the wheel spin screens
object WheelSpinTextStyles {
    /**
     * Spacing and line height are in em, so they scale with the size each copy sets: at
     * dinTitle32's 32 sp the line height is 1.68 × 32 ≈ 53.8 sp.
     */
    private val dinBase = TextStyle(fontFamily = WheelSpinFonts.dinCondensed, letterSpacing = 0.05.em, lineHeight = 1.68.em)
    /**
     * Copies of base keep only the Inter family; any property a copy leaves unset stays
     * unspecified.
     */
    private val base = TextStyle(fontFamily = AppTypography.interFontFamily)

    val label8 = base.copy(fontSize = 8.8.sp, fontWeight = FontWeight.W400, letterSpacing = (-0.02).em, textAlign = TextAlign.Center)
    /**
     * Line height is fixed in sp here, while 0.05 em of spacing comes to 0.8 sp at 16 sp.
     */
    val body16 = base.copy(fontSize = 16.sp, fontWeight = FontWeight.W200, letterSpacing = 0.05.em, lineHeight = 19.36.sp)
    /**
     * The "tnum" feature selects tabular figures, so every digit takes the same width and a
     * changing amount does not shift sideways.
     */
    val amountLarge = base.copy(fontSize = 42.sp, fontWeight = FontWeight.W600, fontFeatureSettings = "tnum", letterSpacing = 0.0.em, textAlign = TextAlign.Center, lineHeight = 70.57.sp)
    val amountSmall = base.copy(fontSize = 12.sp, fontWeight = FontWeight.W700, fontFeatureSettings = "tnum", letterSpacing = 0.14.em, textAlign = TextAlign.Center, lineHeight = 20.16.sp)
    val caption14 = base.copy(fontSize = 14.sp, fontWeight = FontWeight.W500, letterSpacing = 0.05.em, textAlign = TextAlign.Center)
    val title24 = base.copy(fontSize = 24.sp, fontWeight = FontWeight.W200, textAlign = TextAlign.Center)
    val centeredText = base.copy(fontWeight = FontWeight.W200, textAlign = TextAlign.Center)
    val caption14Heavy = base.copy(fontSize = 14.sp, fontWeight = FontWeight.W800, letterSpacing = 0.05.em, textAlign = TextAlign.Center)
    val body18 = base.copy(fontSize = 18.sp, fontWeight = FontWeight.W100, lineHeight = 23.4.sp)
    val dinTitle32 = dinBase.copy(fontSize = 32.sp, fontWeight = FontWeight.W700, textAlign = TextAlign.Center)
    val heading18 = base.copy(fontSize = 18.sp, fontWeight = FontWeight.W900, textAlign = TextAlign.Start)
    /**
     * headline18 is the same instance as heading18, so headlineStyle and headingStyle always
     * render alike.
     */
    val headline18 = heading18
    val title22 = base.copy(fontSize = 22.sp, fontWeight = FontWeight.W800, textAlign = TextAlign.Center)
    val body14 = base.copy(fontSize = 14.sp, fontWeight = FontWeight.W400)
    /**
     * label12, value12 and tag12 hold identical settings and compare equal, but each is its own
     * copy, so editing one leaves the others unchanged.
     */
    val label12 = base.copy(fontSize = 12.sp, fontWeight = FontWeight.W700)
    val value12 = base.copy(fontSize = 12.sp, fontWeight = FontWeight.W700)
    /**
     * plain12 sets only the size and leaves the weight unspecified.
     */
    val plain12 = base.copy(fontSize = 12.sp)
    val tag12 = base.copy(fontSize = 12.sp, fontWeight = FontWeight.W700)
    val hint12 = base.copy(fontSize = 12.sp, fontWeight = FontWeight.W200)
    val strong12 = base.copy(fontSize = 12.sp, fontWeight = FontWeight.W800)
    val emphasis12 = base.copy(fontSize = 12.sp, fontWeight = FontWeight.W800)

    // The names the wheel spin views read, each one of the styles above.
    val headlineStyle = headline18
    /**
     * Each role shares its source's instance, so retuning a sized style above changes every role
     * that names it.
     */
    val headingStyle = heading18
    val sectionTitleStyle = dinTitle32
    val scoreStyle = amountLarge
    val oddsStyle = amountSmall
    val labelStyle = caption14Heavy
    val chipStyle = tag12
    val hintStyle = hint12
    val disabledStyle = plain12
    val footnoteStyle = label12
    val tinyStyle = value12
    val overlayStyle = strong12
    val buttonStyle = body16
    val primaryButtonStyle = title22
    val captionSmallStyle = body14
}

// The result card's prize sub text.
val prizeSubTextStyle = WheelSpinTextStyles.title24

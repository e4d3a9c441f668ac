/*
 * Defines the app's fonts and text styles: three Inter families and one Nexa family built from
 * font resources, fixed TextStyle presets on top of them, and the Material Typography that
 * AppTheme passes to MaterialTheme. Screens reach the presets through styleFor, which maps a
 * shared Typography token to a preset by the token's ordinal, or through the small getters at the
 * end. withMinimumSize copies a style with its size raised to at least 8sp. Every value is an
 * object property, all created together when AppTypography is first touched.
 */
package com.welbezo.sportsbook.android.theme

import androidx.compose.material.Typography as MaterialTypography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.sportsbook.android.R
import kotlin.NoWhenBranchMatchedException
import kotlin.math.max

object AppTypography {
    // _________________   Font Family Definitions -------------------------------------------
    /*

    Currently, we have used the family sets "inter" and "nexa" and the weights and italic variations thereof.

     */

    val interLightFontFamily = FontFamily(Font(R.font.inter_lights, FontWeight.Light))

    /**
     * Main Inter family; Compose picks the entry whose weight and style match what a TextStyle
     * asks for, so Normal loads inter_regular and SemiBold loads inter_semi_bold. A weight with no
     * entry here, such as Medium, falls back to another entry chosen by Compose's font matching.
     */
    val interFontFamily =
        FontFamily(
            Font(R.font.inter_regular),
            Font(R.font.inter_lights, FontWeight.Light),
            Font(R.font.inter_semi_bold, FontWeight.SemiBold),
            Font(R.font.inter_bold, FontWeight.Bold),
            Font(R.font.inter_extra_bold, FontWeight.ExtraBold),
            Font(R.font.inter_black, FontWeight.Black),
            Font(R.font.inter_italic, FontWeight.Normal, FontStyle.Italic)
        )

    /**
     * Private, and used only by oddsDisplayStyle and priceDisplayStyle; it has no SemiBold or
     * italic entry.
     */
    private val nexaFontFamily =
        FontFamily(
            Font(R.font.nexa_regular),
            Font(R.font.nexa_light, FontWeight.Light),
            Font(R.font.nexa_bold, FontWeight.Bold),
            Font(R.font.nexa_extra_bold, FontWeight.ExtraBold),
            Font(R.font.nexa_black, FontWeight.Black)
        )

    /**
     * Both entries load inter_regular, so a Light request gets the regular file; the Bold styles
     * built on this family find no bold file in it.
     */
    private val interWithLightFamily =
        FontFamily(Font(R.font.inter_regular), Font(R.font.inter_regular, FontWeight.Light))

    // _________________ Core Text Style Presets ------------------------------------------------------------

    /**
     * Core text style presets.
     */

    val displayLargeStyle =
        TextStyle(
            fontSize = 44.sp,
            lineHeight = 44.sp,
            fontWeight = FontWeight.Light,
            fontFamily = interFontFamily,
            letterSpacing = (-0.06).em,
            textAlign = TextAlign.Left
        )

    /**
     * Display sizes step down 44, 38 and 32sp, each with a line height equal to its size; -0.06em
     * at 38sp tightens each character gap by about 2.28sp.
     */
    val displayMediumStyle =
        TextStyle(
            fontSize = 38.sp,
            lineHeight = 38.sp,
            fontWeight = FontWeight.Light,
            fontFamily = interFontFamily,
            letterSpacing = (-0.06).em,
            textAlign = TextAlign.Left
        )

    val displaySmallStyle =
        TextStyle(
            fontSize = 32.sp,
            lineHeight = 32.sp,
            fontWeight = FontWeight.Light,
            fontFamily = interFontFamily,
            letterSpacing = (-0.05).em,
            textAlign = TextAlign.Left
        )
    /**
     * Same 32sp size, line height and spacing as displaySmallStyle but SemiBold; styleFor returns
     * it for token 25.
     */
    val headlineLargeStyle =
        TextStyle(
            fontSize = 32.sp,
            lineHeight = 32.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = interFontFamily,
            letterSpacing = (-0.05).em,
            textAlign = TextAlign.Left
        )

    /**
     * Unlike its neighbours this one is centered and leaves lineHeight unspecified, so the line
     * height comes from the font unless a merged style sets one.
     */
    val headlineMediumStyle =
        TextStyle(
            fontSize = 32.sp,
            fontWeight = FontWeight.Light,
            fontFamily = interFontFamily,
            letterSpacing = (-0.05).em,
            textAlign = TextAlign.Center
        )

    /**
     * Returned by styleFor for both tokens 16 and 18.
     */
    val headlineSmallStyle =
        TextStyle(
            fontSize = 28.sp,
            lineHeight = 30.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = interFontFamily,
            letterSpacing = (-0.04).em,
            textAlign = TextAlign.Left
        )

    /**
     * Same values as headlineSmallStyle except SemiBold; returned for token 17.
     */
    val titleLargeStyle =
        TextStyle(
            fontSize = 28.sp,
            lineHeight = 30.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = interFontFamily,
            letterSpacing = (-0.04).em,
            textAlign = TextAlign.Left
        )

    /**
     * Holds the same values as titleSmallStyle below; styleFor returns titleSmallStyle for tokens
     * 19 and 21.
     */
    val titleMediumStyle =
        TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = interFontFamily,
            letterSpacing = (-0.03).em,
            textAlign = TextAlign.Left
        )

    val titleSmallStyle =
        TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = interFontFamily,
            letterSpacing = (-0.03).em,
            textAlign = TextAlign.Left
        )

    /**
     * Returned for token 22.
     */
    val labelLargeStyle =
        TextStyle(
            fontSize = 22.sp,
            lineHeight = 26.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = interFontFamily,
            letterSpacing = (-0.02).em,
            textAlign = TextAlign.Left
        )

    /**
     * Returned for token 0 and by getBodyStyle.
     */
    val bodyLargeStyle =
        TextStyle(
            fontSize = 18.sp,
            lineHeight = 22.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = interFontFamily,
            letterSpacing = (-0.01).em,
            textAlign = TextAlign.Left
        )

    /**
     * TextAlign.Start follows layout direction, so in right-to-left layouts this preset aligns
     * right while the Left presets stay left.
     */
    val bodyMediumStyle =
        TextStyle(
            fontSize = 18.sp,
            lineHeight = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = interFontFamily,
            letterSpacing = (-0.01).em,
            textAlign = TextAlign.Start
        )

    /**
     * Same size, height and weight as bodyMediumStyle, but aligned Left and with no letterSpacing,
     * which leaves the default spacing.
     */
    val bodySmallStyle =
        TextStyle(
            fontSize = 18.sp,
            lineHeight = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = interFontFamily,
            textAlign = TextAlign.Left
        )

    /**
     * Returned for token 3 and by getLabelStyle.
     */
    val labelSmallStyle =
        TextStyle(
            fontSize = 14.sp,
            lineHeight = 18.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = interFontFamily,
            letterSpacing = (-0.01).em,
            textAlign = TextAlign.Left
        )

    /**
     * Returned for token 4 and by getCaptionStyle.
     */
    val captionStyle =
        TextStyle(
            fontSize = 14.sp,
            lineHeight = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = interFontFamily,
            letterSpacing = 0.em,
            textAlign = TextAlign.Left
        )

    /**
     * Bold counterpart of captionStyle; returned for token 6.
     */
    val overlineStyle =
        TextStyle(
            fontSize = 14.sp,
            lineHeight = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = interFontFamily,
            letterSpacing = 0.em,
            textAlign = TextAlign.Left
        )

    /**
     * Same values as captionStyle but a separate object, returned for token 5 and by
     * getSubtitleStyle.
     */
    val subtitleStyle =
        TextStyle(
            fontSize = 14.sp,
            lineHeight = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = interFontFamily,
            letterSpacing = 0.em,
            textAlign = TextAlign.Left
        )

    /**
     * Centered 12sp SemiBold; returned for token 10.
     */
    val overlineBoldStyle =
        TextStyle(
            fontWeight = FontWeight.SemiBold,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            letterSpacing = 0.em,
            textAlign = TextAlign.Center,
            fontFamily = interFontFamily
        )

    /**
     * ExtraBold, which loads inter_extra_bold; returned for token 7.
     */
    val buttonStyle =
        TextStyle(
            fontSize = 14.sp,
            lineHeight = 18.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = interFontFamily,
            letterSpacing = 0.em,
            textAlign = TextAlign.Left
        )
    /**
     * Returned for tokens 8 and 31; 0.009em at 12sp adds about 0.108sp between characters.
     */
    val baseTextStyle =
        TextStyle(
            fontSize = 12.sp,
            lineHeight = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = interFontFamily,
            letterSpacing = 0.009.em,
            textAlign = TextAlign.Left
        )
    /**
     * The copy keeps the 12sp size, 16sp line height, spacing and alignment and swaps only the
     * weight to SemiBold; returned for token 9.
     */
    val baseTextStyleCopy = baseTextStyle.copy(fontWeight = FontWeight.SemiBold)

    /**
     * Returned for token 11; tinyCaptionStyle below is the same with SemiBold, returned for token
     * 12.
     */
    val smallCaptionStyle =
        TextStyle(
            fontSize = 10.sp,
            lineHeight = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = interFontFamily,
            letterSpacing = 0.009.em,
            textAlign = TextAlign.Left
        )

    val tinyCaptionStyle =
        TextStyle(
            fontSize = 10.sp,
            lineHeight = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = interFontFamily,
            letterSpacing = 0.009.em,
            textAlign = TextAlign.Left
        )

    /**
     * 8sp is exactly the floor withMinimumSize enforces, so that helper leaves this size
     * unchanged; returned for token 13.
     */
    val microStyle =
        TextStyle(
            fontSize = 8.sp,
            lineHeight = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = interFontFamily,
            letterSpacing = 0.009.em,
            textAlign = TextAlign.Left
        )

    /**
     * Returned for token 24; tabLabelBoldStyle below is returned for token 23.
     */
    val tabLabelStyle =
        TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            letterSpacing = (-0.01).em,
            textAlign = TextAlign.Left,
            fontFamily = interFontFamily
        )

    val tabLabelBoldStyle =
        TextStyle(
            // Same size as the tab label, heavier weight
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            letterSpacing = (-0.01).em,
            textAlign = TextAlign.Left,
            fontFamily = interFontFamily
        )

    private val boldLabelStyle =
        TextStyle(
            fontSize = 16.sp,
            lineHeight = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = interFontFamily
        )

    // _________________   Extended Styles -------------------------------------------
    val heroStyle =
        TextStyle(
            fontSize = 32.sp,
            fontWeight = FontWeight.W700,
            lineHeight = 36.sp,
            fontFamily = interFontFamily,
            textAlign = TextAlign.Right,
            letterSpacing = -0.03.em
        )

    /**
     * -0.005.em parses as -(0.005.em), and TextUnit's unary minus gives the same value as the
     * parenthesized (-0.005).em used elsewhere; the 46.5sp line height sits above the 40sp size.
     */
    val oddsDisplayStyle =
        TextStyle(
            // Nexa Black
            fontSize = 40.sp,
            fontWeight = FontWeight.Black,
            lineHeight = 46.5.sp,
            fontFamily = nexaFontFamily,
            letterSpacing = -0.005.em,
            textAlign = TextAlign.Left
        )

    /**
     * Nexa ExtraBold, loading nexa_extra_bold; returned for token 29.
     */
    val priceDisplayStyle =
        TextStyle(
            fontSize = 24.sp,
            lineHeight = 32.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = nexaFontFamily,
            letterSpacing = -0.03.em,
            textAlign = TextAlign.Left
        )

    /**
     * Its 44sp line height is below its 64sp font size, so each line box is shorter than the text
     * size; returned for token 30.
     */
    val hugeDisplayStyle =
        TextStyle(
            fontSize = 64.sp,
            lineHeight = 44.sp,
            fontWeight = FontWeight.W700,
            fontFamily = interFontFamily,
            letterSpacing = (-0.05).em,
            textAlign = TextAlign.Left
        )

    // _________________   Material Typography -------------------------------------------------------------

    private val fontSize16Style =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = interFontFamily
        )

    private val fontSize26Style =
        TextStyle(
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = interFontFamily
        )

    private val fontSize22Style =
        TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = interFontFamily
        )

    private val fontSize17Style =
        TextStyle(
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = interWithLightFamily
        )

    private val fontSize15Style =
        TextStyle(
            fontSize = 15.sp,
            fontWeight = FontWeight.Light,
            fontFamily = interWithLightFamily
        )

    private val fontSize14Style =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = interWithLightFamily
        )

    private val fontSize16LightStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Light,
            fontFamily = interFontFamily
        )

    /**
     * W600 is the same weight as SemiBold, so this loads inter_semi_bold; used as the Material
     * button style.
     */
    private val fontSize14fStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.W600,
            fontFamily = interFontFamily
        )

    /**
     * The only style in this group that sets a line height.
     */
    private val fontSize12Style =
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Light,
            fontFamily = interWithLightFamily,
            lineHeight = 16.sp
        )

    private val fontSize10Style =
        TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Light,
            fontFamily = interWithLightFamily
        )
    private val fontSize8Style =
        TextStyle(fontSize = 8.sp, fontWeight = FontWeight.Light, fontFamily = interWithLightFamily)

    /**
     * h1 reuses displayLargeStyle at 44sp Light, h2 to h6 step down 26, 22, 17, 15 and 14sp,
     * subtitle1 and subtitle2 are 10 and 8sp, body1 and body2 are 16sp Normal and Light, button is
     * 14sp W600 and caption 12sp Light; overline is not passed and keeps Material's default.
     */
    val materialTypography = MaterialTypography(
        h1 = displayLargeStyle,
        h2 = fontSize26Style,
        h3 = fontSize22Style,
        h4 = fontSize17Style,
        h5 = fontSize15Style,
        h6 = fontSize14Style,
        subtitle1 = fontSize10Style,
        subtitle2 = fontSize8Style,
        body1 = fontSize16Style,
        body2 = fontSize16LightStyle,
        button = fontSize14fStyle,
        caption = fontSize12Style
    )

    // _________________ Helpers ---------------------------------------------------------------------------
    /**
     * Maps a [Typography] token to the underlying [TextStyle] used by composables.
     * Tokens are matched by their ordinal.
     */
    fun Typography.styleFor(): TextStyle =
        when (ordinal) {
            // Ordinals 0 to 31 each have a branch, listed out of numeric order; 8 and 31, 16 and
            // 18, and 19 and 21 share a style, and 32 or above throws. Because matching is by
            // position rather than name, inserting or reordering Typography entries shifts the
            // mapping: a new entry placed first would get bodyLargeStyle and every existing token
            // would get the style of the next number.
            0 -> bodyLargeStyle
            1 -> bodySmallStyle
            2 -> bodyMediumStyle
            3 -> labelSmallStyle
            5 -> subtitleStyle
            6 -> overlineStyle
            4 -> captionStyle
            7 -> buttonStyle
            8, 31 -> baseTextStyle
            10 -> overlineBoldStyle
            11 -> smallCaptionStyle
            13 -> microStyle
            15 -> displaySmallStyle
            16, 18 -> headlineSmallStyle
            17 -> titleLargeStyle
            19, 21 -> titleSmallStyle
            22 -> labelLargeStyle
            9 -> baseTextStyleCopy
            12 -> tinyCaptionStyle
            14 -> displayLargeStyle
            20 -> displayMediumStyle
            23 -> tabLabelBoldStyle
            24 -> tabLabelStyle
            // menuItemStyle is declared below, but the object's properties are all set before a
            // caller outside the object can run styleFor, so this branch gets the initialized
            // style.
            26 -> menuItemStyle
            25 -> headlineLargeStyle
            27 -> heroStyle
            28 -> oddsDisplayStyle
            29 -> priceDisplayStyle
            30 -> hugeDisplayStyle
            else -> throw NoWhenBranchMatchedException()
        }

    /** Ensures a minimum font size for the style. */
    @Composable
    fun TextStyle.withMinimumSize(): TextStyle {
        // Example: 6.sp becomes 8.sp and 14.sp stays 14.sp. max works on the raw number and the
        // result is rebuilt with .sp, so an em size such as 0.5.em comes back as 8.sp, and an
        // Unspecified size has a NaN value, for which kotlin.math.max returns NaN.
        val minimumSize = 8f
        return this.copy(
            fontSize = max(fontSize.value, minimumSize).sp
        )
    }

    /**
     * Returned for token 26; alignment and letterSpacing are left unspecified.
     */
    val menuItemStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 22.sp,
            fontFamily = interFontFamily
        )

    /**
     * Returns the 18sp Normal bodyLargeStyle.
     */
    fun getBodyStyle(): TextStyle = bodyLargeStyle

    /**
     * Returns the 14sp SemiBold captionStyle.
     */
    @JvmName("captionPresetStyle")
    fun getCaptionStyle(): TextStyle = captionStyle

    fun getLabelStyle(): TextStyle = labelSmallStyle

    /**
     * Returns the 14sp SemiBold subtitleStyle.
     */
    @JvmName("subtitlePresetStyle")
    fun getSubtitleStyle(): TextStyle = subtitleStyle
}

/*
 * Defines a serializable text item model and String extensions that turn plain text into text
 * items or text groups with preset typography, colors, padding, icons and borders. Group factories
 * build their inner item through asTextItemViewData, so item defaults not overridden there still
 * apply. Most group factories put the weight on the group. The row helpers wrap one or more groups
 * in a TextGroupRowViewData.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData
import kotlinx.serialization.Serializable
import com.welbezo.shared.core.commonui.CommonIcon

/**
 * All style fields default to NONE or empty, so a text item built from text alone is valid.
 */
@Serializable
data class TextItemViewData(
    val text: String,
    val id: String = text.hashCode().toString(),
    val fontSize: FontSize = FontSize.NONE,
    val fontStyle: FontStyle = FontStyle.NONE,
    val typography: Typography = Typography.NONE,
    val textColor: String = "#FFFFFF",
    val textColors: List<String> = listOf(),
    val widthPriority : Float? = null,
    val lineLimit : Int? = null,
    val superscript: TextItemViewData? = null,
    val formattedText: FormattedText? = null,
    override val weight : Float? = null
): BaseViewData {
    override fun debugText(): String = text
    /**
     * Only text and typography take part in this check, so items that differ only in color, font,
     * weight or superscript compare as equal here.
     */
    override fun provideEqualityChecks(): List<String> = listOf(
        text,
        typography.name
    )
}

/**
 * Wraps a single group in a one-element row and puts the weight on the row.
 */
fun TextGroupViewData.toRow(weight: Float? = null) = TextGroupRowViewData(listOf(this), weight = weight)
/**
 * Passes no weight, so the row keeps its constructor default.
 */
fun List<TextGroupViewData>.toRow() = TextGroupRowViewData(this)

/**
 * Copies each argument straight into TextItemViewData; textColors and widthPriority are not
 * exposed and keep their defaults.
 */
fun String.asTextItemViewData(
    fontSize: FontSize = FontSize.NONE,
    fontStyle: FontStyle = FontStyle.NONE,
    typography: Typography = Typography.NONE,
    textColor: String = "#FFFFFF",
    lineLimit: Int? = null,
    superscript: TextItemViewData? = null,
    weight: Float? = null,
    formattedText: FormattedText? = null,
) = TextItemViewData(
    text = this,
    fontSize = fontSize,
    fontStyle = fontStyle,
    typography = typography,
    textColor = textColor,
    lineLimit = lineLimit,
    superscript = superscript,
    weight = weight,
    formattedText = formattedText,
)

/**
 * The weight goes to the group, not to the inner text item; id is accepted here but not passed on.
 */
fun String.asTextGroupViewData(
    id: String? = null,
    startIcon: IconViewData? = null,
    endIcon: IconViewData? = null,
    backgroundColors: List<String> = listOf(),
    backgroundPadding: TextGroupPadding? = null,
    backgroundRadius: Double = 0.0,
    fontSize: FontSize = FontSize.NONE,
    fontStyle: FontStyle = FontStyle.NONE,
    typography: Typography = Typography.NONE,
    textColor: String = "#FFFFFF",
    lineLimit: Int? = null,
    superscript: TextItemViewData? = null,
    borderColor: String? = null,
    borderWidth: Double? = null,
    iconTextPadding: Double? = null,
    animatedStartIcon: AnimationIcon? = null,
    weight: Float? = null,
): TextGroupViewData {
    // listOfNotNull turns a null borderColor into an empty border list and a given color into a
    // one-element list.
    return TextGroupViewData(
        text = asTextItemViewData(
            fontSize = fontSize,
            fontStyle = fontStyle,
            typography = typography,
            textColor = textColor,
            lineLimit = lineLimit,
            superscript = superscript,
        ),
        animatedStartIcon = animatedStartIcon,
        startIcon = startIcon,
        endIcon = endIcon,
        backgroundColors = backgroundColors,
        backgroundPadding = backgroundPadding,
        backgroundRadius = backgroundRadius,
        borderColors = listOfNotNull(borderColor),
        borderWidth = borderWidth,
        iconTextPadding = iconTextPadding,
        weight = weight,
    )
}

/**
 * The three chip factories share background, radius and italic text style; this one differs by
 * using 2.0 as the second padding value instead of 1.0 and a 12 by 9 icon.
 */
fun String.asTextGroupViewDataForPromoNameChip(weight: Float? = null) =
    TextGroupViewData(
        backgroundColors = listOf("#000000"),
        backgroundPadding = TextGroupPadding(6.0, 2.0),
        backgroundRadius = 2.0,
        startIcon = IconViewData.Local(CommonIcon.PROMO_ROYAL, IconDimensions(12.0, 9.0)),
        text = asTextItemViewData(
            fontStyle = FontStyle.ITALICS,
            typography = Typography.P4_Strong,
            textColor = "#D4CAFF",
        ),
        weight = weight
    )

/**
 * Same chip styling as the promo chip, with its own icon at a single 12.0 dimension.
 */
fun String.asTextGroupViewDataForBonusBetChip(weight: Float? = null) =
    TextGroupViewData(
        backgroundColors = listOf("#000000"),
        backgroundPadding = TextGroupPadding(6.0, 1.0),
        backgroundRadius = 2.0,
        startIcon = IconViewData.Local(CommonIcon.BONUS_BET_ROYAL_25, IconDimensions(12.0)),
        text = asTextItemViewData(
            fontStyle = FontStyle.ITALICS,
            typography = Typography.P4_Strong,
            textColor = "#D4CAFF",
        ),
        weight = weight
    )

/**
 * Identical to the bonus bet chip except for the start icon.
 */
fun String.asTextGroupViewDataForProfitBoostChip(weight: Float? = null) =
    TextGroupViewData(
        backgroundColors = listOf("#000000"),
        backgroundPadding = TextGroupPadding(6.0, 1.0),
        backgroundRadius = 2.0,
        startIcon = IconViewData.Local(CommonIcon.PROFIT_BOOST_ROYAL, IconDimensions(12.0)),
        text = asTextItemViewData(
            fontStyle = FontStyle.ITALICS,
            typography = Typography.P4_Strong,
            textColor = "#D4CAFF",
        ),
        weight = weight,
    )

/**
 * Has no background color; the caller's border color with width 1.0 marks the bet type.
 */
fun String.asTextGroupViewDataForBetType(borderColor: String, weight: Float? = null) =
    TextGroupViewData(
        backgroundPadding = TextGroupPadding(6.0, 1.0),
        backgroundRadius = 2.0,
        text = asTextItemViewData(
            typography = Typography.P4_Strong,
            textColor = "#E5E5E5",
        ),
        borderWidth = 1.0,
        borderColors = listOf(borderColor),
        weight = weight
    )

/**
 * Filled status pill with no border or icon.
 */
fun String.asTextGroupViewDataForNonInteractiveOfferStatus(weight: Float? = null) =
    TextGroupViewData(
        backgroundColors = listOf("#111111"),
        backgroundPadding = TextGroupPadding(6.0, 1.0),
        backgroundRadius = 2.0,
        text = asTextItemViewData(
            typography = Typography.P4_Strong,
            textColor = "#E5E5E5",
        ),
        weight = weight
    )

/**
 * Same shape as the non-interactive status but with its own background and text colors.
 */
fun String.asTextGroupViewDataForInteractiveOfferStatus(weight: Float? = null) =
    TextGroupViewData(
        backgroundColors = listOf("#A6A6A6"),
        backgroundPadding = TextGroupPadding(6.0, 1.0),
        backgroundRadius = 2.0,
        text = asTextItemViewData(
            typography = Typography.P4_Strong,
            textColor = "#000000",
        ),
        weight = weight
    )

/**
 * Starts with a clock icon. borderColor has a default, and passing null yields an empty border
 * list while the width stays 1.0.
 */
fun String.asTextGroupViewDataForExpirationTimerOfferStatus(borderColor: String? = "#FFAB48", weight: Float? = null) =
    TextGroupViewData(
        startIcon = IconViewData.Local(CommonIcon.WHITE_CLOCK),
        backgroundColors = listOf("#111111"),
        backgroundPadding = TextGroupPadding(6.0, 1.0),
        backgroundRadius = 2.0,
        text = asTextItemViewData(
            typography = Typography.P4_Strong,
            textColor = "#E5E5E5",
        ),
        borderWidth = 1.0,
        borderColors = listOfNotNull(borderColor),
        weight = weight,
    )

// The weight is applied to the text item, not to the group.
fun String.asTextGroupViewDataForProfitBoostOdds(typography: Typography = Typography.P2, weight: Float? = null) =
    TextGroupViewData(
        text = asTextItemViewData(
            typography = typography,
            textColor = "#937BFE",
            weight = weight,
        ),
    )

/**
 * Builds the item directly rather than through asTextItemViewData, so only typography, color and
 * weight differ from the constructor defaults.
 */
fun String.asTextItemViewDataForBetMetaData(weight: Float? = null) =
    TextItemViewData(
        text = this,
        typography = Typography.P4,
        textColor = "#BFFFFFFF",
        weight = weight,
    )

/**
 * Two background colors with a linear gradient type; iconTextPadding defaults to 0.0 here, not
 * null.
 */
fun String.asTextGroupViewDataForFanCash(
    showFancashText: Boolean = true,
    trailingIcon: CommonIcon? = null,
    iconTextPadding: Double? = 0.0,
    weight: Float? = null
) =
    TextGroupViewData(
        backgroundColors = listOf("#871FFF", "#3D0F99"),
        backgroundPadding = TextGroupPadding(4.0, 1.0),
        backgroundRadius = 2.0,
        backgroundGradientType = BackgroundGradientType.LINEAR_GRADIENT,
        text = (if (showFancashText) "FanCash $this" else this).asTextItemViewData(
            typography = Typography.P4_Strong,
            textColor = "#FFFFFF",
        ),
        startIcon = IconViewData.Local(
            CommonIcon.FANCASH_WHITE,
            IconDimensions(12.0, 10.0)
        ),
        endIcon = trailingIcon?.let {
            // An end icon exists only when trailingIcon is non-null; otherwise endIcon is null.
            IconViewData.Local(
                trailingIcon,
                IconDimensions(7.0, 6.0),
            )
        },
        iconTextPadding = iconTextPadding,
        weight = weight,
    )

/**
 * isHeader picks the larger typography, so true gives P2_SemiBold and false gives P3_SemiBold,
 * both with diagonal strikethrough.
 */
fun String.asTextItemViewDataForStruckTitle(isHeader: Boolean = false, weight: Float? = null) =
    asTextItemViewData(
        typography = if (isHeader) Typography.P2_SemiBold else Typography.P3_SemiBold,
        textColor = "#8C8C8C",
        fontStyle = FontStyle.STRIKETHROUGH_DIAGONAL,
        weight = weight,
    )

/**
 * Only typography and weight change; text color stays at the asTextItemViewData default.
 */
fun String.asTextItemViewDataForBetslipSubtitle(weight: Float? = null) =
    asTextItemViewData(
        typography = Typography.P4,
        weight = weight,
    )

/**
 * Matches an enum name ignoring case, so "p4_strong" finds P4_Strong; returns null when no entry
 * matches.
 */
fun String.getTypography(): Typography? =
    Typography.entries.firstOrNull { it.name.equals(this, true) }

/**
 * Runs block only when the receiver is non-null and its text is not blank, so "  " skips it. The
 * receiver is returned either way, so calls can be chained.
 */
fun TextItemViewData?.letNotBlank(block: (TextItemViewData) -> Unit): TextItemViewData? {
    this?.text?.let { if (it.isNotBlank()) block(this) }
    return this
}

/**
 * Shorthand for asTextItemViewData with only typography set.
 */
fun String.styledAs(typography: Typography): TextItemViewData =
    this.asTextItemViewData(typography = typography)

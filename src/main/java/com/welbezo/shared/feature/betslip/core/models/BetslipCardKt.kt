/*
 * Builds styled text view data for betslip cards from plain strings. Most extensions pick a
 * typography and sometimes a text color, start icon or background, then pass the string through
 * asTextItemViewData into a TextGroupViewData or CircularTextViewData. The title path works
 * differently: asTextGroupViewDataForBetslipTitle runs titleGroupBody inside a group builder, and
 * that in turn runs titleItemBody inside an item builder. The public buildTitleGroup and
 * buildTitleItem expose those same two bodies with the string as receiver. The JvmName annotation
 * fixes the generated Java class name as BetslipCardKt.
 */
@file:JvmName("BetslipCardKt")

package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.CircularTextViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder
import com.welbezo.shared.commonui.components.textGroupViewDataBuilder
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder
import com.welbezo.shared.commonui.components.textItemViewDataBuilder
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon

// Smaller typography for longer stake texts
fun String.asTextItemViewDataForStakeText(isEnabled: Boolean): TextItemViewData =
    asTextItemViewData(
        textColor = if (isEnabled) "#FFFFFF" else "#8CFFFFFF",
        typography = if (length <= 6) Typography.P2
                     else if (length <= 9) Typography.P4
                     else Typography.P5
    )

// String extensions
fun String.asTextItemViewDataForStakeTextGrey(): TextItemViewData =
    asTextItemViewData(textColor = "#8CFFFFFF", typography = Typography.P2)

/**
 * Inside the lambda the receiver is the TextGroupViewDataBuilder, so the labelled this is needed
 * to pass the title string rather than the builder.
 */
fun String.asTextGroupViewDataForBetslipTitle(): TextGroupViewData =
    textGroupViewDataBuilder { titleGroupBody(this@asTextGroupViewDataForBetslipTitle, this) }

fun String.asTextGroupViewDataForBetslipMetadataPrimary(): TextGroupViewData =
    TextGroupViewData(
        text = asTextItemViewData(typography = Typography.P4)
    )

fun String.asTextGroupViewDataForBetslipMetadataSecondary(): TextGroupViewData =
    TextGroupViewData(
        text = asTextItemViewData(typography = Typography.P4, textColor = "#BFFFFFFF")
    )

fun String.asTextGroupViewDataForSuspendedClosed(): TextGroupViewData =
    TextGroupViewData(
        text = asTextItemViewData(typography = Typography.P2_SemiBold, textColor = "#FFAB48")
    )

fun String.asTextGroupViewDataForBetslipHeaderSubtitle(): TextGroupViewData =
    TextGroupViewData(
        text = asTextItemViewData(typography = Typography.P3, textColor = "#BFFFFFFF")
    )

fun String.asTextGroupViewDataForBetslipOdds(): TextGroupViewData =
    TextGroupViewData(
        text = asTextItemViewData(typography = Typography.P2_SemiBold)
    )

/**
 * The weight is forwarded unchanged, so the default null reaches TextGroupViewData as null.
 */
fun String.asTextGroupViewDataForBetslipCardTitle(weight: Float? = null): TextGroupViewData =
    TextGroupViewData(
        text = asTextItemViewData(typography = Typography.P2_SemiBold),
        weight = weight
    )

/**
 * Uses the same typography as the plain odds helper, adding a green color and an up-caret start
 * icon of size 8.0. The decrease helper below mirrors it with red and a down caret.
 */
fun String.asTextGroupViewDataForBetslipOddsIncrease(): TextGroupViewData =
    TextGroupViewData(
        text = asTextItemViewData(typography = Typography.P2_SemiBold, textColor = "#51CE60"),
        startIcon = IconViewData.Local(
            icon = CommonIcon.GREEN_UP_CARET,
            dimensions = IconDimensions(8.0)
        )
    )

fun String.asTextGroupViewDataForBetslipOddsDecrease(): TextGroupViewData =
    TextGroupViewData(
        text = asTextItemViewData(typography = Typography.P2_SemiBold, textColor = "#F04C27"),
        startIcon = IconViewData.Local(
            icon = CommonIcon.RED_DOWN_CARET,
            dimensions = IconDimensions(8.0)
        )
    )

/**
 * Unlike the group helpers, this wraps the text in a circle of radius 24.0, with dark text on a
 * white background.
 */
fun String.asCircularTextViewDataForBetslipCount(): CircularTextViewData =
    CircularTextViewData(
        text = asTextItemViewData(typography = Typography.P2_SemiBold, textColor = "#313131"),
        backgroundColor = "#FFFFFF",
        radius = 24.0
    )

private fun titleGroupBody(
    text: String, block: TextGroupViewDataBuilder
) {
    // Only the text field of the group builder is set, so every other group field keeps the
    // builder's default.
    block.text = textItemViewDataBuilder { titleItemBody(text, this) }
}

/**
 * Sets only the text and the typography, so the item's color stays at the builder default.
 */
private fun titleItemBody(
    text: String, block: TextItemViewDataBuilder
) {
    block.text = text
    block.typography = Typography.P1_SemiBold
}

/**
 * Builder body of asTextGroupViewDataForBetslipTitle, with the title text as receiver.
 */
fun String.buildTitleGroup(block: TextGroupViewDataBuilder) = titleGroupBody(this, block)

/**
 * Builder body of the title item, with the title text as receiver.
 */
fun String.buildTitleItem(block: TextItemViewDataBuilder) = titleItemBody(this, block)

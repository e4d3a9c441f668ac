package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.commonui.CommonIcon

/**
 * Titles override typography, colour and font style at once. The progress-bar helpers below
 * override only the typography.
 */
fun String.asTextItemViewDataForOfferTitle(): TextItemViewData = asTextItemViewData(
    overrideTypography = Typography.P3_SemiBold, color = "#D4CAFF", fontStyle = FontStyle.ITALICS
)

fun String.asTextItemViewDataForProgressBarLeftText(): TextItemViewData = asTextItemViewData(
    overrideTypography = Typography.P3
)

fun String.asTextItemViewDataForProgressBarRightText(): TextItemViewData = asTextItemViewData(
    overrideTypography = Typography.P3_SemiBold
)

/**
 * Status chip with fixed black text on a grey fill. Unlike the expiration chip, it has no icon and
 * no border.
 */
fun String.asTextGroupViewDataForInteractiveOfferStatus() = TextGroupViewData(
    text = asTextItemViewData(color = "#000000", overrideTypography = Typography.P4_Strong),
    borderRadius = 2.0,
    padding = TextGroupPadding(horizontal = 6.0, vertical = 1.0),
    backgroundColor = listOf("#A6A6A6"),
)

/**
 * Passing null makes the border-colour list empty through listOfNotNull. The border width stays
 * 1.0 either way.
 */
fun String.asTextGroupViewDataForExpirationTimerOfferStatus(borderColor: String? = "#FFAB48") = TextGroupViewData(
    text = asTextItemViewData(color = "#E5E5E5", overrideTypography = Typography.P4_Strong),
    iconLeft = IconViewData.Local(CommonIcon.WHITE_CLOCK),
    borderRadius = 2.0,
    padding = TextGroupPadding(horizontal = 6.0, vertical = 1.0),
    backgroundColor = listOf("#111111"),
    borderColor = listOfNotNull(borderColor),
    borderWidth = 1.0
)

fun String.asTextGroupViewDataForOffersExpiration() = TextGroupViewData(
    text = asTextItemViewData(color = "#BFFFFFFF", overrideTypography = Typography.P4),
)

fun String.asTextGroupViewDataForOffersDescription() = TextGroupViewData(
    text = asTextItemViewData(overrideTypography = Typography.P4),
)

/**
 * Same P4 text as the description, with a small right chevron after the text.
 */
fun String.asTextGroupViewDataForOffersSeeDetails() = TextGroupViewData(
    text = asTextItemViewData(overrideTypography = Typography.P4),
    iconRight = IconViewData.Local(CommonIcon.CHEVRON_RIGHT_SMALL),
)

/*
 * Extension functions that turn a plain string into styled text view data for the offer cards.
 * Each one calls asTextItemViewData with fixed typography, colors or font style. The group
 * variants then wrap that text in TextGroupViewData with background, border or icon settings.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.commonui.CommonIcon

fun String.asTextItemViewDataForOfferTitle(): TextItemViewData = asTextItemViewData(
    typography = Typography.P3_SemiBold, textColor = "#D4CAFF", fontStyle = FontStyle.ITALICS
)

fun String.asTextItemViewDataForProgressBarLeftText(): TextItemViewData = asTextItemViewData(
    typography = Typography.P3
)

fun String.asTextItemViewDataForProgressBarRightText(): TextItemViewData = asTextItemViewData(
    typography = Typography.P3_SemiBold
)

/**
 * Status chip: the text sits on a single background color with a 2.0 corner radius and padding of
 * 6.0 horizontally and 1.0 vertically.
 */
fun String.asTextGroupViewDataForInteractiveOfferStatus() = TextGroupViewData(
    text = asTextItemViewData(textColor = "#000000", typography = Typography.P4_Strong),
    backgroundRadius = 2.0,
    backgroundPadding = TextGroupPadding(horizontal = 6.0, vertical = 1.0),
    backgroundColors = listOf("#A6A6A6"),
)

/**
 * borderColor has a fixed default; passing null leaves borderColors empty through listOfNotNull,
 * while borderWidth stays 1.0.
 */
fun String.asTextGroupViewDataForExpirationTimerOfferStatus(borderColor: String? = "#FFAB48") = TextGroupViewData(
    text = asTextItemViewData(textColor = "#E5E5E5", typography = Typography.P4_Strong),
    startIcon = IconViewData.Local(CommonIcon.WHITE_CLOCK),
    backgroundRadius = 2.0,
    backgroundPadding = TextGroupPadding(horizontal = 6.0, vertical = 1.0),
    backgroundColors = listOf("#111111"),
    borderColors = listOfNotNull(borderColor),
    borderWidth = 1.0
)

fun String.asTextGroupViewDataForOffersExpiration() = TextGroupViewData(
    text = asTextItemViewData(textColor = "#BFFFFFFF", typography = Typography.P4),
)

fun String.asTextGroupViewDataForOffersDescription() = TextGroupViewData(
    text = asTextItemViewData(typography = Typography.P4),
)

/**
 * Uses the same P4 text as the description and adds a small right chevron as the end icon.
 */
fun String.asTextGroupViewDataForOffersSeeDetails() = TextGroupViewData(
    text = asTextItemViewData(typography = Typography.P4),
    endIcon = IconViewData.Local(CommonIcon.CHEVRON_RIGHT_SMALL),
)

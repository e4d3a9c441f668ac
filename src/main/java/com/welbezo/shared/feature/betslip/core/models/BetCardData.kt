/*
 * Defines BetCardData, the view data for one bet card, and a set of String extensions that turn a
 * text into TextGroupViewData with fixed styling for betslip elements. Each extension fixes the
 * typography, colours, padding and icons, so callers pass only the text (and, for the error box,
 * an optional icon and formatting).
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.ColumnComponentViewData
import com.welbezo.shared.commonui.components.ContainerViewData
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.commonui.components.FormattedText
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon

/**
 * Only cardId, header, betInputSection and betExtrasSection are required. deleteAction defaults to
 * null, details to an empty column, and containerViewData to a fixed set of sizes and two colour
 * strings.
 */
data class BetCardData(
    val cardId: String,
    val header: ColumnComponentViewData,
    val betInputSection: BetInputSection,
    val betExtrasSection: ColumnComponentViewData,
    val deleteAction: BetslipActionInput? = null,
    val containerViewData: ContainerViewData = ContainerViewData(
        12.0,
        12.0,
        "#1A1A1A",
        "#0DFFFFFF",
        8.0
    ),
    val details: ColumnComponentViewData = ColumnComponentViewData(listOf())
)

/**
 * Plain P2 text in white with no background, padding or icon.
 */
fun String.asTextGroupViewDataForBetslipHeaderAction(): TextGroupViewData = TextGroupViewData(
  text = asTextItemViewData(
    typography = Typography.P2,
    textColor = "#FFFFFF",
  ),
)

/**
 * Muted P3 text on a background, with backgroundPadding TextGroupPadding(2.0, 0.0).
 */
fun String.asTextGroupViewDataForStakeTopMessage(): TextGroupViewData = TextGroupViewData(
  text = asTextItemViewData(
    typography = Typography.P3,
    textColor = "#8CFFFFFF",
  ),
  backgroundColors = listOf("#1A1A1A"),
  backgroundPadding = TextGroupPadding(2.0, 0.0),
)

/**
 * Uppercases the text before styling it, so "live" is shown as "LIVE". The badge also gets red
 * P4_Strong text on a semi-opaque dark background with padding (6.0, 1.0).
 */
fun String.asTextGroupViewDataForLiveBadge(): TextGroupViewData = TextGroupViewData(
  text = uppercase().asTextItemViewData(
    typography = Typography.P4_Strong,
    textColor = "#EC6257",
  ),
  backgroundColors = listOf("#8C000000"),
  backgroundPadding = TextGroupPadding(6.0, 1.0),
)

/**
 * Uses the same typography and padding as the live badge but keeps the original case, and adds a
 * background radius of 2.0.
 */
fun String.asTextGroupViewDataForSeeMoreOffers(): TextGroupViewData = TextGroupViewData(
  text = asTextItemViewData(
    typography = Typography.P4_Strong,
    textColor = "#E5E5E5",
  ),
  backgroundColors = listOf("#1A1A1A"),
  backgroundPadding = TextGroupPadding(6.0, 1.0),
  backgroundRadius = 2.0,
)

/**
 * No textColor is passed, so the colour comes from asTextItemViewData's default. formattedText is
 * passed through unchanged, and the icon defaults to RED_WARNING at size 16.0 with an 8.0 gap
 * before the text.
 */
fun String.asTextGroupViewDataForErrorNotificationBox(
  icon: CommonIcon = CommonIcon.RED_WARNING,
  formattedText: FormattedText? = null,
): TextGroupViewData = TextGroupViewData(
  text = asTextItemViewData(
    typography = Typography.P3,
    formattedText = formattedText,
  ),
  startIcon = IconViewData.Local(icon, IconDimensions(16.0)),
  iconTextPadding = 8.0,
)

/**
 * Same layout as the error box, but the ORANGE_ALERT icon is fixed and there is no formattedText
 * parameter.
 */
fun String.asTextGroupViewDataForWarningNotificationBox(): TextGroupViewData = TextGroupViewData(
  text = asTextItemViewData(typography = Typography.P3),
  startIcon = IconViewData.Local(CommonIcon.ORANGE_ALERT, IconDimensions(16.0)),
  iconTextPadding = 8.0,
)

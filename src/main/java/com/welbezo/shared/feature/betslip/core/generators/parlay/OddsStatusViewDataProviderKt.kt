/*
 * Formats a string as a compact status badge for an inactive bet: fixed text and background
 * colors, small padding and a rounded background.
 */
package com.welbezo.shared.feature.betslip.core.generators.parlay

import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData

/**
 * Only the typography changes from call to call. The colors, the 8.0 by 2.0 padding and the 3.0
 * radius are always the same.
 */
internal fun String.asTextGroupViewDataForInactiveBetStatus(typography: Typography): TextGroupViewData {
    return TextGroupViewData(
        backgroundColors = listOf("#FFAB48"),
        text =
            asTextItemViewData(
                textColor = "#000000",
                typography = typography,
            ),
        backgroundPadding = TextGroupPadding(8.0, 2.0),
        backgroundRadius = 3.0,
    )
}

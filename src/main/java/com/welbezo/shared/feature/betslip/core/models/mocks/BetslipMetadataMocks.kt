/*
 * Provides sample metadata columns for a betslip leg: a primary market label above secondary event
 * text. The variants reuse the same market and event strings and differ only in their extra items
 * (a live badge or a long rules line) or in leaving out the market label. This lets a preview
 * compare how the column grows. Every variant except justEventInfo is LEADING-aligned with 4.0
 * spacing.
 */
package com.welbezo.shared.feature.betslip.core.models.mocks

import com.welbezo.shared.commonui.components.ColumnComponentViewData
import com.welbezo.shared.commonui.components.TextHorizontalAlignment
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForBetslipMetadataPrimary
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForBetslipMetadataSecondary
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForLiveBadge

object BetslipMetadataMocks {
    val moneyLine =
        ColumnComponentViewData(
            items =
                listOf(
                    "Moneyline".asTextGroupViewDataForBetslipMetadataPrimary(),
                    "NBA • Philadelphia 76ers at Miami Heat (Today 7:30pm)".asTextGroupViewDataForBetslipMetadataSecondary(),
                ),
            spacing = 4.0,
            horizontalAlignment = TextHorizontalAlignment.LEADING,
        )

    /**
     * Same as moneyLine plus a third item in live-badge style. It comes last in the list, so it is
     * laid out after the event text.
     */
    val moneyLineLive =
        ColumnComponentViewData(
            items =
                listOf(
                    "Moneyline".asTextGroupViewDataForBetslipMetadataPrimary(),
                    "NBA • Philadelphia 76ers at Miami Heat (Today 7:30pm)".asTextGroupViewDataForBetslipMetadataSecondary(),
                    "LIVE".asTextGroupViewDataForLiveBadge(),
                ),
            spacing = 4.0,
            horizontalAlignment = TextHorizontalAlignment.LEADING,
        )

    /**
     * The third line is long text in the same secondary style as the event line, which exercises
     * wrapping. The escaped quotes put literal quotation marks into the text.
     */
    val moneyLineLongMetadata =
        ColumnComponentViewData(
            items =
                listOf(
                    "Moneyline".asTextGroupViewDataForBetslipMetadataPrimary(),
                    "NBA • Philadelphia 76ers at Miami Heat (Today 7:30pm)".asTextGroupViewDataForBetslipMetadataSecondary(),
                    "\"Dead heat\" rule applies in case of a draw. Wagers on players not in starting 11 will be refunded.".asTextGroupViewDataForBetslipMetadataSecondary(),
                ),
            spacing = 4.0,
            horizontalAlignment = TextHorizontalAlignment.LEADING,
        )

    /**
     * Only the event line, with no primary label. Spacing and alignment are not passed, so the
     * ColumnComponentViewData defaults apply.
     */
    val justEventInfo =
        ColumnComponentViewData(
            items =
                listOf(
                    "NBA • Philadelphia 76ers at Miami Heat (Today 7:30pm)".asTextGroupViewDataForBetslipMetadataSecondary(),
                ),
        )
}

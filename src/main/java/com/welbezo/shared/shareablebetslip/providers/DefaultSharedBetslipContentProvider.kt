/*
 * Maps each bet in a betslip to a styled item with a title, a status marker, a subtitle, optional
 * event-name metadata and odds, then picks a layout from the number of items. It holds no state
 * and has no dependencies, so its output depends only on the betslip it is given.
 */
package com.welbezo.shared.shareablebetslip.providers

import com.welbezo.shared.cards.domain.data.source.MyBetsDomainStatus
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslip
import com.welbezo.shared.shareablebetslip.models.ListLayout
import com.welbezo.shared.shareablebetslip.models.ShareableBetItemViewData
import com.welbezo.shared.shareablebetslip.models.ShareableContentViewData
import com.welbezo.shared.shareablebetslip.models.SharedBetStatus

internal class DefaultSharedBetslipContentProvider : SharedBetslipContentProvider {

    override fun invoke(item: ShareableBetslip): ShareableContentViewData {
        val viewDataList = item.bets.map { bet ->
            val color = "#FFFFFF"
            // The alpha byte 8C makes this a dimmed white used for the subtitle and metadata,
            // while titles and odds use the opaque color.
            val secondaryColor = "#8CFFFFFF"
            val typography = Typography.P4
            ShareableBetItemViewData(
                title = bet.title.asTextItemViewData(
                    typography = Typography.P4_Strong,
                    textColor = color,
                ),
                status = when (bet.status) {
                    // Only WON and LOST get a marker; every other status, including open bets,
                    // maps to NONE.
                    MyBetsDomainStatus.WON -> SharedBetStatus.GREEN_CHECK
                    MyBetsDomainStatus.LOST -> SharedBetStatus.RED_X
                    else -> SharedBetStatus.NONE
                },
                subtitle = bet.subtitle.asTextItemViewData(
                    typography = typography,
                    textColor = secondaryColor,
                ),
                metadata = bet.eventName?.let {
                    // metadata stays null when eventName is null, so that item has no metadata row
                    // at all.
                    TextGroupRowViewData(
                        groups = listOf(
                            it.asTextGroupViewData(
                                typography = typography,
                                textColor = secondaryColor,
                            ),
                        ),
                    )
                },
                odds = item.odds.asTextItemViewData(
                    typography = Typography.P4_Strong,
                    textColor = color,
                ),
            )
        }
        return ShareableContentViewData(
            layout = when {
                // Four or fewer items, including an empty betslip, use Row; five or more switch to
                // a two-column Grid, so 4 bets give Row and 5 give Grid(2).
                viewDataList.size <= 4 -> ListLayout.Row
                else -> ListLayout.Grid(2)
            },
            betItems = viewDataList,
        )
    }
}

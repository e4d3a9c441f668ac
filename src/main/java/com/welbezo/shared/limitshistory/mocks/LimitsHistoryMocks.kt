/*
 * Builds fixed sample data for a limits-history screen from the model classes: six history rows
 * with text, optional icons and optional subtitles, and one screen value that lists them.
 * LimitsHistoryScreen reads its rows from LimitsHistoryItems. Kotlin sets up objects on first
 * access, so that reference works whatever order the two objects are declared in. Every value is a
 * read-only val built once, so nothing changes after creation.
 */
package com.welbezo.shared.limitshistory.mocks

import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.limitshistory.model.LimitHistoryItemViewData
import com.welbezo.shared.limitshistory.model.LimitHistoryLeftText
import com.welbezo.shared.limitshistory.model.LimitHistoryRightText
import com.welbezo.shared.limitshistory.model.LimitHistoryRightTextTitle
import com.welbezo.shared.limitshistory.model.LimitsHistoryScreenData

object LimitsHistoryMocks {

    /**
     * Holds the single assembled screen value.
     */
    object LimitsHistoryScreen {
        /**
         * The list has twelve entries: historyItem1 to historyItem6, then the same six again in
         * the same order. The second run reuses the same instances, so entry k and entry k+6 are
         * equal and are the same reference.
         */
        val limitsHistoryScreen = LimitsHistoryScreenData(
            title = "Responsible gaming activity",
            limitsHistory = listOf(
                LimitsHistoryItems.historyItem1,
                LimitsHistoryItems.historyItem2,
                LimitsHistoryItems.historyItem3,
                LimitsHistoryItems.historyItem4,
                LimitsHistoryItems.historyItem5,
                LimitsHistoryItems.historyItem6,
                LimitsHistoryItems.historyItem1,
                LimitsHistoryItems.historyItem2,
                LimitsHistoryItems.historyItem3,
                LimitsHistoryItems.historyItem4,
                LimitsHistoryItems.historyItem5,
                LimitsHistoryItems.historyItem6,
            )
        )
    }

    /**
     * Six sample rows, each setting every field of the model and using null where an icon or
     * subtitle is left out.
     */
    object LimitsHistoryItems {
        /**
         * Every row uses id 0, so id cannot tell these rows apart. This row has a subtitle under
         * its right text but no icon.
         */
        val historyItem1 = LimitHistoryItemViewData(
            id = 0,
            leftText = LimitHistoryLeftText(
                title = "Session limit decrease",
                subtitle = "05/29/2023 at 4:00am"
            ),
            rightText = LimitHistoryRightText(
                title = LimitHistoryRightTextTitle(
                    text = "4 hours",
                    icon = null
                ),
                subtitle = "was 7 hours"
            )
        )

        /**
         * This is the only row with both an icon and a subtitle. In "$700.00" the $ is followed by
         * a digit, so Kotlin keeps it as a literal character instead of starting a string
         * template.
         */
        val historyItem2 = LimitHistoryItemViewData(
            id = 0,
            leftText = LimitHistoryLeftText(
                title = "Deposit limit increase set",
                subtitle = "05/29/2023 at 4:00am"
            ),
            rightText = LimitHistoryRightText(
                title = LimitHistoryRightTextTitle(
                    text = "$700.00",
                    icon = CommonIcon.WHITE_CLOCK
                ),
                subtitle = "was $500.00"
            )
        )

        /**
         * This row has neither an icon nor a subtitle, the plainest form of right-hand text.
         */
        val historyItem3 = LimitHistoryItemViewData(
            id = 0,
            leftText = LimitHistoryLeftText(
                title = "Wager limit applied",
                subtitle = "05/29/2023 at 4:00am"
            ),
            rightText = LimitHistoryRightText(
                title = LimitHistoryRightTextTitle(
                    text = "$700.00",
                    icon = null
                ),
                subtitle = null
            )
        )

        /**
         * This row has an icon but no subtitle, the same shape as historyItem5 with a different
         * icon.
         */
        val historyItem4 = LimitHistoryItemViewData(
            id = 0,
            leftText = LimitHistoryLeftText(
                title = "Time out ended",
                subtitle = "05/29/2023 at 4:00am"
            ),
            rightText = LimitHistoryRightText(
                title = LimitHistoryRightTextTitle(
                    text = "30 days",
                    icon = CommonIcon.WHITE_CHECK
                ),
                subtitle = null
            )
        )

        /**
         * Its right-hand text is a status word rather than an amount or duration, shown with an
         * icon and no subtitle.
         */
        val historyItem5 = LimitHistoryItemViewData(
            id = 0,
            leftText = LimitHistoryLeftText(
                title = "Deposit limit increase",
                subtitle = "05/29/2023 at 4:00am"
            ),
            rightText = LimitHistoryRightText(
                title = LimitHistoryRightTextTitle(
                    text = "Cancelled",
                    icon = CommonIcon.RED_X
                ),
                subtitle = null
            )
        )

        /**
         * Text only on the right, the same shape as historyItem3.
         */
        val historyItem6 = LimitHistoryItemViewData(
            id = 0,
            leftText = LimitHistoryLeftText(
                title = "Reality checks updated",
                subtitle = "05/29/2023 at 4:00am"
            ),
            rightText = LimitHistoryRightText(
                title = LimitHistoryRightTextTitle(
                    text = "every 30 min",
                    icon = null
                ),
                subtitle = null
            )
        )
    }
}

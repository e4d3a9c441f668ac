/*
 * Provides sample notification boxes for a warning and an error. In each, the styled message is
 * followed by a greedy spacer that takes the leftover width, keeping the text at the start. Both
 * boxes use the same padded container: 16.0 insets, a background in the border color, and a border
 * of width 1.0 and radius 8.0. Only notCombinable wraps its box in an outer row that adds vertical
 * spacing around it.
 */
package com.welbezo.shared.feature.betslip.core.models.mocks

import com.welbezo.shared.commonui.components.BorderViewData
import com.welbezo.shared.commonui.components.ContainerViewData
import com.welbezo.shared.commonui.components.GreedySpacerViewData
import com.welbezo.shared.commonui.components.RowComponentViewData
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForErrorNotificationBox
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForWarningNotificationBox

object NotificationBoxCardMocks {
    /**
     * The outer row has no background or border; it contributes only 12.0 of vertical inset and
     * 0.0 of horizontal inset. The inner row carries the box styling. The message uses a
     * typographic apostrophe, not an ASCII quote.
     */
    val notCombinable =
        RowComponentViewData(
            items =
                listOf(
                    RowComponentViewData(
                        items =
                            listOf(
                                "These legs can’t be combined, so they’ve been removed from the parlay.".asTextGroupViewDataForWarningNotificationBox(),
                                GreedySpacerViewData(),
                            ),
                        container =
                            ContainerViewData(
                                horizontalInset = 16.0,
                                verticalInset = 16.0,
                                backgroundColor = "#26FFFFFF",
                                borderViewData =
                                    BorderViewData(
                                        color = "#26FFFFFF",
                                        width = 1.0,
                                        radius = 8.0,
                                    ),
                            ),
                    ),
                ),
            container = ContainerViewData(horizontalInset = 0.0, verticalInset = 12.0),
        )

    /**
     * Error-styled message in a single row, with no outer wrapper, so no extra vertical spacing
     * surrounds it.
     */
    val optInFailure =
        RowComponentViewData(
            items =
                listOf(
                    "Opt in failure. Please try again.".asTextGroupViewDataForErrorNotificationBox(),
                    GreedySpacerViewData(),
                ),
            container =
                ContainerViewData(
                    horizontalInset = 16.0,
                    verticalInset = 16.0,
                    backgroundColor = "#26FFFFFF",
                    borderViewData =
                        BorderViewData(color = "#26FFFFFF", width = 1.0, radius = 8.0),
                ),
        )
}

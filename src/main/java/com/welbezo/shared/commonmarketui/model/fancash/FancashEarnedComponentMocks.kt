/*
 * Holds a fixed sample FanCashEarnedViewData with set text, a timeline label and the details
 * navigation action.
 */
package com.welbezo.shared.commonmarketui.model.fancash

object FancashEarnedComponentMocks {

    object FancashEarnedComponent {
        val standard =
            FanCashEarnedViewData(
                text = "You earned $3.93 in FanCash and won $55.30 from 3 bets",
                timelineText = "Since Yesterday",
                action = FanCashEarnedAction.NAVIGATE_FANCASH_DETAILS,
            )
    }
}

package com.welbezo.shared.cards.mocks

import com.welbezo.shared.cards.models.WagerInfoViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon

/**
 * Settled case: both rows are plain text and no inputAction is passed.
 */
internal val wagerInfo = listOf(
    WagerInfoViewData(
        leftContent = TextItemViewData("Wager", typography = Typography.P3, textColorHex = "#BFFFFFFF"),
        rightContent = TextGroupViewData(text = TextItemViewData("$100.00", typography = Typography.P3_SemiBold))
    ),
    WagerInfoViewData(
        leftContent = TextItemViewData("Payout", typography = Typography.P3, textColorHex = "#BFFFFFFF"),
        rightContent = TextGroupViewData(text = TextItemViewData("$300.00", typography = Typography.P3_SemiBold))
    )
)
/**
 * The pending payout row carries a navigation action to BigWinSettlementScreen, marked by an alert
 * icon and a right arrow.
 */
internal val wagerInfoPending = listOf(
    WagerInfoViewData(
        leftContent = TextItemViewData("Wager", typography = Typography.P3, textColorHex = "#BFFFFFFF"),
        rightContent = TextGroupViewData(text = TextItemViewData("$100.00", typography = Typography.P3_SemiBold))
    ),
    WagerInfoViewData(
        leftContent = TextItemViewData("Payout", typography = Typography.P3, textColorHex = "#BFFFFFFF"),
        rightContent = TextGroupViewData(
            text = TextItemViewData("Pending", typography = Typography.P3),
            icon = IconViewData.Local(CommonIcon.ORANGE_ALERT),
            rightIcon = IconViewData.Local(CommonIcon.RIGHT_ARROW)
        ),
        inputAction = ScreenInputAction.NavigationAction(NavigationPath.BigWinSettlementScreen("", true))
    )
)

/**
 * Identical to wagerInfoPending except for the payout text; the navigation target and its
 * arguments are the same.
 */
internal val wagerInfoW9Required = listOf(
    WagerInfoViewData(
        leftContent = TextItemViewData("Wager", typography = Typography.P3, textColorHex = "#BFFFFFFF"),
        rightContent = TextGroupViewData(text = TextItemViewData("$100.00", typography = Typography.P3_SemiBold))
    ),
    WagerInfoViewData(
        leftContent = TextItemViewData("Payout", typography = Typography.P3, textColorHex = "#BFFFFFFF"),
        rightContent = TextGroupViewData(
            text = TextItemViewData("Action required", typography = Typography.P3),
            icon = IconViewData.Local(CommonIcon.ORANGE_ALERT),
            rightIcon = IconViewData.Local(CommonIcon.RIGHT_ARROW)
        ),
        inputAction = ScreenInputAction.NavigationAction(NavigationPath.BigWinSettlementScreen("", true))
    )
)

/*
 * Holds the display data for one entry in the my-bets list: its header, bet legs, wager details,
 * footer, cash-out controls and optional messages and badges. It is serializable and extends
 * MyBetsDisplayContent, so it can sit alongside other content of that kind.
 */
package com.welbezo.shared.mybets.model

import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData
import com.welbezo.shared.commonmarketui.model.betleg.BetLegViewContainerData
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.mybets.MyBetsAdditionalAction
import kotlinx.serialization.Serializable

/**
 * When decoding, fields with defaults may be absent and take them: nullable extras become null,
 * badges becomes an empty list, and button becomes an active cash-out button reading $0.00. Fields
 * without defaults, including showCashOutButton and the nullable legs and fancash fields, must be
 * present.
 */
@Serializable
data class MyBetsItemViewData(
    val id: Int,
    val header: MyBetsItemHeader,
    val betHeader: BetLegItemViewData,
    val legs: BetLegViewContainerData?,

    val wagerDetails: MyBetsWagerDetailsViewData,
    @Deprecated("fancashEarnedAmount is deprecated")
    val fancashEarnedAmount: String?,
    val fancashEarnedAction: MyBetsAdditionalAction?,

    val footer: MyBetsWagerFooterViewData,

    val notificationBoxViewData: NotificationBoxViewData? = null,

    val button: ButtonViewData = ButtonViewData(
        "",
        "Cashout $0.00",
        isActive = true,
        backgroundColor = "#26FFFFFF",
        primaryColor = "#FFFFFF"
    ),
    val showCashOutButton: Boolean,
    val cancelCashout: MyBetsCancelCashout? = null,

    val totalFanCashEarned: String? = null,

    val betslipMessages: List<MyBetsAdditionalAction>? = null,

    val visibleItem: MyBetsVisibleItem? = null,
    val betOfferChip: TextGroupViewData? = null,
    val badges: List<TextGroupViewData> = emptyList(),
): MyBetsDisplayContent()

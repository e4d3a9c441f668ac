/*
 * Maps ledger domain items to view rows: the title goes left and the subtitle right, a status
 * selects an icon, a leading icon name becomes a 14 by 14 local icon, and game-play summary params
 * become a click action.
 */
package com.welbezo.shared.transactions.model

import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.transactions.domain.data.source.model.GamePlaySummaryParams
import com.welbezo.shared.transactions.domain.data.source.model.TransactionLedgerItemDomainData

fun GamePlaySummaryParams.toCasinoGameHistoryParams(): TransactionDetailActionInput =
    TransactionDetailActionInput.GamePlaySummaryClick(
        casinoGameHistoryParams = CasinoGameHistoryParams(
            gameId = gameId,
            roundId = roundId,
            transactionId = transactionId,
            walletBalance = walletBalance ?: "",
            jurisdictionCode = jurisdictionCode,
        ),
    )

fun TransactionLedgerItemDomainData.toTransactionLedgerItemViewData(): TransactionLedgerItemViewData =
    TransactionLedgerItemViewData(
        id = id,
        rightText = subtitle,
        leftText = title,
        icon = status?.let { TransactionLedgerStatusIcon.toSimpleTransactionDetailTitleIcon(it) },
        actionInput = gamePlaySummaryParams?.toCasinoGameHistoryParams(),
        leadingLeftTextIcon = leadingTitleIcon?.let { iconName ->
            IconViewData.Local(
                icon = iconName,
                dimensions = IconDimensions(width = 14.0, height = 14.0),
            )
        },
    )

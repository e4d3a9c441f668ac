package com.welbezo.shared.betslipdatasource

import com.welbezo.shared.betslipdatasource.model.BetslipEventItemData
import com.welbezo.shared.betslipdatasource.model.BetslipItemOdds
import com.welbezo.shared.betslipdatasource.model.BetslipItemState

public data class BetslipDataItem(
    val eventName: String,
    val marketName: String,
    val selectionTitle: String,
    val eventId: Long,
    val initialState: BetslipItemState,
    val marketId: Long,
    val selectionId: Int,
    val odds: BetslipItemOdds,
    val marketType: String,
    val event: BetslipEventItemData,
)

package com.welbezo.shared.w9collection.provider

import com.welbezo.shared.transactions.domain.data.source.model.TransactionSource
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SportsbookSettlementScreenErrorViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SportsbookSettlementScreenViewData

interface SportsbookSettlementViewDataProvider {
    /**
     * Builds view data for a single transaction, identified by source and id together.
     */
    operator fun invoke(transactionSource: TransactionSource, transactionId: String): SportsbookSettlementScreenViewData
    /**
     * Takes no arguments, so the error view never depends on which transaction failed.
     */
    fun invokeErrorView(): SportsbookSettlementScreenErrorViewData
}

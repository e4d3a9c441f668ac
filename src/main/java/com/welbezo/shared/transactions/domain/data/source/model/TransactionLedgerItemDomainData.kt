package com.welbezo.shared.transactions.domain.data.source.model

import com.welbezo.shared.core.commonui.CommonIcon

/**
 * One row of a transaction's ledger: a title with its value, and optionally a status, a game play
 * summary link and an icon before the title.
 */
data class TransactionLedgerItemDomainData(
    val id: Int = 0,
    val title: String,
    val subtitle: String,
    val status: TransactionLedgerStatus? = null,
    val gamePlaySummaryParams: GamePlaySummaryParams? = null,
    val leadingTitleIcon: CommonIcon? = null,
)

package com.welbezo.shared.cashout.domain.updates

/**
 * Convenience object to wrap together a list of updates
 */
data class CashoutSocketUpdates(
    val items: List<CashoutUpdateItem>,
)

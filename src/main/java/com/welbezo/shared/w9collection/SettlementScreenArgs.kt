/*
 * Transaction id and sportsbook flag used to open a settlement screen.
 */
package com.welbezo.shared.w9collection

public data class SettlementScreenArgs(
    public val transactionId: String,
    public val isSportsbook: Boolean,
)

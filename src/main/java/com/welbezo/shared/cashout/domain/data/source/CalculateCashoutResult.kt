/*
 * Holds the per-bet items produced by one cashout calculation.
 */
package com.welbezo.shared.cashout.domain.data.source

public data class CalculateCashoutResult(val items: List<CalculateCashoutItemResult>)

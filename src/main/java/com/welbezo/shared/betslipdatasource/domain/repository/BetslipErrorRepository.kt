/*
 * Accepts betslip errors through add and exposes them as a Flow; clear does nothing unless
 * overridden.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import kotlinx.coroutines.flow.Flow

interface BetslipErrorRepository {
    fun add(errorData: BetslipErrorData)
    fun clear() {}

    val betslipErrors: Flow<BetslipErrorData>
}

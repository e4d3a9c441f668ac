package com.welbezo.shared.transactionhistory.provider

import kotlinx.coroutines.flow.Flow

/**
 * The element type is left open, so collectors must cast each value themselves.
 */
interface TransactionHistoryFilterProvider {
    suspend operator fun invoke(): Flow<*>
}

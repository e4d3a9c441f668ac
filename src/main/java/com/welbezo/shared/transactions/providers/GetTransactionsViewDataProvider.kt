package com.welbezo.shared.transactions.providers

import kotlinx.coroutines.flow.Flow

/**
 * As a fun interface, a plain lambda can implement it. Collectors of the star-projected Flow must
 * cast its elements.
 */
fun interface GetTransactionsViewDataProvider {
    operator fun invoke(): Flow<*>
}

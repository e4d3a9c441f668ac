/*
 * Holds the shared W9Repository and W9Analytics. Each invoke creates a new
 * DefaultSportsbookSettlementActionHandler that combines them with that call's consumer,
 * transaction id and retry callback. Callers receive the handler only through the
 * SportsbookSettlementActionHandler interface.
 */
package com.welbezo.shared.w9collection.provider

import com.welbezo.shared.w9collection.domain.analytics.W9Analytics
import com.welbezo.shared.w9collection.domain.repository.W9Repository

class SportsbookSettlementActionHandlerFactory(
    private val repository: W9Repository,
    private val analytics: W9Analytics
) {
    operator fun invoke(
        consumer: (SportsbookSettlementScreenActions) -> Unit,
        transactionId: String,
        onRetry: () -> Unit
    ): SportsbookSettlementActionHandler = DefaultSportsbookSettlementActionHandler(
        consumer = consumer,
        transactionId = transactionId,
        repository = repository,
        analytics = analytics,
        onRetry = onRetry
    )
}

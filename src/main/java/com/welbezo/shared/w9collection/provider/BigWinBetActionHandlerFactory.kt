/*
 * Builds a fresh DefaultBigwinBetActionHandler on each call, combining the injected analytics with
 * the action consumer and retry callback that the caller supplies.
 */
package com.welbezo.shared.w9collection.provider

import com.welbezo.shared.w9collection.domain.analytics.W9Analytics

class BigWinBetActionHandlerFactory(
    private val analytics: W9Analytics,
) {

    operator fun invoke(
        consumer: (BigWinBetScreenActions) -> Unit,
        onRetry: () -> Unit,
    ): BigWinBetActionHandler {
        return DefaultBigwinBetActionHandler(
            analytics,
            consumer,
            onRetry,
        )
    }
}

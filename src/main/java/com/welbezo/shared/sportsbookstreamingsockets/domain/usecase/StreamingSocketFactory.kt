/*
 * Creates a StreamingSocketOperator from a given CoroutineScope.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import kotlinx.coroutines.CoroutineScope

interface StreamingSocketFactory {
    fun createSocketEngineProvider(scope: CoroutineScope): StreamingSocketOperator
}

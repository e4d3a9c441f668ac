/*
 * Contract exposing a Flow typed to the BalanceUpdate subtype of StreamingSocketUpdate, so
 * collectors receive it without casting.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate
import kotlinx.coroutines.flow.Flow

interface ObserveStreamingBalanceUpdates {
    operator fun invoke(): Flow<StreamingSocketUpdate.BalanceUpdate>
}

/*
 * Exposes a stream of FanCash balance updates wrapped in loading states.
 */
package com.welbezo.shared.fancash.domain.usecase

import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

interface GetFanCashUpdatesUseCase {
    val updates: Flow<LoadedResult<FanCashUpdate>>
}

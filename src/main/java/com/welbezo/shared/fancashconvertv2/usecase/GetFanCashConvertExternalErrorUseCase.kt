/*
 * Contract for a stream of the current conversion blocker, where null means none.
 */
package com.welbezo.shared.fancashconvertv2.usecase

import kotlinx.coroutines.flow.Flow

fun interface GetFanCashConvertExternalErrorUseCase {
    operator fun invoke(): Flow<FanCashConvertExternalErrorType?>
}

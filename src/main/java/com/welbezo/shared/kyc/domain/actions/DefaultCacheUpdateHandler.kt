/*
 * Broadcasts KYC cache updates to current collectors through a shared flow with no replay, so late
 * subscribers miss earlier events; update launches the emit in the given scope so callers need not
 * suspend.
 */
package com.welbezo.shared.kyc.domain.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DefaultCacheUpdateHandler(
    private val scope: CoroutineScope
): CacheUpdateHandler {

    private val _cacheUpdates: MutableSharedFlow<KycDataUpdate> =
        MutableSharedFlow()

    override fun listen(): Flow<KycDataUpdate> =
        _cacheUpdates

    override fun update(kycDataUpdate: KycDataUpdate) {
        scope.launch {
            _cacheUpdates.emit(kycDataUpdate)
        }
    }

}

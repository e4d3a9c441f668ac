/*
 * After each placed wager, asks the FanCash updates repository to retry, except when running on
 * JS.
 */
package com.welbezo.shared.fancash.domain.usecase

import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.wager.WagerPlacedDelegate
import com.welbezo.shared.core.wager.WagerPlacementResult
import com.welbezo.shared.fancash.domain.FanCashUpdatesRepository

class FanCashWagerListener(private val fanCashRepository: FanCashUpdatesRepository) : WagerPlacedDelegate {
    override fun invoke(update: WagerPlacementResult) {
        // The wager result itself is ignored, so only the platform check decides whether a retry
        // happens.
        if (!NativeExtensionsAndroid.isJs()) {
            fanCashRepository.retry()
        }
    }
}

/*
 * Creates a result-screen action handler on each call, pairing the caller's consumer with the
 * single FanCashUpdatesDomainActions instance held by this factory.
 */
package com.welbezo.shared.fancashconvertv2.actions

import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions

public class FanCashConvertV2ResultActionHandlerFactory(
    private val fanCashUpdatesDomainActions: FanCashUpdatesDomainActions,
) {
    /**
     * Unlike the confirmation factory, no scope or state flow is taken here.
     */
    public operator fun invoke(
        consumer: (FanCashConvertV2ResultClientAction) -> Unit,
    ): FanCashConvertV2ResultActionHandler {
        return DefaultFanCashConvertV2ResultActionHandler(
            consumer = consumer,
            fanCashUpdatesDomainActions = fanCashUpdatesDomainActions,
        )
    }
}

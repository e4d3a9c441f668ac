/*
 * Builds the details screen's action handler, always a
 * DefaultFanCashMarketplaceDetailsActionHandler wired to the caller's scope, data provider and
 * action consumer.
 */
package com.welbezo.shared.fancashmarketplace

import kotlinx.coroutines.CoroutineScope

internal class FanCashMarketplaceDetailsActionHandlerFactory {
    operator fun invoke(
        coroutineScope: CoroutineScope,
        provider: FanCashMarketplaceDataProvider,
        consumer: (FanCashMarketplaceActions) -> Unit,
    ): FanCashMarketplaceDetailsActionHandler =
        DefaultFanCashMarketplaceDetailsActionHandler(coroutineScope, provider, consumer)
}

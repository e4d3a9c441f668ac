/*
 * Builds the marketplace action handler through invoke, so callers write factory(scope, provider,
 * consumer, featureActions). It returns a DefaultFanCashMarketplaceActionHandler given those four
 * arguments in that order.
 */
package com.welbezo.shared.fancashmarketplace

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlinx.coroutines.CoroutineScope

class FanCashMarketplaceActionHandlerFactory {
    operator fun invoke(
        coroutineScope: CoroutineScope,
        provider: FanCashMarketplaceDataProvider,
        consumer: (FanCashMarketplaceActions) -> Unit,
        featureActions: FeatureConfigDomainActions
    ): FanCashMarketplaceActionHandler = DefaultFanCashMarketplaceActionHandler(coroutineScope, provider, consumer, featureActions)
}

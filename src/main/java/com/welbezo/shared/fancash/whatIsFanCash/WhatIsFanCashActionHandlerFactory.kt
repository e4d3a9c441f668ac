/*
 * Builds a new default handler for each consumer, so one factory holding the feature configuration
 * can serve many consumers.
 */
package com.welbezo.shared.fancash.whatIsFanCash

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

class WhatIsFanCashActionHandlerFactory(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) {

    operator fun invoke(consumer: (WhatIsFanCashClientAction) -> Unit): WhatIsFanCashActionHandler {
        return DefaultWhatIsFanCashActionHandler(consumer,
            featureConfigDomainActions)
    }
}

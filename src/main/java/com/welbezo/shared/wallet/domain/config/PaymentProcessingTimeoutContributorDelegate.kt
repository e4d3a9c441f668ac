/*
 * Provides 10000 as the default Int value of this config contributor.
 */
package com.welbezo.shared.wallet.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class PaymentProcessingTimeoutContributorDelegate : ConfigContributorDelegate<Int> {
    override fun provideDefault(): Int = 10000
}

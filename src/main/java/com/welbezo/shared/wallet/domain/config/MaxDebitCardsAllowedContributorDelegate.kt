/*
 * Provides -1 as the default Int value of this config contributor.
 */
package com.welbezo.shared.wallet.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class MaxDebitCardsAllowedContributorDelegate: ConfigContributorDelegate<Int> {
    override fun provideDefault(): Int {
        return -1
    }
}

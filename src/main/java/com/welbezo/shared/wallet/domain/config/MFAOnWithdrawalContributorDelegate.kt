/*
 * Provides false as the default value of this Boolean config contributor.
 */
package com.welbezo.shared.wallet.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class MFAOnWithdrawalContributorDelegate : ConfigContributorDelegate<Boolean> {
    override fun provideDefault(): Boolean = false
}

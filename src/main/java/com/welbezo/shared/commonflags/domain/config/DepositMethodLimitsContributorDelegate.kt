/*
 * Supplies false as the default value for this Boolean config delegate.
 */
package com.welbezo.shared.commonflags.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class DepositMethodLimitsContributorDelegate : ConfigContributorDelegate<Boolean> {

    override fun provideDefault(): Boolean = false
}

/*
 * Contributes a Boolean setting named for the withdrawable balance tooltip; its default value is
 * false.
 */
package com.welbezo.shared.wallet.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class WithdrawableBalanceTooltipContributorDelegate : ConfigContributorDelegate<Boolean> {
    override fun provideDefault() = false
}

package com.welbezo.shared.wallet.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

/**
 * Config contributor for deposit messages.
 * Provides default empty <code>DepositMessages</code> configuration.
 */
class DepositMessagesConfigContributorDelegate : ConfigContributorDelegate<DepositMessages> {
    /**
     * Default holds an empty messages list, and each call builds a new instance.
     */
    override fun provideDefault(): DepositMessages = DepositMessages()
}

/*
 * Supplies false as the default value of a Boolean config setting.
 */
package com.welbezo.shared.wallet.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class BlockRemovalDebitCardsContributorDelegate : ConfigContributorDelegate<Boolean> {

    override fun provideDefault(): Boolean {
        return false
    }

}

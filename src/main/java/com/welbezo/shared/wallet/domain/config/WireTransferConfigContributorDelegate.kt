/*
 * Contributes the wire transfer config; its default is an instance built entirely from the
 * constructor defaults.
 */
package com.welbezo.shared.wallet.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class WireTransferConfigContributorDelegate : ConfigContributorDelegate<WireTransferConfig> {
    override fun provideDefault() = WireTransferConfig()
}

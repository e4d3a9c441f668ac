/*
 * Configuration contributor delegate whose `provideDefault` always supplies false as the Boolean
 * default.
 */
package com.welbezo.shared.marketstore.domain.contributors

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class MarketStoreConfigContributors : ConfigContributorDelegate<Boolean> {
    override fun provideDefault(): Boolean {
        return false
    }
}

/*
 * Supplies the fallback HidePromosConfig for ConfigContributorDelegate, built from the constructor
 * defaults: disabled, with no promo ids.
 */
package com.welbezo.shared.promotions.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class HidePromosContributorDelegate: ConfigContributorDelegate<HidePromosConfig>  {

    override fun provideDefault(): HidePromosConfig {
        return HidePromosConfig()
    }
}

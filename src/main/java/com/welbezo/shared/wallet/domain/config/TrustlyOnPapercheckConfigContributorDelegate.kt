/*
 * Contributes a plain Boolean flag whose fallback is false, so the feature stays off.
 */
package com.welbezo.shared.wallet.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class TrustlyOnPapercheckConfigContributorDelegate : ConfigContributorDelegate<Boolean> {
    override fun provideDefault(): Boolean = false
}

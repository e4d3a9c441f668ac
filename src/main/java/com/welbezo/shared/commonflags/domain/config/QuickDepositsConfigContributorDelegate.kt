/*
 * Supplies fallback quick-deposit settings through the shared contributor interface, with the
 * feature off and no presets.
 */
package com.welbezo.shared.commonflags.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class QuickDepositsConfigContributorDelegate : ConfigContributorDelegate<QuickDepositsConfig> {
    /**
     * The optional fields repeat the class defaults; only enabled and presets have to be passed.
     */
    override fun provideDefault(): QuickDepositsConfig =
        QuickDepositsConfig(
            showLimits = false,
            useSliderButton = true,
            enabled = false,
            presets = emptyList(),
            buttonColor = null,
            buttonIconColor = null,
            title = null,
        )
}

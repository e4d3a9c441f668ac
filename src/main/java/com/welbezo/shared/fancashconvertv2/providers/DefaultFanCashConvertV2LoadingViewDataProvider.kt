/*
 * Builds the title and subtitle text for the FanCash conversion loading screen from the feature
 * configuration.
 */
package com.welbezo.shared.fancashconvertv2.providers

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

class DefaultFanCashConvertV2LoadingViewDataProvider(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : FanCashConvertV2LoadingViewDataProvider {

    override fun create(): FanCashConvertV2LoadingViewData {
        // The casino flag only chooses which configured subtitle is shown; the title and all
        // styling stay the same either way.
        val isCasinoEnabled = featureConfigDomainActions.configurations.casinoEnabled
        val loadingScreen = featureConfigDomainActions.configurations.fanCashConversionConfig.loadingScreen
        // Typography and colors match those of the confirmation screen's title and subtitle.
        return FanCashConvertV2LoadingViewData(
            title = TextItemViewData(
                text = loadingScreen.title,
                typography = Typography.H3_SemiBold,
                textColor = "#FFFFFF",
            ),
            subtitle = TextItemViewData(
                text = if (isCasinoEnabled) loadingScreen.subtitleCasino else loadingScreen.subtitleNonCasino,
                typography = Typography.P2,
                textColor =  "#BFFFFFFF",
            ),
        )
    }
}

/*
 * Builds the what-is screen's view data from feature configuration and the current balance. It
 * reads whatIsFanCashConfig plus the casino and conversion flags, and returns Empty when the
 * config carries no data. Otherwise it takes one balance value, formats it as currency, and passes
 * it with the flags to the mapping extensions in WhatIsFanCashViewDataProviderKt.kt, wrapping the
 * result as a loaded state.
 */
package com.welbezo.shared.fancash.whatIsFanCash.provider

import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconPlacement
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.toCurrencyString
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancash.whatIsFanCash.model.WhatIsFanCashViewData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlinx.coroutines.flow.firstOrNull

class DefaultWhatIsFanCashViewDataProvider(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val fanCashUpdatesDomainActions: FanCashUpdatesDomainActions
) : WhatIsFanCashViewDataProvider {
    /**
     * Suspends because the balance comes from a flow; showCtas is passed through unchanged to the
     * HowToSpend mapping, which drops every section button when it is false.
     */
    override suspend fun invoke(showCtas: Boolean): ViewState<WhatIsFanCashViewData, Unit> = featureConfigDomainActions.configurations.whatIsFanCashConfig.let { config ->
        val casinoEnabled = featureConfigDomainActions.configurations.casinoEnabled
        // Example: casinoEnabled true with conversion disabled gives shouldRemoveCasinoData true,
        // so casino_credit reasons and spend sections are filtered out below.
        val fanCashConversionEnabled = featureConfigDomainActions.configurations.fanCashConversionConfig.enabled
        // Casino content is hidden unless both casino and FanCash conversion are enabled
        val shouldRemoveCasinoData = !(casinoEnabled && fanCashConversionEnabled)
        val data = config.data

        // With no data the balance flow is never read and no view data is built.
        if (data == null) {
            ViewState.Empty
        } else {
            // Takes only the first emission, suspending until one arrives; if the flow completes
            // empty, or the chain yields null at ifLoaded or fanCash, the balance falls back to
            // 0.0 before currency formatting.
            val fanCashBalance = (fanCashUpdatesDomainActions.fancashUpdates.firstOrNull()?.ifLoaded()?.fanCash?.toDouble() ?: 0.0).toCurrencyString()

            data
                .run {
                    WhatIsFanCashViewData(
                        headerIcon = IconViewData.Local(
                            CommonIcon.FANCASH_WITH_FLAG_AND_TITLE,
                            IconDimensions(195.0, 40.0),
                            IconPlacement.TOP_START
                        ),
                        title = title.asTextItemViewData(typography = Typography.H5_Strong),
                        subtitle = subtitle.asTextItemViewData(typography = Typography.P2, textColor = "#BFFFFFFF", lineLimit = 3),
                        reasonsToLove = reasonsToLove.toViewData(shouldRemoveCasinoData),
                        howToEarn = howToEarn?.toViewData(),
                        howToSpend = howToSpend.toViewData(showCtas, fanCashBalance, shouldRemoveCasinoData),
                        termsOfUse = termsOfUse.toViewData()
                    )
                }.toLoadedViewState()
        }
    }
}

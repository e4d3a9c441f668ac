/*
 * Builds a state flow of the optional FanCash convert banner for the bet slip. It combines a
 * feature flag flow with the FanCash balance from loaded updates, and it emits a banner only when
 * the flag is on and the balance reaches the minimum. Otherwise it emits null.
 */
package com.welbezo.shared.betslip.fancashconvert

import com.welbezo.shared.betslip.FanCashConvertBanner
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancash.domain.usecase.FanCashUpdate
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.actions.OnDemandFeatureFlags

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted

class DefaultGetFanCashConvertBannerUseCase(
    private val fancashActions: FanCashUpdatesDomainActions,
    private val featureConfig: FeatureConfigDomainActions,
) : GetFanCashConvertBannerUseCase {

    override fun invoke(coroutineScope: CoroutineScope): StateFlow<FanCashConvertBanner?> {
        // combine emits nothing until both sources have emitted once, so until a loaded balance
        // arrives the result stays at the initial null from stateIn.
        return combine(
            featureConfig.isFlagEnabledFlow(OnDemandFeatureFlags.BETSLIP_FANCASH_CONVERSION_ENABLED),
            fancashActions.fancashUpdates
                .filterIsInstance<LoadedResult.Loaded<FanCashUpdate>>()
                .map { it.data.fanCash }
        ) { fanCashConversionEnabledLocally, availableFanCash ->
            return@combine if (fanCashConversionEnabledLocally && availableFanCash >= MINIMUM_FANCASH_FOR_BANNER) {
                FanCashConvertBanner(
                    title = TextGroupRowViewData(
                        groups = listOf(
                            "Convert and Bet with FanCash".asTextGroupViewData(
                                typography = Typography.P3_Strong
                            )
                        ),
                        weight = 2f,
                    ),
                )
            } else {
                null
            }
        }.stateIn(coroutineScope, SharingStarted.Lazily, null)
    }

    companion object {
        private const val MINIMUM_FANCASH_FOR_BANNER = 0.1f
    }
}

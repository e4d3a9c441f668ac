/*
 * Turns the domain's fan cash balance stream into conversion screen data, so each collector sees
 * either an available balance with an expiration or an unavailable state.
 */
package com.welbezo.shared.fancashconvert.provider

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.extensions.endOfTheYear
import com.welbezo.shared.core.extensions.formatToCurrencyFloat
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancashconvert.FanCashConvertData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class DefaultFanCashConvertProviderUseCase(
    domainActions: FanCashUpdatesDomainActions
) : FanCashConvertProvider {

    /**
     * An error still yields Available, showing the placeholder amount with the end of the year as
     * expiration. Loading and Unavailable both map to Unavailable.
     */
    override val fanCashUpdates: Flow<FanCashConvertData> = domainActions.fancashUpdates
        .map { fancashBalanceData ->
            when (fancashBalanceData) {
                is LoadedResult.Error -> FanCashConvertData.Available("$-.--", endOfTheYear())
                is LoadedResult.Loaded -> FanCashConvertData.Available(
                    fancashBalanceData.data.fanCash.formatToCurrencyFloat(),
                    fancashBalanceData.data.expiration
                )
                is LoadedResult.Loading -> FanCashConvertData.Unavailable
                is LoadedResult.Unavailable -> FanCashConvertData.Unavailable
            }
        }
}

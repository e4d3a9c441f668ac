/*
 * Loads the program details from the offers data source and sets whether the user has fan cash,
 * taken from the first value of the fan cash updates flow.
 */
package com.welbezo.shared.offers.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.offers.domain.data.WhatBonusBetsDomainData
import com.welbezo.shared.offers.domain.data.source.OffersDataSource
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class DefaultGetWhatIsBonusBetsDomainUseCase(
    private val dataSource: OffersDataSource,
    private val fanCashDomainActions: FanCashUpdatesDomainActions,
) : GetWhatIsBonusBetsDomainUseCase {
    override suspend fun invoke(): DataResult<WhatBonusBetsDomainData, Unit> {
        val hasFanCash =
            fanCashDomainActions
                .fancashUpdates
                .map { (it.getOrNull()?.fanCash?.toDouble() ?: 0.0) > 0.0 }
                .firstOrNull() ?: false
        return dataSource.getProgramDetails().mapSuccess {
            it.copy(hasFanCash = hasFanCash)
        }
    }
}

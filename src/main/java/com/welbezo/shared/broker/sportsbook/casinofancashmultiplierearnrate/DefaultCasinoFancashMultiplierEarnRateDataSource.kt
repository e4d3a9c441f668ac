package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate

import com.welbezo.shared.casino.data.CasinoFanCashMultiplierEarnRateApi
import com.welbezo.shared.casino.data.model.CasinoFanCashMultiplierEarnRates
import com.welbezo.shared.casino.data.model.IcpFanCashMultiplierEarnRatesResponse
import com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.data.CasinoFancashMultiplierEarnRateDataSource
import com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.models.CasinoFancashMultiplierEarnRateDomainItem
import com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.models.CasinoFancashMultiplierListDomainItem
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.getOrNull

internal class DefaultCasinoFancashMultiplierEarnRateDataSource(
    private val fancashMultiplierEarnRateApi: CasinoFanCashMultiplierEarnRateApi,
) : CasinoFancashMultiplierEarnRateDataSource {

    /**
     * If getOrNull yields null, the safe-call chain stops and LoadedResult.Unavailable is
     * returned, so callers never see null here.
     */
    override suspend fun getCasinoFancashMultiplierEarnRates(): LoadedResult<CasinoFancashMultiplierListDomainItem> =
        fancashMultiplierEarnRateApi.getFanCashMultiplier().getOrNull()?.toDomainData()?.asLoadedResult()
            ?: LoadedResult.Unavailable()
}

// Maps each earn rate by its RGS game id.
private fun IcpFanCashMultiplierEarnRatesResponse.toDomainData(): CasinoFancashMultiplierListDomainItem {
    return CasinoFancashMultiplierListDomainItem(
        this.items.associate {
            // associate keeps the last entry for a repeated key; for example, entries with the
            // same rgsGameId and multipliers 2 then 3 leave only the one with 3 in the map.
            val item = it.toDomainData()
            item.rgsGameId to item
        }
    )
}

/**
 * Copies only rgsGameId and multiplierValue; any other field on the response entry is dropped.
 */
private fun CasinoFanCashMultiplierEarnRates.toDomainData(): CasinoFancashMultiplierEarnRateDomainItem {
    return CasinoFancashMultiplierEarnRateDomainItem(
        rgsGameId = this.rgsGameId,
        multiplierValue = this.multiplierValue
    )
}

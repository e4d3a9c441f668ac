/*
 * Declares the suspending source that loads the whole multiplier list, wrapped in a LoadedResult.
 */
package com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.data

import com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.models.CasinoFancashMultiplierListDomainItem
import com.welbezo.shared.core.LoadedResult

internal interface CasinoFancashMultiplierEarnRateDataSource {
    /**
     * Because it suspends, callers must invoke it from a coroutine.
     */
    suspend fun getCasinoFancashMultiplierEarnRates(): LoadedResult<CasinoFancashMultiplierListDomainItem>
}

/*
 * Declares the contract for observing the casino fancash multiplier earn-rate list as a loading
 * state and for asking it to reload.
 */
package com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.actions

import com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.models.CasinoFancashMultiplierListDomainItem
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.StateFlow

interface CasinoFancashMultiplierEarnRateDomainActions {
    val multiplierEarnRates: StateFlow<LoadedResult<CasinoFancashMultiplierListDomainItem>>
    fun refresh()
}

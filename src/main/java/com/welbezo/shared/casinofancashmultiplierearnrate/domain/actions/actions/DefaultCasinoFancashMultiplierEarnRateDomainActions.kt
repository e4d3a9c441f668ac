/*
 * Loads the casino fancash multiplier earn-rate list and keeps the latest outcome in a StateFlow.
 * A fetch runs once at start and again on each signal from the repository's refresh stream.
 * refresh() sends that signal through the repository.
 */
package com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.actions

import com.welbezo.shared.casinocommon.domain.ldConfig.DomainCasinoCommonConfigAccess
import com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.data.CasinoFancashMultiplierEarnRateDataSource
import com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.models.CasinoFancashMultiplierListDomainItem
import com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.repository.CasinoFancashDomainRepository
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

internal class DefaultCasinoFancashMultiplierEarnRateDomainActions(
    private val dataSource: CasinoFancashMultiplierEarnRateDataSource,
    private val casinoFancashDomainRepository: CasinoFancashDomainRepository,
    private val domainCasinoCommonConfigAccess: DomainCasinoCommonConfigAccess,
    private val coroutineScope: CoroutineScope,
) : CasinoFancashMultiplierEarnRateDomainActions {
    /**
     * Eagerly starts collecting in coroutineScope at construction, so the first fetch runs with no
     * subscriber; readers see Loading until it emits. transformLatest cancels a fetch still
     * running when a newer signal arrives.
     */
    override val multiplierEarnRates: StateFlow<LoadedResult<CasinoFancashMultiplierListDomainItem>> =
        casinoFancashDomainRepository.listenForRefresh()
            .onStart { emit(true) }
            .transformLatest<Boolean, LoadedResult<CasinoFancashMultiplierListDomainItem>> {
                // The flag is read on each signal, so disabling it yields Unavailable on the next
                // refresh without calling the data source.
                if (!domainCasinoCommonConfigAccess.clientCasinoFancashMultiplierEarnRatesConfig.enabled) {
                    emit(LoadedResult.Unavailable())
                } else {
                    val item = dataSource.getCasinoFancashMultiplierEarnRates().getOrNull()
                    // Any fetch result for which getOrNull gives null becomes Error, and its cause
                    // is dropped.
                    emit(if (item != null) LoadedResult.Loaded(item) else LoadedResult.Error())
                }
            }
            .stateIn(
                scope = coroutineScope,
                started = SharingStarted.Eagerly,
                initialValue = LoadedResult.Loading(),
            )

    override fun refresh() {
        // No refresh is requested while the current value yields a non-null item, so an already
        // loaded list is not fetched again.
        if (multiplierEarnRates.value.getOrNull() == null) {
            casinoFancashDomainRepository.refresh()
        }
    }
}

/*
 * Builds a per-jackpot interactor that exposes the provider's view-state flow as a CorePublisher.
 * The Args object chooses which jackpot to follow and how to format its amount. The companion
 * resolves the interactor from Koin's global context and passes those Args as injection
 * parameters, so a matching Koin definition must be registered before get is called.
 */
package com.welbezo.shared.casinogamejackpot

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher

import kotlinx.coroutines.flow.SharingStarted

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Interactor responsible for retrieving Jackpot data and mapping to a ViewState.
 */
public class CasinoGameJackpotInteractor(
    input: CasinoGameJackpotArgs,
    private val casinoGameJackpotProvider: CasinoGameJackpotProvider
) : CoreInteractor() {

    /**
     * With SharingStarted.Eagerly, sharing begins as soon as the interactor is built, and Loading
     * is the value seen until the provider emits.
     */
    public val casinoJackpotViewData: CorePublisher<ViewState<CasinoJackpotViewData, CasinoJackpotError>> =
        casinoGameJackpotProvider.getJackpotDataFlow(
            input.jackpotId,
            input.jackpotType
        ).toCorePublisher(
            coroutineScope = coreViewModelScope,
            initial = ViewState.Loading(),
            SharingStarted.Eagerly
        )

    public companion object {
        public fun get(jackpotId: String, jackpotType: JackpotType): CasinoGameJackpotInteractor {
            return GlobalContext.get().get { parametersOf(CasinoGameJackpotArgs(jackpotId, jackpotType)) }
        }
    }

}

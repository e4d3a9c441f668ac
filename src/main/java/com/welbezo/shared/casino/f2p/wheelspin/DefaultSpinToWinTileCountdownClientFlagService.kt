/*
 * Reports whether the spin-to-win tile countdown is enabled by reading the casino common config,
 * and its companion object is the CoreInteractorProvider for this class.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casinocommon.domain.ldConfig.DomainCasinoCommonConfigAccess
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider

class DefaultSpinToWinTileCountdownClientFlagService(
    private val domainCasinoCommonConfigAccess: DomainCasinoCommonConfigAccess,
) : CoreInteractor(), SpinToWinTileCountdownClientFlagService {
    /**
     * The getter re-reads the config on every access rather than caching a value at construction.
     */
    override val spinToWinTileCountdownEnabled: Boolean
        get() =
            domainCasinoCommonConfigAccess.clientCasinoSpinToWinTileCountdownEnabled

    companion object :
        CoreInteractorProvider<DefaultSpinToWinTileCountdownClientFlagService>(
            DefaultSpinToWinTileCountdownClientFlagService::class,
        )
}

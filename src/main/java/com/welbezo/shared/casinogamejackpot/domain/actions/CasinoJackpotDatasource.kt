/*
 * Defines a suspend fetch of the full jackpot list as a LoadedResult.
 */
package com.welbezo.shared.casinogamejackpot.domain.actions

import com.welbezo.shared.core.LoadedResult

interface CasinoJackpotDatasource {
    suspend fun getCasinoJackpots(): LoadedResult<CasinoJackpotListDomainItem>
}

/*
 * Contract for animated jackpot display values: feed poll responses in, step values forward per UI
 * tick, and read the current map.
 */
package com.welbezo.shared.casinogamejackpot

import com.welbezo.shared.casinogamejackpot.domain.actions.CasinoJackpotListDomainItem
import com.welbezo.shared.core.LoadedResult

public interface CasinoJackpotIncrementUsecase {
    public val currentValues: LoadedResult<Map<String, Double>>
    public fun updateLatestResponse(data: LoadedResult<CasinoJackpotListDomainItem>)
    public fun incrementCurrentValues()
}

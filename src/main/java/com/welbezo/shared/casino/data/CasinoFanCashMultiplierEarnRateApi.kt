/*
 * Declares one suspending call that loads fan cash multiplier earn rates, wrapped in a
 * LoadedResult.
 */
package com.welbezo.shared.casino.data

import com.welbezo.shared.casino.data.model.IcpFanCashMultiplierEarnRatesResponse
import com.welbezo.shared.core.LoadedResult

public interface CasinoFanCashMultiplierEarnRateApi {
    public suspend fun getFanCashMultiplier(): LoadedResult<IcpFanCashMultiplierEarnRatesResponse>
}

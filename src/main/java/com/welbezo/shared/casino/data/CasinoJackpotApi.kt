/*
 * Declares a suspending jackpot load; the caller supplies the cache length in milliseconds.
 */
package com.welbezo.shared.casino.data

import com.welbezo.shared.casino.data.model.IcpJackpotsResponse
import com.welbezo.shared.core.LoadedResult

public interface CasinoJackpotApi {
    public suspend fun getJackpots(cacheLengthMilliseconds: Long): LoadedResult<IcpJackpotsResponse>
}

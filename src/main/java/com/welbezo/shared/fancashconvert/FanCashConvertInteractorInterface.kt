/*
 * Contract for the conversion screen: ScreenInteractor state plus one suspending conversion call.
 */
package com.welbezo.shared.fancashconvert

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.ScreenInteractor

interface FanCashConvertInteractorInterface :
    ScreenInteractor<FanCashConvertData, Unit, Unit> {

    /**
     * The amount is passed on as text, and the result carries no payload.
     */
    suspend fun convertFanCashToFreeBet(amount: String): DataResult<Unit, Unit>
}

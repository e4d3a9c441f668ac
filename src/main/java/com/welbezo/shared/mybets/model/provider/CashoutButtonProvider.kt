/*
 * Contract for building one cashout button's view data from optional cashout data,
 * geo-verification status, an id factory and a bet flag.
 */
package com.welbezo.shared.mybets.model.provider

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.mybets.domain.CashoutData

interface CashoutButtonProvider {
    operator fun invoke(
        cashoutData: CashoutData?,
        geoStatus: GeoVerificationStatus,
        createCashoutId: (CashoutData) -> String,
        isPointsbetBet: Boolean,
    ): ButtonViewData
}

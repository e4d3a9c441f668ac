/*
 * A closed hierarchy of wager status messages, where each variant wraps one payload, so a when
 * over it can be exhaustive without an else branch.
 */
package com.welbezo.shared.betslip.core.domain.models.updates

import com.welbezo.shared.betslip.core.domain.auth.BetslipCoreAuthState
import com.welbezo.shared.betslip.core.domain.models.BetGeoStatus
import com.welbezo.shared.betslip.core.domain.models.UserBetErrorItem
import com.welbezo.shared.betslip.core.domain.models.WagerRequestStatus

sealed class WagerStatusUpdate {
    data class AddWagerErrorsUpdate(val errors: List<UserBetErrorItem>) : WagerStatusUpdate()

    data class AuthenticationUpdate(val state: BetslipCoreAuthState) : WagerStatusUpdate()

    data class GeoUpdate(val status: BetGeoStatus) : WagerStatusUpdate()

    /**
     * The balance is a raw Double, with no range or currency check here.
     */
    data class WalletBalanceUpdate(val balance: Double) : WagerStatusUpdate()

    data class WagerRequestUpdate(val requestStatus: WagerRequestStatus) : WagerStatusUpdate()

    /**
     * Has no payload, so one shared instance serves every clear.
     */
    data object ClearWagerErrorsUpdate : WagerStatusUpdate()
}

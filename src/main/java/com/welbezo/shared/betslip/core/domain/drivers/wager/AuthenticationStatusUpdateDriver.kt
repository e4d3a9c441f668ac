/*
 * Copies the incoming auth state into the wager status. An authenticated state becomes
 * BetAuthStatus.Authenticated, carrying a KYC status mapped from its verification state. An
 * unauthenticated state becomes BetAuthStatus.Unauthenticated. Only authStatus changes, and only
 * on a full status.
 */
package com.welbezo.shared.betslip.core.domain.drivers.wager

import com.welbezo.shared.betslip.core.domain.auth.BetslipCoreAuthState
import com.welbezo.shared.betslip.core.domain.auth.VerificationState
import com.welbezo.shared.betslip.core.domain.models.BetAuthStatus
import com.welbezo.shared.betslip.core.domain.models.KycStatus
import com.welbezo.shared.betslip.core.domain.models.WagerStatus
import com.welbezo.shared.betslip.core.domain.models.updates.WagerStatusUpdate
import kotlin.reflect.KClass

public class AuthenticationStatusUpdateDriver :
    AuthenticatedWagerStatusUpdateDriver<WagerStatusUpdate.AuthenticationUpdate> {

    override val deliveryUpdateType: KClass<WagerStatusUpdate.AuthenticationUpdate> =
        WagerStatusUpdate.AuthenticationUpdate::class

    override fun updateAuthenticated(
        update: WagerStatusUpdate.AuthenticationUpdate,
        currentData: WagerStatus.Status
    ): WagerStatus.Status {
        // For example, Authenticated with state VERIFIED yields
        // BetAuthStatus.Authenticated(KycStatus.Verified), while Unauthenticated drops any KYC
        // status held before.
        return currentData.copy(
            authStatus = when (val updateState = update.state) {
                is BetslipCoreAuthState.Authenticated -> BetAuthStatus.Authenticated(updateState.state.asKycStatus())
                is BetslipCoreAuthState.Unauthenticated -> BetAuthStatus.Unauthenticated
            }
        )
    }

    /**
     * One-to-one enum mapping; because it is a when expression it must stay exhaustive, so a new
     * VerificationState value needs its own branch here.
     */
    private fun VerificationState.asKycStatus(): KycStatus = when (this) {
        VerificationState.VERIFIED -> KycStatus.Verified
        VerificationState.UNVERIFIED -> KycStatus.Unverified
        VerificationState.ERROR -> KycStatus.Error
    }
}

/*
 * Declares four checks, each turning one group of inputs into a WagerButtonState: authentication
 * with geolocation, betslip selections, and wallet balance with betslip info for both the regular
 * and quick-bet paths.
 */
package com.welbezo.shared.betslip.helpers

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.betslip.WagerButtonState
import com.welbezo.shared.betslip.usecase.BetslipInfoBuilder
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.walletbalance.domain.usecase.WalletBalancesDomainData

interface WagerButtonStateValidator {
    fun validateAuthGeo(
        authenticationStatus: AuthenticationStatus,
        geoVerificationStatus: GeoVerificationStatus
    ): WagerButtonState
    /**
     * The isQuickBet flag lets one selection check serve both modes, while the stake checks are
     * split into two methods.
     */
    fun validateSelections(betslipInfo: BetslipInfoBuilder, isQuickBet: Boolean): WagerButtonState
    fun validateOffersStakes(
        walletBalance: LoadedResult<WalletBalancesDomainData>,
        betslipInfo: BetslipInfoBuilder
    ): WagerButtonState
    fun validateQuickBetOffersStakes(
        walletBalance: LoadedResult<WalletBalancesDomainData>,
        betslipInfo: BetslipInfoBuilder
    ): WagerButtonState
}

package com.welbezo.shared.accountdetails.domain.actions

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.fancash.domain.usecase.FanCashUpdate
import com.welbezo.shared.fancashemailverification.domain.models.EmailVerificationState
import com.welbezo.shared.models.domain.offers.OffersData
import kotlinx.coroutines.flow.Flow

interface AccountDetailsV2DomainActions {
    fun getFancashBalance(): Flow<LoadedResult<FanCashUpdate>> = TODO()

    /**
     * A loaded result may still carry a null balance.
     */
    fun getWalletBalance(): Flow<LoadedResult<AccountDetailsBalanceDomainData?>> = TODO()
    fun getMyReferralsData(): Flow<LoadedResult<AccountDetailsMyReferralsDomainData>> = TODO()

    fun refreshReferrals(): Unit = TODO()
    fun getAccountOffers(): Flow<LoadedResult<OffersData>> = TODO()
    fun getEmailVerificationState(): Flow<EmailVerificationState> = TODO()
}

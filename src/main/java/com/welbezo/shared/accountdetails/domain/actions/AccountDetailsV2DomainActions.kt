package com.welbezo.shared.accountdetails.domain.actions

import kotlinx.coroutines.flow.Flow

interface AccountDetailsV2DomainActions {
    fun getFancashBalance(): Flow<RetrieveFanCashUpdatesResult?> = TODO()

    fun getWalletBalance(): Flow<GetWalletEntityResult?> = TODO()
    fun getMyReferralsData(): Flow<AccountDetailsEntityResult?> = TODO()

    fun refreshReferrals(): Unit = TODO()
    fun getAccountOffers(): Flow<OfferResult?> = TODO()
    fun getEmailVerificationState(): Flow<FanCashEmailVerifyStateResult?> = TODO()
}

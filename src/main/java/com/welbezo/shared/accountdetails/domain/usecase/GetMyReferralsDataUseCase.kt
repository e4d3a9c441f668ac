package com.welbezo.shared.accountdetails.domain.usecase

import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsMyReferralsDomainData
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

interface GetMyReferralsDataUseCase {

    /**
     * Emits the loading state first, then the referrals result.
     */
    operator fun invoke(): Flow<LoadedResult<AccountDetailsMyReferralsDomainData>>
}

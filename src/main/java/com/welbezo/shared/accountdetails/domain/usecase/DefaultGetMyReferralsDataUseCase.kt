/*
 * Wraps the referral summary in a single-use flow that emits Loading first, then either Loaded
 * with the mapped referral counts and colour or a bare Error.
 */
package com.welbezo.shared.accountdetails.domain.usecase

import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsMyReferralsDomainData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.myreferrals.domain.actions.MyReferralsDomainActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultGetMyReferralsDataUseCase(
    private val myReferralsDomainActions: MyReferralsDomainActions,
) : GetMyReferralsDataUseCase {

    override fun invoke(): Flow<LoadedResult<AccountDetailsMyReferralsDomainData>> = flow {
        emit(LoadedResult.Loading())

        // hasRegistrations is true as soon as the referee list has any entry, so 3 referees with
        // qualifiedReferrals of 0 still give true.
        myReferralsDomainActions.getMyReferralsSummaryDomainData()
            .onSuccess { result ->
                AccountDetailsMyReferralsDomainData(
                    qualifiedReferrals = result.qualifiedReferrals,
                    maxCount = result.maxReferrals,
                    completedColorHex = result.backgroundHex,
                    hasRegistrations = result.referees.isNotEmpty()
                ).let { result ->
                    emit(LoadedResult.Loaded(result))
                }

            }
            .onFailure {
                // No detail from the failure is passed on, so collectors only learn that loading
                // failed.
                emit(LoadedResult.Error())
            }
    }
}

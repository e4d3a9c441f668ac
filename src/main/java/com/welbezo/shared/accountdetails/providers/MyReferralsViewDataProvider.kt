/*
 * Declares a callable contract that turns loaded referral domain data into a My Referrals
 * account-details section item, which may be null.
 */
package com.welbezo.shared.accountdetails.providers

import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsMyReferralsDomainData
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.core.LoadedResult

interface MyReferralsViewDataProvider {
    operator fun invoke(
        myReferralsData: LoadedResult<AccountDetailsMyReferralsDomainData>
    ): AccountDetailsV2SectionItem.MyReferrals?
}

package com.welbezo.shared.accountdetails.providers

import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.models.domain.offers.OffersData

interface AccountRewardsViewDataProvider {
    /**
     * offers may be null. isEmailVerified defaults to false, so callers that omit it get the
     * unverified output.
     */
    operator fun invoke(
        offers: LoadedResult<OffersData>?,
        isEmailVerified: Boolean = false
    ): List<AccountDetailsV2SectionItem>
}

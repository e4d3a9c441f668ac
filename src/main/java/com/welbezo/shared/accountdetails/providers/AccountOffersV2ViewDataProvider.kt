/*
 * Contract that maps a fan cash balance result to an account offers section item, with a nullable
 * return so no item may be built.
 */
package com.welbezo.shared.accountdetails.providers

import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.fancash.domain.usecase.FanCashUpdate

interface AccountOffersV2ViewDataProvider {
    operator fun invoke(
        fanCashBalance: LoadedResult<FanCashUpdate>
    ): AccountDetailsV2SectionItem.AccountOffers?
}

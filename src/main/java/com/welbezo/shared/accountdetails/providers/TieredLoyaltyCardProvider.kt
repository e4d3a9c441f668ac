/*
 * Declares a callable contract that builds a tiered loyalty card section item, or null, from the
 * same FanCash and email-verification inputs.
 */
package com.welbezo.shared.accountdetails.providers

import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.fancash.domain.usecase.FanCashUpdate

interface TieredLoyaltyCardProvider {
    operator fun invoke(
        fancashData: LoadedResult<FanCashUpdate>,
        isEmailVerified: Boolean
    ): AccountDetailsV2SectionItem.TieredLoyaltyCard?
}

/*
 * Declares a callable contract that turns a loaded FanCash update plus the email-verification flag
 * into a FanCash section item, or null.
 */
package com.welbezo.shared.accountdetails.providers

import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.fancash.domain.usecase.FanCashUpdate

interface FanCashViewDataProvider {
    operator fun invoke(
        fancashData: LoadedResult<FanCashUpdate>,
        isEmailVerified: Boolean
    ): AccountDetailsV2SectionItem.FanCash?
}

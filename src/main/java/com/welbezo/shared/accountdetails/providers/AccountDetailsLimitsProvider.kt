/*
 * Contract that turns a list of limits into the rows shown in the account limits section.
 */
package com.welbezo.shared.accountdetails.providers

import com.welbezo.shared.accountdetails.model.AccountLimitItemViewData
import com.welbezo.shared.limits.domain.data.model.Limit

interface AccountDetailsLimitsProvider {
    operator fun invoke(limits: List<Limit>): List<AccountLimitItemViewData>
}

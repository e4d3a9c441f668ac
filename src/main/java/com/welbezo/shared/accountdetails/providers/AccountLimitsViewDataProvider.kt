/*
 * Contract that turns a list of limits into the single account limits section item.
 */
package com.welbezo.shared.accountdetails.providers

import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.limits.domain.data.model.Limit

interface AccountLimitsViewDataProvider {
    operator fun invoke(limits: List<Limit>): AccountDetailsV2SectionItem.AccountLimits
}

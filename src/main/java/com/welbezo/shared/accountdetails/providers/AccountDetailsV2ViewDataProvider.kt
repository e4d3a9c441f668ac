/*
 * Contract for a suspending call that returns a flow of view states for the account details
 * screen.
 */
package com.welbezo.shared.accountdetails.providers

import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData
import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.flow.Flow

interface AccountDetailsV2ViewDataProvider {
    suspend operator fun invoke(): Flow<ViewState<AccountDetailsV2ViewData, Unit>>
}

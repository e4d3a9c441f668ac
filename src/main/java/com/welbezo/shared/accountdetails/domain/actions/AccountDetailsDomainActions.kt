/*
 * Declares the account-details operations for a wager-stats day range, an observable wager-stats
 * stream and a contact-details lookup.
 */
package com.welbezo.shared.accountdetails.domain.actions

import com.welbezo.shared.accountdetails.domain.data.model.AccountDetailsWagerStats
import com.welbezo.shared.accountdetails.domain.data.model.ContactSourceData
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

interface AccountDetailsDomainActions {
    var wagerStatsDays: Int

    fun observeWagerStats(): Flow<LoadedResult<AccountDetailsWagerStats>>

    suspend fun getContactDetails(): ContactSourceData?

    suspend fun initializeWagerStats(): Unit = TODO()
}

package com.welbezo.shared.accountdetails.domain.actions

import com.welbezo.shared.accountdetails.domain.data.model.ContactSourceData
import kotlinx.coroutines.flow.Flow

interface AccountDetailsDomainActions {
    var wagerStatsDays: Int
        get() = TODO()

    fun observeWagerStats(): Flow<AccountDetailsWagerStatsDomainData> = TODO()

    suspend fun getContactDetails(): ContactSourceData

    suspend fun initializeWagerStats(): Unit = TODO()
}

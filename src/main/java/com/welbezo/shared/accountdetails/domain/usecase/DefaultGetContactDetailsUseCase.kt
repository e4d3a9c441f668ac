/*
 * Returns contact details from the shared account state when they are already there, and otherwise
 * loads them from the data source and stores a successful result.
 */
package com.welbezo.shared.accountdetails.domain.usecase

import com.welbezo.shared.accountdetails.domain.data.model.ContactSourceData
import com.welbezo.shared.accountdetails.domain.data.source.AccountDetailsDataSource
import com.welbezo.shared.accountdetails.domain.repository.AccountDetailsState
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.onSuccess

class DefaultGetContactDetailsUseCase(
    private val state: AccountDetailsState,
    private val accountDetailsDataSource: AccountDetailsDataSource,
    ) : GetContactDetailsUseCase {

    override suspend fun invoke(): ContactSourceData? {
        val contactDetails = state.contactDetails
        if (null != contactDetails) {
            return contactDetails
        }
        val result = accountDetailsDataSource.getContactDetails()
        // Only a success is stored in state, and a failure comes back as null, so the next call
        // queries the data source again.
        return result.onSuccess {
            state.setContactDetails(it)
        }.getOrNull()
    }
}
